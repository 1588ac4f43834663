/*
 * Shows the signed-in user's signal profile header above a three-page pager (overview, strategies,
 * copier review) and checks limits before opening the strategy creation screen. initParam reads
 * the launch extras first, so initView can use them to decide on the congratulation dialog and
 * build the tabs. The view model's summary result fills the header through summaryLiveData, and
 * its copy-page totals drive the red dot on the third tab. Returning from the create screen,
 * pull-to-refresh and an EventBus "refresh_user_info" message each request the summary again. The
 * EventBus registration made in initParam is removed in onDestroy.
 */
package cn.com.velsatro.signals.stSignal.center.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import cn.com.torrovo.signals.stSignal.model.STSignalFollowItemBean
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseAct
import cn.com.velsatro.bean.page.mine.strategy.StProfileSummaryBean
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.view.dialog.GenericDialog
import cn.com.velsatro.databinding.ActivityStSignalCenterBinding
import cn.com.velsatro.page.discover.activity.PersonalInfoActivity
import cn.com.velsatro.page.market.activity.StCreateAndEditStrategyActivity
import cn.com.velsatro.page.market.activity.StSignalDetailsActivity
import cn.com.velsatro.page.market.fragment.details.StCopierReviewFragment
import cn.com.velsatro.page.mine.activity.CustomerServiceActivity
import cn.com.velsatro.signals.stSignal.center.fragment.StStrategiesFragment
import cn.com.velsatro.signals.stSignal.center.fragment.StStrategiesOverviewFragment
import cn.com.velsatro.signals.stSignal.center.vm.StSignalCenterModel
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.ServiceGsonUtil
import cn.com.velsatro.util.StringToNumberUtil
import cn.com.velsatro.util.ext.clickNoRepeat
import cn.com.velsatro.util.ext.init
import cn.com.velsatro.util.ext.setVp
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StSignalCenterActivity : BaseAct<StSignalCenterModel, ActivityStSignalCenterBinding>() {

    /**
     * Page to select when initTab finishes; 0 to 2 match the three pages, and any other value
     * selects nothing because getTabAt returns null.
     */
    private var tabIndex = 0
    /**
     * Passed unchanged to StStrategiesFragment.newInstance so that fragment can open on its own
     * inner tab.
     */
    private var strategiesFragTabIndex = 0
    /**
     * When true, initView shows the congratulation dialog once as the screen opens.
     */
    private var isPublicTrading = false


    /**
     * Latest successful summary data; it stays null until the first response with code "200"
     * arrives.
     */
    private var mBean: StProfileSummaryBean? = null

    /**
     * These three references are set only in initTab and stay null before it runs, which is why
     * listeners reach them with safe calls.
     */
    private var stStrategiesOverviewFrag: StStrategiesOverviewFragment? = null
    private var stStrategiesFrag: StStrategiesFragment? = null
    private var stCopierReviewFrag: StCopierReviewFragment? = null

    //跳转创建或编辑策略
    private val createResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // The "type" extra 1 posts 1 and 2 posts 3; a missing extra (default 0) or any
                // other value posts nothing, so the header is not reloaded.
                when (it.data?.getIntExtra("type", 0)) {
                    1 -> {
                        mViewModel.refreshStrategyListLiveData.value = 1
                    }
                    2 -> {
                        mViewModel.refreshStrategyListLiveData.value = 3
                    }
                }
            }
        }


    override fun initParam() {
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        tabIndex = intent.getIntExtra("tabIndex", 0)
        strategiesFragTabIndex = intent.getIntExtra("strategiesFragTabIndex", 0)
        // The default is the field's current value, which is false at this point.
        isPublicTrading = intent.getBooleanExtra("isPublicTrading", isPublicTrading)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusData(tag: String) {
        // Any other tag is ignored.
        if (tag == "refresh_user_info") {
            mViewModel.stProfileSummary()
            return
        }
    }

    override fun initView() {
        mViewBind.layoutTitle.apply {
            tvTitle.text = ""
            // Shows the right-hand title icon, whose click handler opens the user's own signal
            // details.
            ivRight1.visibility = View.VISIBLE
        }
        if (isPublicTrading) {
            GenericDialog.Builder()
                .setTitle(getString(R.string.congratulations))
                .setTitleTextColor(
                    AttrResourceUtil.getInstance()
                        .getColor(this, R.attr.color_252525_ffffff)
                )
                .setDetail(getString(R.string.publish_your_strategy_and_start_earning))
                .setIsOneButton(true)
                .setOneButtonText(getString(R.string.ok))
                .setIconRes(
                    AttrResourceUtil.getInstance().getDrawable(this, R.attr.ic_tfa_success_submit)
                )
                .show(this)
        }
        initTab()
    }


    override fun createObserver() {
        //用户信息
        mViewModel.summaryLiveData.observe(this) { entity ->
            if (entity.code == "200") {
                // Responses with any other code leave mBean and the header as they were.
                this@StSignalCenterActivity.mBean = entity.data
                setData()
            }
        }

        // The posted number is not read here; every value only reloads the summary header.
        mViewModel.refreshStrategyListLiveData.observe(this) {
            //刷新头部
            mViewModel.stProfileSummary()
        }

        //copier review 统计
        mViewModel.copyPageTotalsLiveData.observe(this) { entity ->
            if (entity.code == "200") {
                //pending>0表示还有未处理
                updateCopierReviewTabRedDot(StringToNumberUtil.StringToInt(entity?.data?.pending) > 0)
            }
        }

    }

    /**
     * Loads the header and the copier review counts once when the screen starts.
     */
    override fun initData() {
        mViewModel.stProfileSummary()
        mViewModel.stProfileCopyPageTotals()
    }

    override fun initListener() {
        //top
        mViewBind.layoutTitle.apply {
            ivLeft.clickNoRepeat {
                finish()
            }
            ivRight.clickNoRepeat {
                openActivity(CustomerServiceActivity::class.java)
            }
            ivRight1.clickNoRepeat {
                // The user id comes from the locally stored account record, not from mBean.
                val stUserId = DbManager.getInstance().stAccountInfo.stUserId
                StSignalDetailsActivity.open(this@StSignalCenterActivity, stUserId)
            }
        }

        //头部编辑
        mViewBind.tvEdit.clickNoRepeat {
            val bundle = Bundle()
            // Null account fields become empty strings; masterPortfolioId and accountId are each
            // passed in two argument positions.
            val addFollowData = STSignalFollowItemBean(
                DbManager.getInstance().stAccountInfo.nickName ?: "",
                DbManager.getInstance().stAccountInfo.accountId ?: "",
                DbManager.getInstance().stAccountInfo.masterPortfolioId ?: "",
                DbManager.getInstance().stAccountInfo.masterPortfolioId ?: "",
                DbManager.getInstance().stAccountInfo.accountId ?: "",
                false,
                1,
                false,
                DbManager.getInstance().stAccountInfo.createdTime ?: ""
            )
            bundle.putSerializable("ADD_FOLLOW_DATA", addFollowData)
            openActivity(PersonalInfoActivity::class.java, bundle)
        }

        //create strategy
        mViewBind.tvCreateStrategy.clickNoRepeat {
            //是否允许创建策略
            if (mBean?.allowToCreateStrategy == false) {
                // Only an explicit false blocks creation; if the summary has not loaded yet and
                // mBean is null, the check passes.
                GenericDialog.Builder()
                    .setDetail(getString(R.string.the_feature_will_be_available_progressively))
                    .setIsOneButton(true)
                    .setOneButtonText(getString(R.string.ok))
                    .show(this)
                return@clickNoRepeat
            }

            // Saved drafts are read as a JSON list from the "UserUID" preferences; if the parse
            // yields null, an empty list is used so drafts count as zero.
            val oldListStr = SPUtils.getInstance("UserUID").getString("strategy_list_draft")
            val oldList =
                ServiceGsonUtil.fromJson<List<*>?>(
                    oldListStr,
                    StSignalCenterActivityStrategyListTypeToken().type
                ) ?: mutableListOf<Any>()

            val strategyEntity = stStrategiesFrag?.getStrategyList()
            // Public plus delisted strategies plus drafts, e.g. 60 + 30 + 10 = 100 hits the limit
            // below, while 99 is allowed; if the strategies fragment has no list yet, its two
            // lists count as zero.
            val totalCount =
                (strategyEntity?.publicStrategies?.size
                    ?: 0) + (strategyEntity?.delistedStrategies?.size ?: 0) + oldList.size

            if (totalCount >= 100) {
                GenericDialog.Builder()
                    .setDetail(getString(R.string.the_upper_limit_private_you_the_limit))
                    .setIsOneButton(true)
                    .setOneButtonText(getString(R.string.ok))
                    .show(this)
                return@clickNoRepeat
            }
            // Started through createResultLauncher so that the returned "type" reaches the result
            // handler above.
            createResultLauncher.launch(
                StCreateAndEditStrategyActivity.createIntent(
                    this,
                    "create"
                )
            )
        }

        mViewBind.srl.setOnRefreshListener {
            mViewModel.stProfileSummary()
            // Pages 0 and 1 both refresh the strategies fragment's list; page 2 reloads the totals
            // for the red dot and the copier review data.
            if (mViewBind.viewPager2.currentItem == 0 || mViewBind.viewPager2.currentItem == 1) {
                stStrategiesFrag?.refreshStrategyList()
            } else {
                mViewModel.stProfileCopyPageTotals()
                stCopierReviewFrag?.refreshData()
            }
            // Closes the refresh indicator after 500 ms without waiting for the requests to
            // finish.
            mViewBind.srl.finishRefresh(500)
        }

    }

    private fun initTab() {
        // Fragment order must match the titles and the page indices used elsewhere: 0 overview, 1
        // strategies, 2 copier review.
        val fragments: ArrayList<Fragment> = ArrayList()
        stStrategiesOverviewFrag = StStrategiesOverviewFragment.newInstance()
        fragments.add(stStrategiesOverviewFrag!!)

        stStrategiesFrag = StStrategiesFragment.newInstance(strategiesFragTabIndex)
        fragments.add(stStrategiesFrag!!)

        stCopierReviewFrag = StCopierReviewFragment.newInstance()
        fragments.add(stCopierReviewFrag!!)

        val titles = ArrayList<String>()
        titles.add(getString(R.string.overview))
        titles.add(getString(R.string.strategies))
        titles.add(getString(R.string.copier_review))
        mViewBind.viewPager2.init(
            fragments, titles,
            supportFragmentManager, this
        ) {
            // The bottom layout is shown only on pages 0 and 1 and hidden on page 2.
            if (it == 0 || it == 1) {
                mViewBind.bottomLayout.visibility = View.VISIBLE
            } else {
                mViewBind.bottomLayout.visibility = View.GONE
            }
        }


        // Keeps all three pages alive off screen instead of recreating them while swiping.
        mViewBind.viewPager2.offscreenPageLimit = fragments.size

        // The tab item layout holds the viewDot view that updateCopierReviewTabRedDot looks up.
        mViewBind.tabLayout.setVp(
            mViewBind.viewPager2,
            titles,
            R.layout.item_tab_tablayout_red_dot
        )

        // Selection happens after setVp, once the tabs exist.
        mViewBind.tabLayout.getTabAt(tabIndex)?.select()
    }

    private fun setData() {
        // Does nothing while mBean is null.
        mBean?.apply {
            Glide.with(this@StSignalCenterActivity)
                .load(this.avatar)
                .placeholder(R.mipmap.ic_launcher)
                .into(mViewBind.ivAvatar)
            mViewBind.tvNick.text = this.nickname
            // Builds the id label followed by ":" and the id, e.g. ID:12345 when the label string
            // is "ID".
            mViewBind.tvId.text = java.lang.String.format(
                getString(R.string.id) + ":%s", this.stUserId
            )
        }
    }


    //更新 copier review tab 红点
    private fun updateCopierReviewTabRedDot(isShowDot: Boolean = false) {
        // Skips the update when the tabs are not built yet, which avoids calling getTabAt(2) on a
        // missing tab.
        if (mViewBind.tabLayout.tabCount < 3) return
        mViewBind.tabLayout.getTabAt(2)?.customView?.findViewById<View>(R.id.viewDot)
            ?.visibility = if (isShowDot) View.VISIBLE else View.GONE
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initParam.
        EventBus.getDefault().unregister(this)
    }


    companion object {

        /**
         * Does nothing when context is null; the defaults open the overview page without the
         * dialog.
         */
        fun open(
            context: Context?,
            tabIndex: Int = 0,
            strategiesFragTabIndex: Int = 0,
            isPublicTrading: Boolean = false
        ) {
            context ?: return
            val intent = Intent(
                context,
                StSignalCenterActivity::class.java
            )
            intent.putExtra("tabIndex", tabIndex)
            intent.putExtra("strategiesFragTabIndex", strategiesFragTabIndex)
            intent.putExtra("isPublicTrading", isPublicTrading)
            context.startActivity(intent)
        }

        /**
         * Carries the same three extras as open but returns the Intent, so callers can start it
         * themselves, for example for a result.
         */
        fun createIntent(
            context: Context, tabIndex: Int = 0,
            strategiesFragTabIndex: Int = 0,
            isPublicTrading: Boolean = false
        ): Intent = Intent(context, StSignalCenterActivity::class.java).apply {
            putExtra("tabIndex", tabIndex)
            putExtra("strategiesFragTabIndex", strategiesFragTabIndex)
            putExtra("isPublicTrading", isPublicTrading)
        }
    }

}
