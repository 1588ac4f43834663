/*
 * Hosts the trade tab, with an overview page and a markets page in a pager under a custom tab bar,
 * and shows a connecting state until startup initialization reports step 4. While resumed and not
 * hidden, the fragment is registered with the shared interval timer, and each tick runs
 * onTimerCallback. On first load that callback keeps the connecting UI up and restarts
 * initialization after more than 10 seconds; once ready, it reveals the tabs and refreshes the
 * overview. EventBus string tags switch the message icon's red dot and hide search during
 * maintenance, while ViewModel LiveData opens a failure screen or triggers networkReconnect.
 */
package cn.com.velsatro.page.market.fragment.deal

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFrag
import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.InitializeSt
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.databinding.StFragmentTradeBinding
import cn.com.velsatro.page.common.SDKIntervalCallback
import cn.com.velsatro.page.common.activity.MsgActivity
import cn.com.velsatro.page.common.fm.login.LoginActivity
import cn.com.velsatro.page.market.activity.NetworkUnstableActivity
import cn.com.velsatro.page.market.activity.StSearchActivity
import cn.com.velsatro.page.market.model.frag.StDealVM
import cn.com.velsatro.util.LogUtils
import cn.com.velsatro.util.SDKIntervalUtil
import cn.com.velsatro.util.ScreenUtils
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.ext.clickNoRepeat
import cn.com.velsatro.util.ext.init
import cn.com.velsatro.util.tracking.SensorsDataUtils

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import me.hgj.jetpackmvvm.util.startActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

//外汇交易
class StTradeFragment : BaseFrag<StDealVM, StFragmentTradeBinding>(), SDKIntervalCallback {
    /**
     * A single lazily created instance, so that the pager, networkReconnect and the timer callback
     * all refresh the same overview page.
     */
    private val overviewFragment: StOverviewFragment by lazy { StOverviewFragment.newInstance() }
    /**
     * Stays true until a timer tick sees INIT_STEP equal to 4; after that, later ticks never show
     * the connecting UI again, whatever the step becomes.
     */
    private var isFirstLoad = true
    /**
     * -1 means no connecting period is being timed; it is set on the first not-ready tick and
     * cleared on success, on timeout or on reconnect.
     */
    private var networkConnectingStartTime = -1L
    override fun initView(savedInstanceState: Bundle?) {
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this) //注册
        }
        setStatusBar()
        initTab()
        initMsgRedDot()
        val jsonObject = JSONObject()
        jsonObject.put("tab_name", "Trades")
        // Reports a page view for this tab with the tab name "Trades".
        SensorsDataUtils.track("App_TabPage_View", jsonObject)
    }

    override fun createObserver() {
        mViewModel.apply {
            //连接失败，跳转到 NetworkUnstableActivity
            connectFailLiveData.observe(this@StTradeFragment) {
                startActivity<NetworkUnstableActivity>()
            }
            // Reconnect signals reset the timeout state, restart initialization and reload the
            // overview through networkReconnect.
            reconnectLiveData.observe(this@StTradeFragment) {
                networkReconnect()
            }
        }
    }

    override fun initListener() {
        mViewBind.titleBar.ivLeft.clickNoRepeat {
            // Both title bar icons send logged-out users to login instead of their target screen.
            if (DbManager.getInstance().userInfo.isLogin) {
                startActivity<StSearchActivity>()
            } else {
                startActivity<LoginActivity>()
            }
        }
        mViewBind.titleBar.ivRight.clickNoRepeat {
            if (DbManager.getInstance().userInfo.isLogin) {
                startActivity<MsgActivity>()
            } else {
                startActivity<LoginActivity>()
            }
        }
        mViewBind.tvNetWorkConnectFail.clickNoRepeat(3000) {
            mViewModel.checkNetWorkConnecting()
        }
    }

    private fun setStatusBar() {
        // Width -1 is MATCH_PARENT, and the height equals the status bar height, so this spacer
        // view keeps the title bar below the system status bar.
        val params = android.widget.RelativeLayout.LayoutParams(
            -1,
            ScreenUtils.getStatusHeight(requireContext())
        )
        mViewBind.mStatusBarView.layoutParams = params
        mViewBind.mStatusBarView.setBackgroundColor(requireContext().getColor(R.color.transparent))
    }

    private fun initTab() {
        // Tabs
        val list: MutableList<Fragment> = ArrayList()
        list.add(overviewFragment)
        list.add(StMarketsFragment.newInstance())
        mViewBind.titleBar.tabLayout.addTab(mViewBind.titleBar.tabLayout.newTab())
        mViewBind.titleBar.tabLayout.addTab(mViewBind.titleBar.tabLayout.newTab())
        // Swiping is off, so pages change only through tab taps.
        mViewBind.viewPager2.isUserInputEnabled = false
        mViewBind.viewPager2.init(childFragmentManager, this, list)
        // The mediator rebuilds the tabs from the pager when attached, so the custom views below
        // must be set after attach(); the empty lambda leaves titles to those views.
        TabLayoutMediator(mViewBind.titleBar.tabLayout, mViewBind.viewPager2) { tab, position -> }.attach()
        val tab: TabLayout.Tab? = mViewBind.titleBar.tabLayout.getTabAt(0)
        val tab1: TabLayout.Tab? = mViewBind.titleBar.tabLayout.getTabAt(1)
        // Both tabs use the badge layout, with the badge hidden; only the title text and font are
        // used.
        tab?.setCustomView(R.layout.notification_badge)
        tab1?.setCustomView(R.layout.notification_badge)
        tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.apply {
            text = getString(R.string.overview)
            textSize = 14f
            // The overview tab starts selected, so it gets the medium font and markets gets
            // regular; the listener below keeps this pairing in step when the selection changes.
            setTextAppearance(R.style.medium_font)
        }
        tab?.customView?.findViewById<TextView>(R.id.tv_badge)?.apply {
            visibility = View.GONE
        }
        tab1?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.apply {
            text = getString(R.string.markets)
            textSize = 14f
            setTextAppearance(R.style.regular_font)
        }
        tab1?.customView?.findViewById<TextView>(R.id.tv_badge)?.apply {
            visibility = View.GONE
        }

        mViewBind.titleBar.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.apply {
                    textSize = 14f
                    setTextAppearance(R.style.medium_font)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.apply {
                    textSize = 14f
                    setTextAppearance(R.style.regular_font)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun initMsgRedDot() {
        // The red-dot state is read from shared preferences and defaults to no dot; the EventBus
        // tags below change the icon later without touching this value.
        val isShowRedDot = VFXSdkUtils.spUtils.getBoolean("red_point_state", false)
        if (isShowRedDot) {
            mViewBind.titleBar.ivRight.setImageResource(R.drawable.ic_message_active)
        } else {
            mViewBind.titleBar.ivRight.setImageResource(R.drawable.ic_message)
        }
    }

    private fun networkReconnect() {
        // Clears the timeout clock and failure banner, restarts initialization from step -1 and
        // reloads overview data.
        networkConnectingStartTime = -1L
        mViewBind.tvNetWorkConnectFail.visibility = View.GONE
        InitializeSt.INIT_STEP = -1
        InitializeSt.start()
        overviewFragment.refreshData()
    }

    override fun onResume() {
        super.onResume()
        // Timer registration is paired with onPause and onHiddenChanged so that ticks arrive only
        // while this tab is resumed and shown.
        SDKIntervalUtil.getInstance().addCallBack(this)
    }

    override fun onPause() {
        super.onPause()
        SDKIntervalUtil.getInstance().removeCallBack(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            SDKIntervalUtil.getInstance().addCallBack(this)
        } else {
            SDKIntervalUtil.getInstance().removeCallBack(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SDKIntervalUtil.getInstance().onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this) //解注册
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataSynEvent(tag: String) {
        when (tag) {
            "hidden_red_point" -> {
                mViewBind.titleBar.ivRight.setImageResource(R.drawable.ic_message)
            }

            "show_red_point" -> {
                mViewBind.titleBar.ivRight.setImageResource(R.drawable.ic_message_active)
            }

            "network_check_maintenance" -> {
                mViewBind.titleBar.ivLeft.isVisible =
                    Constants.CURRENT_MAINTENANCE_OBJ.maintenanceType == Enums.MaintenanceType.NoMaintenanceType
            }
        }
    }

    //更新信号源筛选的数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSignalProviderFilteredData(combinationFilterDataBean: StSignalProviderFilterBean.CombinationFilterDataBean) {
        // Relays a filter selection as two string events, "show_discover" and then the filter
        // type, for other subscribers.
        EventBus.getDefault().post("show_discover")
        EventBus.getDefault().post(combinationFilterDataBean.filterType)
    }

    override fun onTimerCallback() {
        LogUtils.i("StWsManager",
            "InitializeSt.INIT_STEP: ${InitializeSt.INIT_STEP}"
        )
        // For example, if the first not-ready tick is at time T, a tick at T+10.001 s gives
        // connectingTime 10.001 > 10, which shows the failure banner, clears the clock and
        // restarts initialization; a tick at exactly T+10 s does not.
        if (InitializeSt.INIT_STEP != 4 && isFirstLoad) {
            mViewBind.titleBar.tabLayout.visibility = View.GONE
            mViewBind.titleBar.layoutConnecting.visibility = View.VISIBLE
            mViewBind.titleBar.networkLoading.visibility = View.VISIBLE
            if (networkConnectingStartTime == -1L) {
                networkConnectingStartTime = System.currentTimeMillis()
            }
            val connectingTime = ((System.currentTimeMillis() - networkConnectingStartTime) / 1000f)
            if (connectingTime > 10) {
                mViewBind.tvNetWorkConnectFail.visibility = View.VISIBLE
                networkConnectingStartTime = -1L
                isFirstLoad = true
                InitializeSt.INIT_STEP = -1
                InitializeSt.start()
            }
        } else {
            // Once isFirstLoad is false, this branch runs on every later tick, so the overview is
            // refreshed on each tick while it is added.
            isFirstLoad = false
            mViewBind.titleBar.tabLayout.visibility = View.VISIBLE
            mViewBind.titleBar.layoutConnecting.visibility = View.GONE
            mViewBind.titleBar.networkLoading.visibility = View.GONE
            networkConnectingStartTime = -1L
            mViewBind.tvNetWorkConnectFail.visibility = View.GONE
            if (overviewFragment.isAdded) {
                overviewFragment.refreshData()
            }
        }
    }
}
