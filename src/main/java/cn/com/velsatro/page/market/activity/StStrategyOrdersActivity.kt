/*
 * Shows one copied strategy order: a header with avatar, name and dates, the equity, PnL, ROI and
 * investment figures, tabbed fragments, and a state-dependent action button. initParam reads the
 * StrategyOrderBaseData extra into the view model, then builds tabs, the pager and the static
 * figures from its type. initData issues requests whose results reach the header through the
 * observers set in createObserver. Only for the OPEN state is the screen added to SDKIntervalUtil,
 * so onTimerCallback can rewrite the figures from shareStrategyData. EventBus string tags trigger
 * view model refreshes, and onDestroy undoes both registrations.
 */
package cn.com.velsatro.page.market.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseAct
import cn.com.velsatro.bean.view.popup.HintLocalData
import cn.com.velsatro.common.view.InfoBottomListXPopup
import cn.com.velsatro.common.view.dialog.GenericDialog
import cn.com.velsatro.data.trade.EnumStrategyFollowState
import cn.com.velsatro.data.trade.StrategyOrderBaseData
import cn.com.velsatro.databinding.ActivityStStrategyOrdersBinding
import cn.com.velsatro.page.common.SDKIntervalCallback
import cn.com.velsatro.page.market.adapter.MyViewPager2Adapter
import cn.com.velsatro.page.market.fragment.order.strategy.StStrategyOrdersHistoryFragment
import cn.com.velsatro.page.market.fragment.order.strategy.StStrategyOrdersPendingCloseFragment
import cn.com.velsatro.page.market.fragment.order.strategy.StStrategyOrdersPendingOpenFragment
import cn.com.velsatro.page.market.fragment.order.strategy.StStrategyOrdersPositionsFragment
import cn.com.velsatro.page.market.fragment.order.strategy.StStrategyOrdersProfitSharingFragment
import cn.com.velsatro.page.market.fragment.order.strategy.StStrategyOrdersSettingsFragment
import cn.com.velsatro.page.market.viewModel.StStrategyOrdersViewModel
import cn.com.velsatro.page.mine.activity.CustomerServiceActivity
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.SDKIntervalUtil
import cn.com.velsatro.util.ext.ifNull
import cn.com.velsatro.util.ext.mathAdd
import cn.com.velsatro.util.ext.mathCompTo
import cn.com.velsatro.util.ext.mathMul
import cn.com.velsatro.util.ext.numCurrencyFormat
import cn.com.velsatro.util.ext.numFormat
import cn.com.velsatro.view.popup.AttachTextListPpw
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *    desc   :  复制策略详情(持仓)
 */
class StStrategyOrdersActivity : BaseAct<StStrategyOrdersViewModel, ActivityStStrategyOrdersBinding>(),
    SDKIntervalCallback, View.OnClickListener {

    /**
     * Kept index-aligned with fragmentList: the TabLayoutMediator reads tabTitleList[position] for
     * each pager page, so both lists must have the same length and order.
     */
    private val tabTitleList: ArrayList<String> = ArrayList() //tab标题列表
    /**
     * Handed to MyViewPager2Adapter in initParam; filled only by initTabTitleList, which clears it
     * first.
     */
    private val fragmentList: ArrayList<Fragment> = ArrayList() // 持仓、历史的fragment列表
    /**
     * Five manage-popup labels whose order matches the select listener's positions 0 to 4; onClick
     * overwrites only index 2 with the pause or resume text.
     */
    private val popManagerTitleList = ArrayList<String>()

    /**
     * Computed once on first access, then reused as the label beside every amount and as the
     * argument to numCurrencyFormat.
     */
    private val currencyType: String by lazy(StStrategyOrdersActivityCurrencyTypeInitializer)

    override fun createObserver() {
        //复制设置数据
        mViewModel.stStrategyCopySettingsLiveData.observe(this) {
            mViewBind.includeTitle.tvTitle.text = it?.nickname ?: ""
            Glide.with(this).load(it?.avatar).placeholder(R.mipmap.ic_launcher).into(mViewBind.ivHead)
            mViewBind.tvName.text = it?.nickname ?: ""

            // The date source depends on the follow state: OPEN and HISTORY use copyTime,
            // PENDING_REVIEW and REJECTED use applyTime, and any other or null type keeps the
            // empty string.
            val type = mViewModel.baseData?.type
            var signalTimeDate: String? = ""
            when (type) {
                EnumStrategyFollowState.OPEN,
                EnumStrategyFollowState.HISTORY -> {
                    signalTimeDate = it?.copyTime
                }
                EnumStrategyFollowState.PENDING_REVIEW,
                EnumStrategyFollowState.REJECTED -> {
                    signalTimeDate = it?.applyTime
                }
                else -> {}
            }
            // A missing or non-numeric time becomes 0, so millis2String formats millisecond 0
            // instead of throwing.
            val date = TimeUtils.millis2String(signalTimeDate?.toLongOrNull() ?: 0, "dd/MM/yyyy")
            // OPEN gives copying_since_x with the date. HISTORY appends the date directly to the
            // copied text, with no separator added here. Every other type, including null, uses
            // applied_on_x.
            mViewBind.tvDate.text = when (type) {
                EnumStrategyFollowState.OPEN -> getString(R.string.copying_since_x, date)
                EnumStrategyFollowState.HISTORY -> {
                    getString(R.string.copied) + date
                }
                else -> getString(R.string.applied_on_x, date)
            }
            //已停止的状态，拼接结束时间
            if (type == EnumStrategyFollowState.HISTORY) {
                val stopTime =
                    TimeUtils.millis2String(it?.stopTime?.toLongOrNull() ?: 0, "dd/MM/yyyy")
                mViewBind.tvDate.text = "${mViewBind.tvDate.text} - $stopTime"
            }
            // For OPEN, tvInvestment is written by onTimerCallback from investmentAmount, so this
            // observer stops before touching it.
            if (type == EnumStrategyFollowState.OPEN) {
                return@observe
            }
            // For the remaining states, the settings' totalInvestment is formatted with the
            // currency and followed by a space and the currency label.
            mViewBind.tvInvestment.text = (it?.totalInvestment?.numCurrencyFormat(currencyType)
                ?: null).toString() + " " + currencyType
        }

        //关注与取消关注结果
        mViewModel.stStrategyFansCountLiveData.observe(this) {
            // Only watched == true shows the followed icon; false or a null payload shows the
            // follow icon.
            mViewBind.ivCollect.setImageResource(if (it?.watched == true) R.drawable.icon_st_followed else R.drawable.icon_st_follow)
        }
        //策略广场--追随策略-暂停/重新复制
        mViewModel.responsePauseOrResumeStrategyLiveData.observe(this) {
            GenericDialog.Builder().setShowCloseIcon(true)
                .setIconRes(AttrResourceUtil.getInstance().getDrawable(this, R.attr.ic_tfa_success_submit))
                .setTitle(getString(R.string.success))
                .hideButton(true).show(this)
        }
        //策略广场监听策略追踪人-移除追随者接口返回
        mViewModel.stAccountRemoveFollowerLiveData.observe(this) {
            // This activity is subscribed to the same tag, so its own onMsgEvent also runs
            // stProfitSharingProfileFollowerPortfolio after the post.
            EventBus.getDefault().post("change_of_st_copy_trading_orders")
            // A true result titles the dialog success; false shows the message that the following
            // position is being closed and should be checked later.
            GenericDialog.Builder().setShowCloseIcon(true)
                .setIconRes(AttrResourceUtil.getInstance().getDrawable(this, R.attr.ic_tfa_success_submit))
                .setTitle(
                    if (it) getString(R.string.success) else getString(
                        R.string.the_following_position_closed_please_check_later
                    )
                )
                .hideButton(true)
                .setDismissListener(StStrategyOrdersActivityShowHistoryAction(this))
                .show(this)
        }
    }

    override fun initParam() {
        super.initParam()

        // Paired with the unregister in onDestroy. It is done before any view model call so that
        // events posted while loading are received.
        EventBus.getDefault().register(this)

        // If the extra is absent, baseData keeps whatever the view model already holds. With a
        // null type, the when branches below fall to their else cases.
        if (intent?.extras?.getSerializable("data_strategy") != null) {
            mViewModel.baseData =
                intent?.extras?.getSerializable("data_strategy") as StrategyOrderBaseData
        }

        // Only OPEN follows load the shared follow data and receive timer callbacks. The other
        // states show the static values from baseData that are set further down.
        if (EnumStrategyFollowState.OPEN == mViewModel.baseData?.type) {
            mViewModel.initShareFollowStrategyData()
            SDKIntervalUtil.instance.addCallBack(this)
        }

        // Must run before the adapter is created, because the adapter takes fragmentList and
        // offscreenPageLimit reads its size.
        initTabTitleList()
        // initPopManagerTitleList appends without clearing, so it must run only once or the five
        // labels would repeat and the indexes would no longer match.
        initPopManagerTitleList()
        mViewBind.setOnClickListener(this)
        // The toolbar title starts hidden. The AppBar offset listener in initListener reveals it
        // only when the header is fully collapsed.
        mViewBind.includeTitle.tvTitle.visibility = View.INVISIBLE
        mViewBind.includeTitle.ivRight.visibility = View.VISIBLE
        // REJECTED hides the arrow, and the ctlHead click handler checks this visibility, so a
        // rejected order cannot open the strategy details from the header.
        mViewBind.ivArrowEnd.visibility =
            if (EnumStrategyFollowState.REJECTED == mViewModel.baseData?.type) View.GONE else View.VISIBLE

        mViewBind.mViewPager.adapter =
            MyViewPager2Adapter(supportFragmentManager, lifecycle, fragmentList)
        // The limit equals the page count, so no page is dropped while swiping. The count is at
        // least 1 because Settings is always added.
        mViewBind.mViewPager.offscreenPageLimit = fragmentList.size
        TabLayoutMediator(
            mViewBind.mTabLayout,
            mViewBind.mViewPager
        ) { tab: TabLayout.Tab, position: Int ->
            val view = LayoutInflater.from(this).inflate(R.layout.product_tab, mViewBind.mTabLayout, false)
            val tv = view.findViewById<TextView>(R.id.tv_tab_title)
            tv.text = tabTitleList[position]
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the already-converted pixel size of sp_14
            // is applied without being scaled again.
            tv?.setTextSize(0, resources.getDimensionPixelSize(R.dimen.sp_14).toFloat())
            // Only the first tab starts in the medium font, matching the initially selected page;
            // the others start regular.
            if (position == 0) {
                tv.setTextAppearance(R.style.medium_font)
            } else {
                tv.setTextAppearance(R.style.regular_font)
            }
            tab.customView = view
        }.attach()
        mViewBind.mTabLayout.addOnTabSelectedListener(StStrategyOrdersActivityTabSelectedListener())

        val type = mViewModel.baseData?.type
        mViewBind.tvCurrency.text = currencyType
        // Non-OPEN states show fixed values from baseData, with "0" standing in for missing
        // strings. mathCompTo returning -1 means the value is below zero, which turns it red; zero
        // or positive values are green.
        if (type != EnumStrategyFollowState.OPEN) {
            mViewBind.tvEquity.text =
                (mViewModel.baseData?.equity ?: "0").numCurrencyFormat(currencyType)
            mViewBind.tvPnL.text =
                (mViewModel.baseData?.pnl ?: "0").numCurrencyFormat(currencyType)
            mViewBind.tvPnL.setTextColor(
                ContextCompat.getColor(
                    this,
                    if (((mViewModel.baseData?.pnl ?: "0").mathCompTo("0") == -1)) {
                        R.color.red_e91545
                    } else {
                        R.color.green_1fd187
                    }
                )
            )

            // roi is a fraction. For example, "0.1234" times 100 gives 12.34, which then gets two
            // decimals and a percent sign.
            mViewBind.tvRoi.text = (mViewModel.baseData?.roi ?: "0").mathMul("100").numFormat(2)
                .plus("%")
            mViewBind.tvRoi.setTextColor(
                ContextCompat.getColor(
                    this,
                    if (((mViewModel.baseData?.roi ?: "0").mathCompTo("0") == -1)) {
                        R.color.red_e91545
                    } else {
                        R.color.green_1fd187
                    }
                )
            )
        }

        //复制信号按钮背景
        mViewBind.tvNext.getShapeDrawableBuilder().setSolidColor(
            if ((EnumStrategyFollowState.REJECTED == type) || (EnumStrategyFollowState.PENDING_REVIEW == type)) {
                ContextCompat.getColor(this, R.color.gray_aaaaaf)
            } else {
                AttrResourceUtil.getInstance().getColor(this, R.attr.color_0051ff_00f0ff)
            }
        ).intoBackground()
        //复制信号按钮文字颜色
        mViewBind.tvNext.getTextColorBuilder().setTextColor(
            AttrResourceUtil.getInstance().getColor(
                this,
                R.attr.color_ffffff_262633
            )
        ).intoTextColor()
        // A null or unknown type leaves the button text empty, yet a tap still falls through
        // onClick to the manage popup.
        mViewBind.tvNext.text = when (type) {
            //待审核
            EnumStrategyFollowState.PENDING_REVIEW -> getString(R.string.pending_review)
            //已拒绝
            EnumStrategyFollowState.REJECTED -> getString(R.string.rejected)
            //已停止
            EnumStrategyFollowState.HISTORY -> getString(R.string.view_more)
            //开仓
            EnumStrategyFollowState.OPEN -> getString(R.string.manage)
            else -> ""
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        super.initData()
        mViewModel.stStrategyFansCount()
        mViewModel.stStrategyCopySettings()
    }

    override fun initListener() {
        super.initListener()
        // iv_left and iv_right are looked up by id in the inflated layout rather than through
        // mViewBind.
        findViewById<ImageView>(R.id.iv_left).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.iv_right).setOnClickListener {
            openActivity(CustomerServiceActivity::class.java)
        }

        mViewBind.ivCollect.setOnClickListener(this)
        //监听tabLayout折叠时的悬停UI刷新
        mViewBind.mAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
            val isCollapsed = abs(verticalOffset) >= appBarLayout.totalScrollRange
            mViewBind.includeTitle.tvTitle.isInvisible = !isCollapsed
        })
    }

    /**
     * TabLayout 里添加滑页的标题
     */
    private fun initTabTitleList() {
        // Clearing both lists lets a rebuild start fresh without duplicate tabs.
        tabTitleList.clear()
        fragmentList.clear()
        // Resulting tab orders: OPEN gives Positions, optional Pending open, optional Pending
        // close, History, Profit sharing and Settings; HISTORY gives History and Settings; other
        // states give only Settings. The pending tabs depend on shareStrategyData at the moment
        // this runs, where null counts as empty.
        if (EnumStrategyFollowState.OPEN == mViewModel.baseData?.type) {
            tabTitleList.add(getString(R.string.positions))// 持仓
            fragmentList.add(StStrategyOrdersPositionsFragment())

            //是否有待开仓订单
            if ((mViewModel.shareStrategyData?.pendingOpen?.size ?: 0) != 0) {
                //待开仓
                tabTitleList.add(getString(R.string.pending_open))
                fragmentList.add(StStrategyOrdersPendingOpenFragment())
            }

            //是否有待平仓订单
            if ((mViewModel.shareStrategyData?.pendingClose?.size ?: 0) != 0) {
                //待平仓
                tabTitleList.add(getString(R.string.pending_close))
                fragmentList.add(StStrategyOrdersPendingCloseFragment())
            }
        }

        if ((EnumStrategyFollowState.OPEN == mViewModel.baseData?.type) || EnumStrategyFollowState.HISTORY == mViewModel.baseData?.type) {
            //历史
            tabTitleList.add(getString(R.string.history))
            fragmentList.add(StStrategyOrdersHistoryFragment())
        }

        if (EnumStrategyFollowState.OPEN == mViewModel.baseData?.type) {
            //分润
            tabTitleList.add(getString(R.string.profit_sharing))
            fragmentList.add(StStrategyOrdersProfitSharingFragment())
        }

        //设置
        tabTitleList.add(getString(R.string.settings))
        fragmentList.add(StStrategyOrdersSettingsFragment())
    }

    private fun initPopManagerTitleList() {
        popManagerTitleList.add(getString(R.string.add_funds))
        popManagerTitleList.add(getString(R.string.remove_funds))
        popManagerTitleList.add(getString(R.string.pause_copy))
        popManagerTitleList.add(getString(R.string.stop_copy))
        popManagerTitleList.add(getString(R.string.more_settings))
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ctlHead -> {
                // The arrow is hidden only for REJECTED, so header taps are ignored in that state.
                if (mViewBind.ivArrowEnd.visibility != View.VISIBLE) {
                    return
                }
                StStrategyDetailsActivity.open(
                    this,
                    mViewModel.baseData?.signalStrategyId
                )
            }
            R.id.tvInvestmentTitle -> {//投资说明
                XPopup.Builder(this).asCustom(
                    InfoBottomListXPopup(
                        this,
                        getString(R.string.investment_and_return),
                        arrayListOf(
                            HintLocalData(getString(R.string.about_the_investment_1)),
                            HintLocalData(getString(R.string.about_the_investment_2)),
                            HintLocalData(getString(R.string.about_the_investment_3))
                        )
                    )
                ).show()
            }
            R.id.ivCollect -> {//加入关注
                mViewModel.initStrategyFollow()
            }
            R.id.tvNext -> {
                val type = mViewModel.baseData?.type
                //申请复制中
                if (EnumStrategyFollowState.PENDING_REVIEW == type) {
                    // A missing or unparsable deadline becomes 0 before formatting. The dialog
                    // ends the click handling, so the popup is not shown.
                    val reviewDeadline =
                        mViewModel.stStrategyCopySettingsLiveData.value?.reviewDeadline?.toLongOrNull()
                            ?: 0
                    GenericDialog.Builder().setTitle(getString(R.string.pending_review))
                        .setDetail(
                            getString(
                                R.string.signal_provider_will_x_your_or_rejected,
                                TimeUtils.millis2String(reviewDeadline, "dd/MM/yyyy")
                            )
                        ).setOneButtonText(getString(R.string.ok))
                        .setIsOneButton(true).show(this)
                    return
                }
                //被拒绝状态
                if (EnumStrategyFollowState.REJECTED == type) {
                    // Uses rejectedTime from the latest copy settings, with the same fallback to 0
                    // as the review deadline.
                    val rejectedTime =
                        mViewModel.stStrategyCopySettingsLiveData.value?.rejectedTime?.toLongOrNull()
                            ?: 0
                    GenericDialog.Builder().setTitle(getString(R.string.rejected_order))
                        .setDetail(
                            getString(
                                R.string.this_order_was_x_your_fully_returned,
                                TimeUtils.millis2String(rejectedTime, "dd/MM/yyyy")
                            )
                        ).setOneButtonText(getString(R.string.ok))
                        .setIsOneButton(true).show(this)
                    return
                }

                //历史已结束状态
                if (EnumStrategyFollowState.HISTORY == type) {
                    // 跳转策略详情
                    StStrategyDetailsActivity.open(
                        this,
                        mViewModel.baseData?.signalStrategyId ?: ""
                    )
                    return
                }
                // While followingStatus is "5", an OPEN follow only gets the closing-in-progress
                // notice instead of the manage popup.
                if (EnumStrategyFollowState.OPEN == type) {
                    //跟单持仓正在平仓
                    if ("5" == mViewModel.shareStrategyData?.followingStatus) {
                        GenericDialog.Builder()
                            .setDetail(getString(R.string.the_copied_position_is_being_closed_please_check_later))
                            .setOneButtonText(getString(R.string.ok)).setIsOneButton(true).show(this)
                        return
                    }
                }

                //更新弹框追随状态
                popManagerTitleList[2] =
                    if ("1" == mViewModel.shareStrategyData?.followingStatus) {
                        getString(R.string.pause_copy)
                    } else {
                        getString(R.string.resume_copy)
                    }

                showManagePopWindow()
            }
        }
    }

    /**
     * 管理
     */
    private fun showManagePopWindow() {
        // A new popup is built on every call. beforeShow passes the title and the current list
        // each time it opens, so the index 2 label just updated in onClick is shown.
        val ppw = XPopup.Builder(this)
            .popupPosition(PopupPosition.Bottom)
            .isDestroyOnDismiss(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeDismiss(popupView: BasePopupView) {
                    super.beforeDismiss(popupView)

                }

                override fun beforeShow(popupView: BasePopupView) {
                    super.beforeShow(popupView)
                    val ppw = popupView as AttachTextListPpw
                    ppw.setData(getString(R.string.manage_order), popManagerTitleList)
                }
            })
            .asCustom(AttachTextListPpw(this)) as AttachTextListPpw
        ppw.selectListener {
            //0 => 添加资金
            //1 => 移除资金
            //2 => 暂停/重新跟随
            //3 => 停止跟随
            //4 => 更多设置
            when (it) {
                // Both fund actions pass a reduced StrategyOrderBaseData with only the picture,
                // name, strategy id and portfolio id, plus a SOURCE_TYPE string chosen by the
                // position.
                0, 1 -> {
                    val bundle = Bundle()
                    val data = StrategyOrderBaseData()
                    data.profilePictureUrl = mViewModel.baseData?.profilePictureUrl
                    data.signalStrategyName = mViewModel.baseData?.signalStrategyName
                    data.signalStrategyId = mViewModel.baseData?.signalStrategyId
                    data.portfolioId = mViewModel.baseData?.portfolioId
                    bundle.putSerializable("data_strategy", data)
                    bundle.putString("SOURCE_TYPE", if (it == 0) "REMOVE" else "ADD")
                    openActivity(
                        StStrategyAddOrRemoveFundsActivity::class.java,
                        bundle
                    )
                }
                2 -> {
                    showPauseOrResumeFollowRequestDialog()
                }
                // Stopping needs a second confirmation. The right button runs
                // StStrategyOrdersActivityRemoveFollowerAction with this activity.
                3 -> {
                    GenericDialog.Builder().setTitle(getString(R.string.confirm_stop_copy))
                        .setDetail(getString(R.string.this_action_will_any_be_deducted))
                        .setRightButtonText(getString(R.string.confirm))
                        .setLeftButtonText(getString(R.string.cancel))
                        .setRightClick(
                            StStrategyOrdersActivityRemoveFollowerAction(this@StStrategyOrdersActivity)
                        ).show(this@StStrategyOrdersActivity)
                }
                // More settings receives only the strategy id and the portfolio id.
                4 -> {
                    val bundle = Bundle()
                    //跳转更多设置
                    val data = StrategyOrderBaseData()
                    data.signalStrategyId = mViewModel.baseData?.signalStrategyId
                    data.portfolioId = mViewModel.baseData?.portfolioId
                    bundle.putSerializable("data_strategy", data)
                    openActivity(StStrategyUpdateSettingsActivity::class.java, bundle)
                }
            }

        }
        ppw.show()
    }

    /**
     * 追踪策略-暂停/重新跟随 确认弹框
     */
    private fun showPauseOrResumeFollowRequestDialog() {
        // followingStatus is read once for the title and again when confirm is tapped. The "1"
        // value means pause; anything else means resume.
        GenericDialog.Builder()
            .setTitle(
                getString(
                    if ("1" == mViewModel.shareStrategyData?.followingStatus) {
                        R.string.confirm_pause_copy
                    } else {
                        R.string.confirm_resume_copy
                    }
                )
            )
            .setRightButtonText(getString(R.string.confirm))
            .setLeftButtonText(getString(R.string.cancel))
            .setRightClick {
                if ("1" == mViewModel.shareStrategyData?.followingStatus) {
                    mViewModel.stAccountPauseFollowing()
                } else {
                    mViewModel.stAccountResumeFollowing()
                }
            }.show(this)
    }

    /**
     * Delivered on the main thread. Only the two tags below do anything; any other string is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(eventTag: String) {
        if (eventTag == "refresh_st_follow_order") {
            //刷新当前追随策略详情数据
            mViewModel.initShareFollowStrategyData()
        } else if (eventTag == "change_of_st_copy_trading_orders") {
            //刷新当前追随策略详情数据
            mViewModel.stProfitSharingProfileFollowerPortfolio()
        }
    }

    /**
     * Both registrations are removed whatever the state, even though the interval callback is
     * added only for OPEN.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        SDKIntervalUtil.instance.removeCallBack(this)
    }

    /**
     * Without shared data, the method returns early and the static values set in initParam stay on
     * screen.
     */
    override fun onTimerCallback() {
        val data = mViewModel.shareStrategyData ?: return
        //估值,利润,回报率
        val profitAndLoss = data.totalHistoryProfit.plus(data.profit)

        // ROI in percent is PnL divided by the investment, times 100. For example, 60 / 1000 × 100
        // gives 6.
        val returnOnInterest = (profitAndLoss.div(data.investmentAmount.ifNull())).times(100)

        // Equity is the balance plus the current floating profit, added with the string math
        // helper.
        mViewBind.tvEquity.text =
            data.balance.mathAdd(data.profit).numCurrencyFormat(currencyType)
        mViewBind.tvPnL.text = profitAndLoss.numCurrencyFormat(currencyType)
        // A negative PnL is red; zero or positive is green.
        mViewBind.tvPnL.setTextColor(
            ContextCompat.getColor(
                this, if (profitAndLoss < 0.0) {
                    R.color.red_e91545
                } else {
                    R.color.green_1fd187
                }
            )
        )
        // The ROI number is printed only when the investment compares above zero; otherwise "∞" is
        // shown. The color below still tests returnOnInterest.
        mViewBind.tvRoi.text =
            if (data.investmentAmount.toString().mathCompTo("0") == 1)
                returnOnInterest.numCurrencyFormat("2").plus("%") else "∞"

        //回报率
        mViewBind.tvRoi.setTextColor(
            ContextCompat.getColor(
                this, if (returnOnInterest < 0.0) {
                    R.color.red_e91545
                } else {
                    R.color.green_1fd187
                }
            )
        )
        // For OPEN this is the only writer of tvInvestment, because the settings observer returns
        // early for that state.
        mViewBind.tvInvestment.text =
            data.investmentAmount.numCurrencyFormat(currencyType).plus(" $currencyType")
    }

}
