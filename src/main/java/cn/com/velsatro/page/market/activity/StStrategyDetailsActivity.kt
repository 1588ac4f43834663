/*
 * Shows one copy-trading strategy: it reads the strategy id from the launch intent, asks the view
 * model for the strategy header and the follow (watch) count, and fills the header, tabs and
 * action buttons when those results arrive. The strategy id must be read before the tabs are built
 * and before the requests in initData are sent, because both use it. The received StrategyBean is
 * kept in mBean and drives later clicks. The collect icon and the bottom buttons send the user to
 * login, account switching, copy setup or order management, depending on login state, the account
 * type and the strategy's flags. Analytics events are sent on each data load and on the main
 * button clicks.
 */
package cn.com.velsatro.page.market.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseAct
import cn.com.velsatro.bean.page.common.DataEvent
import cn.com.velsatro.bean.page.common.MT4AccountTypeObj
import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean
import cn.com.velsatro.bean.view.popup.HintLocalData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.common.view.dialog.GenericDialog
import cn.com.velsatro.data.trade.EnumStrategyFollowState
import cn.com.velsatro.data.trade.StStrategyFansCountBean
import cn.com.velsatro.data.trade.StrategyBean
import cn.com.velsatro.data.trade.StrategyOrderBaseData
import cn.com.velsatro.data.trade.StrategyTopData
import cn.com.velsatro.databinding.ActivityStStrategyDetailsBinding
import cn.com.velsatro.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.velsatro.page.common.fm.login.LoginActivity
import cn.com.velsatro.page.discover.activity.DetailsPageActivity
import cn.com.velsatro.page.market.adapter.StTopTradersSymbolAdapter
import cn.com.velsatro.page.market.fragment.details.StStrategyDetailsOverviewFragment
import cn.com.velsatro.page.market.fragment.details.StStrategyDetailsPortfolioFragment
import cn.com.velsatro.page.market.fragment.details.viewmodel.StStrategyDetailsViewModel
import cn.com.velsatro.page.mine.activity.CustomerServiceActivity
import cn.com.velsatro.signals.stSignal.center.activity.StSignalCenterActivity
import cn.com.velsatro.util.ext.clickNoRepeat
import cn.com.velsatro.util.ext.init
import cn.com.velsatro.util.ext.percent
import cn.com.velsatro.util.ext.setVp
import cn.com.velsatro.util.ext.toDoubleCatching
import cn.com.velsatro.util.tracking.SensorsDataUtils
import cn.com.velsatro.view.popup.BottomSelectPopup
import cn.com.velsatro.view.popup.adapter.PlatAdapter
import cn.com.velsatro.view.share.ShareHelper
import com.bumptech.glide.Glide
import com.ctetin.expandabletextviewlibrary.app.StatusType
import com.google.android.material.appbar.AppBarLayout
import java.util.ArrayList
import kotlin.math.abs
import me.hgj.jetpackmvvm.util.startActivity
import org.json.JSONObject

class StStrategyDetailsActivity :
    BaseAct<StStrategyDetailsViewModel, ActivityStStrategyDetailsBinding>() {

    companion object {

        /**
         * Starts the screen right away; a null context makes the call do nothing, and a null id
         * reaches initView as an empty string.
         */
        fun open(context: Context?, strategyId: String? = null) {
            val intent = Intent(context, StStrategyDetailsActivity::class.java)
            intent.putExtra("strategy_id", strategyId)
            context?.startActivity(intent)
        }

        /**
         * Builds the same intent as open under the "strategy_id" key, so callers can start it
         * themselves, for example for a result.
         */
        fun createIntent(context: Context?, strategyId: String? = null): Intent {
            val intent = Intent(context, StStrategyDetailsActivity::class.java)
            intent.putExtra("strategy_id", strategyId)
            return intent
        }
    }

    /**
     * 热门标签
     */
    private val symbolAdapter = StTopTradersSymbolAdapter()
    /**
     * Computed once, on first access, by the initializer object, and then fixed for this activity;
     * favouriteClick and btoActionClick branch on it being 0–2, 3–4, or anything else.
     */
    private val openAccountType: Int? by lazy(StStrategyDetailsActivityOpenAccountTypeInitializer)
    /**
     * Latest strategy data from a "200" response; null until the first one arrives, so click
     * handlers read it with safe calls.
     */
    private var mBean: StrategyBean? = null
    /**
     * Empty when no id was passed; it is still sent to the requests and the fragments as is.
     */
    private var strategyId: String = ""


    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.layoutTitle.apply {
            tvTitle.text = ""
            ivRight1.visibility = View.VISIBLE
            ivRight1.setImageResource(R.drawable.bitmap_faq_252525_f5f5f5)
            ivRight.setImageResource(R.drawable.bitmap_share_252525_f5f5f5)
        }
        // Must run before initTab, which passes strategyId to both fragments.
        strategyId = intent.getStringExtra("strategy_id") ?: ""
        initTab()
    }

    override fun createObserver() {
        // Only code "200" replaces mBean and redraws the page; any other code is ignored, so
        // earlier data stays on screen.
        mViewModel.strategyDetailTopLiveData.observe(this, StStrategyDetailsActivityObserverAdapter<StrategyTopData> {
            when (it.code) {
                "200" -> {
                    mBean = it.data
                    setData()
                }
            }
        })
        // Answers queryStAccountType, which the "OK" button of the open-account dialogs calls;
        // only applyTpe 2 opens the details page, with type 17.
        mViewModel.accountTypeLiveData.observe(this, StStrategyDetailsActivityObserverAdapter<MT4AccountTypeObj?> {
            if (it?.applyTpe == 2) {
                openActivity(DetailsPageActivity::class.java, Bundle().apply {
                    putInt("type", 17)
                })
            }
        })
        // Each count result also sets RESULT_OK on this activity's own intent, so the caller gets
        // the last known watched state, keyed by strategyId, when the screen closes.
        mViewModel.strategyFansCountLiveData.observe(this, StStrategyDetailsActivityObserverAdapter<StStrategyFansCountBean> {
            mViewBind.ivCollect.setImageResource(
                if (it.watched == true) {
                    R.drawable.bitmap_collect_e91545
                } else {
                    R.drawable.bitmap_collect_un_868686
                }
            )
            intent.putExtra("strategyId", strategyId)
            intent.putExtra("watchingStatus", it.watched)
            setResult(Activity.RESULT_OK, intent)
        })
    }

    /**
     * The two requests are independent; their results come back through the observers in
     * createObserver, in any order.
     */
    override fun initData() {
        mViewModel.stStrategyDetailTop(strategyId)
        mViewModel.stStrategyFansCount(strategyId)
    }

    override fun initListener() {
        // Shows the toolbar title only when the app bar is fully collapsed: with totalScrollRange
        // 300, offset -300 gives VISIBLE and -299 gives INVISIBLE.
        mViewBind.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val offsetLayout = abs(verticalOffset) >= appBarLayout.totalScrollRange
            mViewBind.layoutTitle.tvTitle.visibility = if (!offsetLayout) View.INVISIBLE else View.VISIBLE
        })
        mViewBind.layoutTitle.apply {
            ivLeft.clickNoRepeat {
                finish()
            }
            ivRight1.clickNoRepeat {
                startActivity<CustomerServiceActivity>()
            }
            ivRight.clickNoRepeat {
                // Sharing needs a normal login; a logged-out user is sent to the login screen.
                if (DbManager.getInstance().userInfo.isLogin) {
                    ShareHelper.strategyShare(this@StStrategyDetailsActivity, mViewModel.strategyDetailTopLiveData.value?.data,strategyId)
                } else {
                    startActivity<LoginActivity>()
                }
            }
        }
        //交易产品
        mViewBind.ivSymbolQues.clickNoRepeat {
            showBtoPpw(
                getString(R.string.frequently_traded),
                getString(R.string.frequent_trad_desc)
            )
        }
        //Provider
        mViewBind.tvProvider.clickNoRepeat {
            // Does nothing until the strategy data has loaded with a provider user id.
            if (mBean?.summaryData?.stUserId != null) {
                StSignalDetailsActivity.open(
                    this,
                    mBean?.summaryData?.stUserId
                )
            }
        }
        //About
        mViewBind.tvIntro.setExpandOrContractClickListener({
            // Only an expand request with loaded comments opens the full text in the bottom popup.
            if (it == StatusType.STATUS_EXPAND && null != mBean?.comments) {
                showBtoPpw(getString(R.string.about), mBean?.comments!!)
            }
        },false)
        mViewBind.tvRiskKey.clickNoRepeat {
            showBtoPpw(getString(R.string.risk_band), getString(R.string.the_risk_band_the_the_here_date_status))
        }
        mViewBind.tvProfitSharingKey.clickNoRepeat {
            openActivity(DetailsPageActivity::class.java, Bundle().apply {
                putInt("type", 24)
            })
        }
        //收藏
        mViewBind.ivCollect.setOnClickListener {
            // Not wrapped in clickNoRepeat, unlike the other buttons, so fast taps each reach
            // favouriteClick.
            favouriteClickWithPoint()
        }
        mViewBind.tvNext.clickNoRepeat {
            btoActionClick()
        }
        mViewBind.tvCopy.clickNoRepeat {
            btoActionClick()
        }
    }

    private fun favouriteClickWithPoint() {
        favouriteClick()
        val point = Bundle()
        point.putString("Strategy_ID", strategyId)
    }

    @SuppressLint("StringFormatInvalid")
    private fun favouriteClick() {
        // Only users logged in neither normally nor as copy trading go to login.
        if (!DbManager.getInstance().userInfo.isLogin && !DbManager.getInstance().userInfo.isStLogin) {
            openActivity(LoginActivity::class.java)
        } else if (openAccountType == 0 || openAccountType == 1 || openAccountType == 2) {
            GenericDialog.Builder()
                .setDetail(getString(R.string.you_can_copy_only_after_opening_a_copy_trading_account))
                .setRightButtonText(getString(R.string.ok))
                .setRightClick {
                    mViewModel.queryStAccountType()
                }.setLeftButtonText(getString(R.string.cancel))
                .show(this)
        } else if ((openAccountType == 4 || openAccountType == 3) && DbManager.getInstance().userInfo.isStLogin) {
            mViewModel.initStrategyFollow(strategyId)
            // The tag comes from the watched flag held in strategyFansCountLiveData when the click
            // is handled.
            val tag = if (mViewModel.strategyFansCountLiveData.value?.watched == true) "Like" else "Unlike"
            sensorsTrack(true, tag)
        } else if (!DbManager.getInstance().userInfo.isStLogin) {
            GenericDialog.Builder()
                .setTitle(getString(R.string.please_switch_to_your_copy_trading_to_proceed))
                .setRightButtonText(getString(R.string.confirm))
                .setRightClick {
                    openActivity(
                        AccountManagerActivity::class.java,
                        Bundle().apply {
                            // A nested DataEvent is passed to the account manager along with
                            // isFrom 2.
                            putSerializable(
                                "first_data_event",
                                DataEvent(
                                    "first_data_event",
                                    DataEvent(
                                        "show_discover_with_stretegic",
                                        StSignalProviderFilterBean.CombinationFilterType.UnknownFilterType
                                    )
                                )
                            )
                            putInt("isFrom", 2)
                        }
                    )
                }.show(this)
        }
    }

    /**
     * Uses the same login and account-type gate as favouriteClick; only the 3/4 plus copy-trading
     * login branch chooses a target from mBean.
     */
    private fun btoActionClick() {
        if (!DbManager.getInstance().userInfo.isLogin && !DbManager.getInstance().userInfo.isStLogin) {
            openActivity(LoginActivity::class.java)
        } else if (openAccountType == 0 || openAccountType == 1 || openAccountType == 2) {
            GenericDialog.Builder()
                .setDetail(getString(R.string.you_can_copy_only_after_opening_a_copy_trading_account))
                .setRightButtonText(getString(R.string.ok))
                .setRightClick {
                    mViewModel.queryStAccountType()
                }.setLeftButtonText(getString(R.string.cancel))
                .show(this)

        } else if ((openAccountType == 4 || openAccountType == 3) && DbManager.getInstance().userInfo.isStLogin) {
            // The order of checks matters: owner first, then pending review, then following, then
            // offline. A strategy with both pendingApplyApproval and followerStatus opens as
            // PENDING_REVIEW, and an offline strategy still lets an existing follower manage it.
            if (mBean?.owner == true) {
                // The owner goes to the signal center; the last argument is 1 for an offline
                // strategy and 0 otherwise.
                if (mBean?.offLine == true) {
                    startActivity(
                        StSignalCenterActivity.createIntent(
                            this@StStrategyDetailsActivity,
                            0,
                            1
                        )
                    )
                } else {
                    startActivity(
                        StSignalCenterActivity.createIntent(
                            this@StStrategyDetailsActivity,
                            0,
                            0
                        )
                    )
                }
            } else if (mBean?.pendingApplyApproval == true) { //如果正在审核中
                // The order screen gets the strategy, portfolio and follow-request ids from
                // summaryData; any of them is null when summaryData is missing.
                openActivity(StStrategyOrdersActivity::class.java, Bundle().apply {
                    val data = StrategyOrderBaseData().apply {
                        type = EnumStrategyFollowState.PENDING_REVIEW
                        signalStrategyId = mBean?.summaryData?.strategyId
                        portfolioId = mBean?.summaryData?.portfolioId
                        followRequestId = mBean?.summaryData?.followRequestId
                    }
                    putSerializable("data_strategy", data)
                })
                sensorsTrack(true, "Manage")
            } else if (mBean?.followerStatus == true) { //如果已经在跟单中 进入投资组合
                openActivity(StStrategyOrdersActivity::class.java, Bundle().apply {
                    val data = StrategyOrderBaseData().apply {
                        type = EnumStrategyFollowState.OPEN
                        signalStrategyId = mBean?.summaryData?.strategyId
                        portfolioId = mBean?.summaryData?.portfolioId
                        followRequestId = mBean?.summaryData?.followRequestId
                    }
                    putSerializable("data_strategy", data)
                })
                sensorsTrack(true, "Manage")
            } else if (mBean?.offLine == true) {
                // Shown only to non-owners who are neither pending nor following, so they cannot
                // start copying an offline strategy.
                GenericDialog.Builder()
                    .setDetail(getString(R.string.this_strategy_has_signal_provider))
                    .setIsOneButton(true)
                    .setOneButtonText(getString(R.string.ok))
                    .show(this)
            } else {
                // Reached by any non-owner who is not pending or following and whose strategy is
                // not offline, including while mBean is still null.
                StStrategyCopyActivity.open(this, strategyId)
                sensorsTrack(true, "Copy")
            }
        } else if (!DbManager.getInstance().userInfo.isStLogin) {
            GenericDialog.Builder()
                .setTitle(getString(R.string.please_switch_to_your_copy_trading_to_proceed))
                .setRightButtonText(getString(R.string.confirm))
                .setLeftButtonText(getString(R.string.cancel))
                .setRightClick {
                    openActivity(
                        AccountManagerActivity::class.java,
                        Bundle().apply {
                            putSerializable(
                                "first_data_event", DataEvent(
                                    "first_data_event",
                                    DataEvent(
                                        "show_discover_with_stretegic",
                                        StSignalProviderFilterBean.CombinationFilterType.UnknownFilterType
                                    )
                                )
                            )
                            putInt("isFrom", 2)
                        }
                    )
                }.show(this)
        }
    }


    /**
     * 构造ViewPager2
     */

    private fun initTab() {
        // Fragments and titles are matched by index, so both lists must keep the same order and
        // length.
        val fragmentsList = ArrayList<Fragment>()
        fragmentsList.add(StStrategyDetailsOverviewFragment.newInstance(strategyId))
        fragmentsList.add(StStrategyDetailsPortfolioFragment.newInstance(strategyId))

        val titleList = ArrayList<String>()
        titleList.add(getString(R.string.overview))
        titleList.add(getString(R.string.portfolio))

        mViewBind.viewPager2.init(fragmentsList, titleList, supportFragmentManager, this)
        //将ViewPager同TabLayout绑定
        mViewBind.tabLayout.setVp(mViewBind.viewPager2, titleList, R.layout.product_tab)
    }

    @SuppressLint("SetTextI18n")
    @OptIn(ExperimentalStdlibApi::class)
    private fun setData() {
        // Runs only after a "200" response has set mBean.
        mBean?.let {
            mViewBind.layoutTitle.apply {
                // The share icon is hidden only for an owner whose strategy is offline.
                if (it.owner) {
                    ivRight.visibility = if (it.offLine == true) View.GONE else View.VISIBLE
                } else {
                    ivRight.visibility = View.VISIBLE
                }
            }
            // A blank category hides the symbol row; otherwise it is split on commas, so
            // "EURUSD,XAUUSD" gives two items.
            if (it.tradingCategory.isNullOrBlank()) {
                mViewBind.rvSymbol.visibility = View.GONE
                mViewBind.ivSymbolQues.visibility = View.GONE
            } else {
                mViewBind.rvSymbol.adapter = symbolAdapter
                val symbolList = (it.tradingCategory ?: "").split(",")
                symbolAdapter.setList(symbolList)
            }
            Glide.with(this).load(it.avatar).placeholder(R.mipmap.ic_launcher).into(mViewBind.ivAvatar)
            mViewBind.tvNick.text = it.strategyName
            mViewBind.layoutTitle.tvTitle.text = it.strategyName
            mViewBind.tvProvider.text = it.nickname
            mViewBind.tvStrategyNo.text = String.format(getString(R.string.id) + ":%s", it.strategyNo)
            // The intro is always shown; blank comments get the "no bio" text in their place.
            if (it.comments.isNullOrBlank()) {
                mViewBind.tvIntro.visibility = View.VISIBLE
                mViewBind.tvIntro.setContent(getString(R.string.this_provider_hasnt_a_bio))
            } else {
                mViewBind.tvIntro.visibility = View.VISIBLE
                mViewBind.tvIntro.setContent(it.comments)
            }
            it.summaryData?.let { summarData ->
                val returnRate = (summarData.returnRate ?: "0").percent()
                mViewBind.tvRoi.text = String.format("%s%%", returnRate)
                mViewBind.tvRoi.setTextColor(getReturnRateColor(returnRate.toDoubleCatching()))
                mViewBind.tvCopiers.text = summarData.copiers.toString()
                mViewBind.tvRisk.text = summarData.riskLevel.toString()

                // Risk levels "4"–"6" show medium and "7"–"10" show high; any other value, null
                // included, shows low.
                mViewBind.tvRisk.text = when (summarData.riskLevel) {
                    "4", "5", "6" -> getString(R.string.risk_band_medium)
                    "7", "8", "9", "10" -> getString(R.string.risk_band_high)
                    else -> getString(R.string.low)
                }

                val profitSharingRatio = summarData.profitShareRatio.ifNull().percent(0)
                mViewBind.tvProfitSharing.text = String.format("%s%%", profitSharingRatio)
            }
            // Owners get "edit strategy" with the collect icon hidden, and tvCopy is left as it
            // was. Followers and pending users see "manage"; everyone else, and anyone without a
            // copy-trading login, sees "copy".
            if (DbManager.getInstance().userInfo.isStLogin) {
                if (it.owner) {
                    mViewBind.tvNext.text = getString(R.string.edit_strategy)
                    mViewBind.ivCollect.visibility = View.GONE
                } else {
                    if (it.followerStatus == true || it.pendingApplyApproval == true) {
                        mViewBind.tvNext.text = getString(R.string.manage)
                        mViewBind.tvCopy.text = getString(R.string.manage)
                    } else {
                        mViewBind.tvNext.text = getString(R.string.copy_follow)
                        mViewBind.tvCopy.text = getString(R.string.copy_follow)
                    }
                    mViewBind.ivCollect.visibility = View.VISIBLE
                }
            } else {
                mViewBind.tvNext.text = getString(R.string.copy_follow)
                mViewBind.tvCopy.text = getString(R.string.copy_follow)
                mViewBind.ivCollect.visibility = View.VISIBLE
            }
            // Sends a view event each time strategy data is drawn, so a repeated "200" response is
            // tracked again.
            sensorsTrack()
        }
    }

    private fun getReturnRateColor(count: Double): Int {
        // Zero counts as a gain and is shown in green.
        return if (count >= 0) {
            ContextCompat.getColor(this, R.color.green_1fd187)
        } else {
            ContextCompat.getColor(this, R.color.red_e91545)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showBtoPpw(
        positiveString: String,
        hintContent: String
    ) {
        // The popup list holds a single entry with the title and text.
        val adapter = PlatAdapter().apply {
            setList(
                arrayListOf(
                    HintLocalData(
                        positiveString,
                        hintContent
                    )
                )
            )
        }
        // If build returns null, nothing is shown.
        BottomSelectPopup.build(this)?.apply {
            setAdapter(adapter)
        }?.show()
    }

    private fun sensorsTrack(
        isClickBtnTrack: Boolean = false,
        buttonName: String? = null
    ) {
        // Each value is passed through ifNull; the return period is always sent as "3M".
        val strategy = JSONObject().apply {
            put("strategy_title", mBean?.strategyName.ifNull())
            put("provider_name", mBean?.nickname.ifNull())
            put("strategy_id", mBean?.strategyNo.ifNull())
            put("return_ratio", mBean?.summaryData?.returnRate.ifNull())
            put("return_type", "3M")
            put("copiers_number", mBean?.summaryData?.copiers.ifNull())
            put("risk_level", mBean?.summaryData?.riskLevel.ifNull())
            put("profit_share", mBean?.summaryData?.profitShareRatio.ifNull())
        }
        // Click events add the button name and use a separate event name from the page-view event.
        if (isClickBtnTrack) {
            strategy.put("button_name", buttonName)
            SensorsDataUtils.track("StrategiesDetailPage_Click", strategy)
        } else {
            SensorsDataUtils.track("StrategiesDetailPage_View", strategy)
        }
    }
}
