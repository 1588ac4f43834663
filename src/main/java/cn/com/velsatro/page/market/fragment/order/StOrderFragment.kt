/*
 * Shows the orders screen: a header with the account number and total assets that can be masked,
 * plus two tabs whose card fragments and list fragments sit in two separate containers. While the
 * screen is on screen, SDKIntervalUtil calls onTimerCallback, which recomputes the assets from the
 * shared account bean and broadcasts a refresh string on EventBus. String events received on
 * EventBus can switch to the first tab or change the message icon. The eye toggle flips isShow,
 * which masks the header amounts and is passed on to both card fragments.
 */
package cn.com.velsatro.page.market.fragment.order

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFrag
import cn.com.velsatro.bean.page.common.StShareAccountInfoBean
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.databinding.StFragmentOrderBinding
import cn.com.velsatro.page.common.SDKIntervalCallback
import cn.com.velsatro.page.common.activity.MsgActivity
import cn.com.velsatro.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.velsatro.page.common.fm.login.LoginActivity
import cn.com.velsatro.page.market.activity.MoreFunctionActivity
import cn.com.velsatro.page.market.activity.StFundsActivity
import cn.com.velsatro.page.mine.activity.CouponManageActivity
import cn.com.velsatro.page.mine.activity.deposit.DepositFirstActivity
import cn.com.velsatro.util.SDKIntervalUtil
import cn.com.velsatro.util.ScreenUtils
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.ext.clickNoRepeat
import cn.com.velsatro.util.ext.drawableTop
import cn.com.velsatro.util.ext.numCurrencyFormat
import cn.com.velsatro.util.tracking.SensorsDataUtils
import com.blankj.utilcode.util.FragmentUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.putExtras
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class StOrderFragment : BaseFrag<BaseViewModel, StFragmentOrderBinding>(), SDKIntervalCallback {

    /**
     * Both card fragments are kept in fields so that showOrHideContent can reach them later. They
     * are first created when initTab builds its list.
     */
    private val stCopyTradingCardFragment: StCopyTradingCardFragment by lazy(StOrderFragmentStCopyTradingCardFragmentInitializer)
    private val stManualTradingCardFragment: StManualTradingCardFragment by lazy(StOrderFragmentStManualTradingCardFragmentInitializer)
    /**
     * True means amounts are visible and false means they are masked. It starts visible and only
     * the eye icon changes it.
     */
    private var isShow: Boolean = true

    /**
     * The currency is read once, on first use, and then cached for the life of the fragment. A
     * null value becomes an empty string, so the formatter and the currency label never get null.
     */
    private val currencyType by lazy { DbManager.getInstance().stAccountInfo.currencyType ?: "" }//货币类型

    override fun initView(savedInstanceState: Bundle?) {
        // The check keeps the fragment from being registered twice if the view is initialised
        // again, because EventBus rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setStatusBar()
        initTab()
        // The tracking event carries a fixed tab name, so every time the orders tab opens it is
        // recorded the same way.
        val jsonObject = JSONObject().apply {
            put("tab_name","Orders")
        }
        SensorsDataUtils.track("App_TabPage_View", jsonObject)
    }

    override fun initData() {
        super.initData()
        mViewBind.tvAccounts.drawableTop(R.drawable.ic_more)
        mViewBind.tvAccounts.setText(R.string.more)
        mViewBind.titleBar.tvCurrency.text = currencyType

        // The same account id fills both account rows, so the two rows always show the same
        // number.
        val serverAccountId = DbManager.getInstance().stAccountInfo.serverAccountId
        mViewBind.tvAccountNumber.text = serverAccountId
        mViewBind.tvAccountNumber2.text = serverAccountId
    }

    override fun initListener() {
        // verticalOffset is negative while the app bar collapses, so the toolbar appears once the
        // collapse passes 85%. For example, with totalScrollRange 400 the threshold is -340: an
        // offset of -350 shows the toolbar and -300 hides it.
        mViewBind.appbarlayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            mViewBind.toolbar.visibility = if (verticalOffset <= appBarLayout.totalScrollRange * 0.85 * -1) {
                View.VISIBLE
            } else View.GONE
        }
        mViewBind.titleBar.ivHideshow.clickNoRepeat {
            isShow = !isShow
            showOrHideContent()
        }
        mViewBind.titleBar.ivRight.clickNoRepeat {
            // Without a login the message icon opens the login screen instead of the message list.
            if (!DbManager.getInstance().userInfo.isLogin()) {
                activity?.run { startActivity(Intent(this, LoginActivity::class.java).putExtras()) }
            } else {
                activity?.run { startActivity(Intent(this, MsgActivity::class.java).putExtras()) }
            }
        }
        mViewBind.tvDeposit.clickNoRepeat {
            activity?.run { startActivity(Intent(this, DepositFirstActivity::class.java).putExtras()) }
        }
        mViewBind.tvBalance.clickNoRepeat {
            activity?.run { startActivity(Intent(this, StFundsActivity::class.java).putExtras()) }
        }
        mViewBind.tvCoupon.clickNoRepeat {
            activity?.run { startActivity(Intent(this, CouponManageActivity::class.java).putExtras()) }
        }
        mViewBind.tvAccounts.clickNoRepeat {
            activity?.run { startActivity(Intent(this, MoreFunctionActivity::class.java).putExtras()) }
        }
        // The type flag is 2 when the stored user_type equals "V10016" and 1 otherwise.
        // TextUtils.equals returns false when the stored value is null, so a missing user_type
        // gives 1.
        mViewBind.llAccountNo.clickNoRepeat {
            val intent = Intent(requireContext(), AccountManagerActivity::class.java)
            val data = Bundle()
            data.putInt(
                "ibOrdinaryType",
                if (
                    TextUtils.equals(
                        VFXSdkUtils.spUtils.getString(
                            "user_type"
                        )
                        , "V10016")
                ) {
                    2
                } else {
                    1
                }
            )
            data.putInt("isFrom", 2)
            data.putString("userId", VFXSdkUtils.spUtils.getString("userId"))
            intent.putExtras(data)
            requireContext().startActivity(intent)
        }
        // This repeats the first account row's handler exactly, so both rows open the account
        // manager with the same extras.
        mViewBind.llAccountNo2.clickNoRepeat {
            val intent = Intent(requireContext(), AccountManagerActivity::class.java)
            val data = Bundle()
            data.putInt(
                "ibOrdinaryType",
                if (
                    TextUtils.equals(
                        VFXSdkUtils.spUtils.getString(
                            "user_type"
                        )
                        , "V10016")
                ) {
                    2
                } else {
                    1
                }
            )
            data.putInt("isFrom", 2)
            data.putString("userId", VFXSdkUtils.spUtils.getString("userId"))
            intent.putExtras(data)
            requireContext().startActivity(intent)
        }
    }

    private fun setStatusBar() {
        // The spacer is as tall as the system status bar and transparent, which pushes the content
        // below the bar.
        val mParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            ScreenUtils.getStatusHeight(context)
        )
        mViewBind.mStatusBarView.layoutParams = mParams
        mViewBind.mStatusBarView.setBackgroundColor(requireContext().getColor(R.color.transparent))
    }

    private fun initTab() {
        mViewBind.apply {
            // Both card fragments go into one container, and the trailing 0 makes the copy-trading
            // card the one shown at first.
            val cardFragments = mutableListOf<Fragment>(
                stCopyTradingCardFragment,
                stManualTradingCardFragment
            )
            FragmentUtils.add(
                childFragmentManager,
                cardFragments,
                R.id.frameLayout_card, 0
            )
            // The list fragments are new instances that are not kept in fields. The only reference
            // to them is this list, which is passed to the tab listener.
            val tradingFragments = mutableListOf<Fragment>(
                StCopyTradingFragment.newInstance(),
                StManualTradingFragment.newInstance()
            )
            FragmentUtils.add(
                childFragmentManager,
                tradingFragments,
                R.id.frameLayout_bto, 0
            )

            // Tab order has to match the list order: index 0 is copy trading and index 1 is manual
            // trading, in both containers.
            tabLayout.addTab(tabLayout.newTab())
            tabLayout.addTab(tabLayout.newTab())
            tabLayout.getTabAt(0)?.setCustomView(R.layout.st_tab_orders)
            tabLayout.getTabAt(1)?.setCustomView(R.layout.st_tab_orders)
            // The selected first tab starts in the medium font and the second in the regular font.
            tabLayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tv_name)
                ?.let {
                    it.text = getString(R.string.copy_trading)
                    it.setTextAppearance(R.style.medium_font)
                }
            tabLayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.tv_name)
                ?.let {
                    it.text = getString(R.string.manual_trading_title)
                    it.setTextAppearance(R.style.regular_font)
                }

            // The listener receives both lists, so it works on the same fragments that were added
            // above.
            mViewBind.tabLayout.addOnTabSelectedListener(
                StOrderFragmentTabSelectedListener(cardFragments, tradingFragments)
            )
        }
    }

    /**
     * Registering on resume and unregistering on pause keeps timer updates limited to when the
     * fragment is in front.
     */
    override fun onResume() {
        super.onResume()
        SDKIntervalUtil.getInstance().addCallBack(this)
    }

    override fun onPause() {
        super.onPause()
        SDKIntervalUtil.getInstance().removeCallBack(this)
    }

    /**
     * Hiding and showing through a fragment transaction does not pause the fragment, so the
     * callback is also tied to the hidden state.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            SDKIntervalUtil.getInstance().addCallBack(this)
        } else {
            SDKIntervalUtil.getInstance().removeCallBack(this)
        }
    }


    /**
     * When the amounts are being shown, a timer pass runs right away, which also posts the refresh
     * event. The icon and placeholder text are then set, and later timer ticks fill in the amount.
     */
    private fun showOrHideContent() {
        if (isShow) {
            onTimerCallback()
            mViewBind.titleBar.ivHideshow.setImageResource(R.drawable.ic_view)
            mViewBind.tvAssets.text = getString(R.string.three_dash)
            mViewBind.tvAssets2.text = getString(R.string.three_dash)
        } else {
            mViewBind.titleBar.ivHideshow.setImageResource(R.drawable.ic_hide)
            mViewBind.tvAssets.text = "*****"
            mViewBind.tvAssets2.text = "*****"
        }
        // The card fragments apply the same masking state to their own figures.
        stCopyTradingCardFragment.showOrHideAssets(isShow)
        stManualTradingCardFragment.showOrHideAssets(isShow)
    }

    /**
     * The method returns early when the fragment is not visible, which matters because
     * removeCallBack only runs on pause or hide.
     */
    override fun onTimerCallback() {
        if (!isVisible)
            return
        if (isShow) {
            // During any maintenance state the header shows the placeholder instead of a computed
            // value.
            if (Constants.CURRENT_MAINTENANCE_OBJ.maintenanceType != Enums.MaintenanceType.NoMaintenanceType) {
                mViewBind.tvAssets.text = getString(R.string.three_dash)
                mViewBind.tvAssets2.text = getString(R.string.three_dash)
            } else {
                val tradeAccountBean: StShareAccountInfoBean =
                    VFXSdkUtils.stShareAccountInfoBean
                // Total assets are copy-trading equity plus own equity. For example, 1000.0 plus
                // 250.5 gives 1250.5, formatted with currencyType.
                val assets = tradeAccountBean.followEquity + tradeAccountBean.equity
                val format = assets.numCurrencyFormat(
                    currencyType
                )
                mViewBind.tvAssets.text = format
                mViewBind.tvAssets2.text = format
            }
        }
        // The refresh event is posted on every visible tick, even while the amounts are masked.
        EventBus.getDefault().post("refresh_order_market_fragment")
    }

    override fun createObserver() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // This calls onDestroy on the shared SDKIntervalUtil instance, and not just removeCallBack
        // for this fragment.
        SDKIntervalUtil.getInstance().onDestroy()
        // The check mirrors the guard used in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Events arrive as plain strings and are handled on the main thread because the handler
     * touches views. Tags that are not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataSynEvent(tag: String) {
        when (tag) {
            "main_show_orders_item_st_positions_open",
            "main_show_orders_item_st_positions_rejected",
            "main_show_orders_item_st_positions_pending_review",
            "main_show_orders_item_st_history" -> {
                // Every positions and history tag leads to the copy-trading tab at index 0.
                mViewBind.tabLayout.getTabAt(0)?.select()
            }
            "main_show_orders_item_st_trade_copy_trading" -> {
                // Posting to the root view defers the tab selection to a later main-thread
                // message. The follow-up tag is sent only after the tab has been selected, so
                // whoever handles it finds the first tab already selected.
                mViewBind.tabLayout.rootView.post {
                    mViewBind.tabLayout.getTabAt(0)?.select()
                    EventBus.getDefault()
                        .post("main_show_orders_item_st_positions_rejected_delay")
                }
            }
            "hidden_red_point" -> {
                // The red-point tags only switch the message icon between its plain and active
                // drawables.
                mViewBind.titleBar.ivRight.setImageResource(R.drawable.ic_message)
            }
            "show_red_point" -> {
                mViewBind.titleBar.ivRight.setImageResource(R.drawable.ic_message_active)
            }
        }
    }
}
