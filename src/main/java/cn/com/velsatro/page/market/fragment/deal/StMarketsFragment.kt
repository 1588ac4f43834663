/*
 * Shows the market tabs: one StDealItemFragment page per entry of VFXSdkUtils.shareGoodList, each
 * told its position through the "index_deal" argument, with a tab titled from getSymbolGroupName.
 * It also swaps the whole content for a maintenance panel based on
 * Constants.CURRENT_MAINTENANCE_OBJ. Two header icons flip the global Constants.SHOW_SPREAD and
 * Constants.ROSE_MODE flags and broadcast the change over EventBus. The same string events drive
 * this fragment: a goods refresh rebuilds the tabs, a maintenance check re-applies the panel, and
 * the switch events re-sync the icons.
 */
package cn.com.velsatro.page.market.fragment.deal

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFrag
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.Enums
import cn.com.velsatro.databinding.StFragmentMarketsBinding
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.ext.clickNoRepeat
import cn.com.velsatro.util.ext.init
import cn.com.velsatro.util.helper.getSymbolGroupName
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Des: 行情
 */
class StMarketsFragment : BaseFrag<BaseViewModel, StFragmentMarketsBinding>() {
    /**
     * Guards initTab in initView so each view builds its tabs once; onDestroyView clears it so a
     * recreated view builds them again, and later rebuilds come from the "refresh_data_goods" event.
     */
    var isInit = false
    /**
     * Set true after the maintenance state has been applied once, so onResume stops re-applying
     * it; onDestroyView clears it so a recreated view applies it again.
     */
    private var isMaintenanceInit : Boolean = false // 用于控制维护状态是否已经初始化了

    /**
     * Registration is guarded because a recreated view runs initView again while the fragment
     * instance, and its EventBus registration, lives on until onDestroy.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        if (!isInit) {
            initTab()
            isInit = true
        }

    }

    override fun createObserver() {

    }

    /**
     * Each icon flips its flag between 0 and 1 and sets the matching image. For example,
     * SHOW_SPREAD 0 becomes 1 and shows ic_hide_different. A flag holding any other value is left
     * unchanged, yet the event is still posted.
     */
    override fun initListener() {
        getMViewBind().tabGroup.ivShow.clickNoRepeat {
            when (Constants.SHOW_SPREAD) {
                0 -> {
                    Constants.SHOW_SPREAD = 1
                    getMViewBind().tabGroup.ivShow.setImageResource(R.drawable.ic_hide_different)
                }
                1 -> {
                    Constants.SHOW_SPREAD = 0
                    getMViewBind().tabGroup.ivShow.setImageResource(R.drawable.ic_show_chart)
                }
            }
            // Because this fragment is registered, the post also comes back to onRefresh here,
            // which sets the same icon again; other subscribers use it to redraw.
            EventBus.getDefault().post("switch_spread")
        }
        getMViewBind().tabGroup.ivChart.clickNoRepeat {
            when (Constants.ROSE_MODE) {
                0 -> {
                    Constants.ROSE_MODE = 1
                    getMViewBind().tabGroup.ivChart.setImageResource(R.drawable.ic_switch_percentage)
                }
                1 -> {
                    Constants.ROSE_MODE = 0
                    getMViewBind().tabGroup.ivChart.setImageResource(R.drawable.ic_switch_chart)
                }
            }
            EventBus.getDefault().post("switch_type_rose")
        }
    }

    /**
     * Tabs, child pages and titles are all rebuilt from the current shareGoodList, so it is safe
     * to call again when that list changes. An empty list leaves no tabs and no pages.
     */
    private fun initTab() {
        val binding: StFragmentMarketsBinding = getMViewBind()
        val fragmentList: MutableList<StDealItemFragment> = ArrayList()
        // Clears tabs left by an earlier build so a rebuild does not pile new tabs onto the old
        // ones.
        binding.tabLayout.removeAllTabs()
        getMViewBind().tabGroup.rootView.visibility = View.VISIBLE

        for (index in 0 until VFXSdkUtils.shareGoodList.size) {
            val dealFragment = StDealItemFragment()
            val bundle = Bundle()
            bundle.putInt("index_deal", index)
            dealFragment.arguments = bundle
            fragmentList.add(dealFragment)
        }
        for (index in 0 until VFXSdkUtils.shareGoodList.size) {
            val tab: TabLayout.Tab? = binding.tabLayout.newTab()
            binding.tabLayout.addTab(tab!!)
        }
        // The pager gets this fragment's childFragmentManager and lifecycle, so the pages are
        // child fragments of this one.
        binding.viewPager2.init(childFragmentManager, this, fragmentList)
        // The mediator callback leaves every tab as it is, so titles come only from the custom
        // views set in the loop below, which runs after attach so it styles the tabs the mediator
        // now links to pages.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { _: TabLayout.Tab?,
                                                                   _: Int ->
        }.attach()

        for (index in 0 until VFXSdkUtils.shareGoodList.size) {
            val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(index)
            tab?.setCustomView(R.layout.product_tab)
            val tvTabTitle = tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)
            tvTabTitle?.run {
                // A null group name becomes an empty title instead of failing.
                val name: String = requireContext().getSymbolGroupName(index) ?: ""
                text = name
                textSize = 12f
                setTextAppearance(R.style.regular_font)
            }
        }
    }

    /**
     * Events are delivered on the main thread because every branch touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(tag: String) {
        when (tag) {
            "refresh_data_goods" -> {
                initTab()
            }
            "network_check_maintenance" -> {
                isShowMaintenance()
            }
            "switch_spread" -> {
                // This maps 1 to ic_hide_different, which is the same pairing the click handler
                // uses, so the icon follows the current flag.
                when (Constants.SHOW_SPREAD) {
                    0 -> {
                        getMViewBind().tabGroup.ivShow.setImageResource(R.drawable.ic_show_chart)
                    }
                    1 -> {
                        getMViewBind().tabGroup.ivShow.setImageResource(R.drawable.ic_hide_different)
                    }
                }
            }
            "switch_type_rose" -> {
                when (Constants.ROSE_MODE) {
                    0 -> {
                        getMViewBind().tabGroup.ivChart.setImageResource(R.drawable.ic_switch_chart)
                    }
                    1 -> {
                        getMViewBind().tabGroup.ivChart.setImageResource(R.drawable.ic_switch_percentage)
                    }
                }
            }
        }
    }

    /**
     * With no maintenance the main content shows. With maintenance and showMaintenance == 1 the
     * panel replaces it, and the message row shows only when the message is non-empty. With
     * maintenance but any other showMaintenance value, visibility is left as it was.
     */
    private fun isShowMaintenance() {
        val binding: StFragmentMarketsBinding = getMViewBind()

        if (Constants.CURRENT_MAINTENANCE_OBJ.maintenanceType == Enums.MaintenanceType.NoMaintenanceType) {
            binding.llMainView.visibility = View.VISIBLE
            binding.maintenanceLayout.root.visibility = View.GONE
        } else {
            if (Constants.CURRENT_MAINTENANCE_OBJ.showMaintenance == 1) {
                binding.llMainView.visibility = View.GONE
                binding.maintenanceLayout.root.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(Constants.CURRENT_MAINTENANCE_OBJ.maintenanceMessage)) {
                    binding.maintenanceLayout.tvMaintPeriod.text = Constants.CURRENT_MAINTENANCE_OBJ.maintenanceMessage
                    binding.maintenanceLayout.tvMaintPeriod.visibility = View.VISIBLE
                } else {
                    binding.maintenanceLayout.tvMaintPeriod.visibility = View.GONE
                }
            }
        }
        // The flag is set in every branch, so onResume will not re-apply the state until the view
        // is recreated.
        isMaintenanceInit = true
    }

    /**
     * The flags are reset here but the EventBus registration is kept, since the fragment may get a
     * new view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isInit = false
        isMaintenanceInit = false
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The state is applied only once maintenance data exists (isInit). Until then the
     * "network_check_maintenance" event applies it.
     */
    override fun onResume() {
        super.onResume()
        if (!isMaintenanceInit && Constants.CURRENT_MAINTENANCE_OBJ.isInit) {
            isShowMaintenance()
        }
    }

    companion object {
        fun newInstance(): StMarketsFragment {
            return StMarketsFragment()
        }
    }
}
