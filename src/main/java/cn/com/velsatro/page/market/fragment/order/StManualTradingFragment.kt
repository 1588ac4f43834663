/*
 * Shows positions, pending orders and history as three ViewPager2 pages under a TabLayout whose
 * tabs use a custom title view. initView registers the fragment on EventBus and then builds the
 * tabs. String events delivered on the main thread rewrite the first two tab titles with item
 * counts, and onDestroyView unregisters. The first two title views are captured while the mediator
 * builds tabs, so count events must arrive only after attach has run.
 */
package cn.com.velsatro.page.market.fragment.order

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFrag
import cn.com.velsatro.databinding.StFragmentManualTradingBinding
import cn.com.velsatro.page.market.adapter.MyViewPager2Adapter
import cn.com.velsatro.util.VFXSdkUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StManualTradingFragment : BaseFrag<BaseViewModel, StFragmentManualTradingBinding>() {

    /**
     * Starts as a new instance, but initTab swaps in a pending fragment already held by the child
     * fragment manager, so refreshView reads the count from that one.
     */
    private var stOrderPendingFragment = StOrderPendingFragment()
    /**
     * Assigned in the mediator callback for position 0 (tab1TextView for position 1); reading
     * either before then throws UninitializedPropertyAccessException.
     */
    private lateinit var tab0TextView: TextView
    private lateinit var tab1TextView: TextView

    companion object {
        fun newInstance() = StManualTradingFragment()
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().run {
            if (!isRegistered(this@StManualTradingFragment))
                register(this@StManualTradingFragment)
        }

        initTab()
    }

    private fun initTab() {

        mViewBind.run {

            // After recreation the child fragment manager may already hold a
            // StOrderPendingFragment; the first one found replaces the field, otherwise the
            // field's own instance is kept.
            stOrderPendingFragment = childFragmentManager.fragments
                .filterIsInstance<StOrderPendingFragment>().firstOrNull() ?: stOrderPendingFragment

            val fragmentList = arrayListOf<Fragment>().apply {
                add(StHoldPositionFragment())
                add(stOrderPendingFragment)
                add(StOrderHistoryFragment())
            }

            viewPager.adapter = MyViewPager2Adapter(childFragmentManager, lifecycle, fragmentList)
            // With three pages this keeps every page alive off screen.
            viewPager.offscreenPageLimit = fragmentList.size

            tabLayout.addTab(tabLayout.newTab())
            tabLayout.addTab(tabLayout.newTab())
            tabLayout.addTab(tabLayout.newTab())

            // The callback runs once per page, inflating product_tab for that tab and setting its
            // title and pixel text size.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                val inflate = LayoutInflater.from(requireContext())
                    .inflate(R.layout.product_tab, tabLayout, false)

                val textView = inflate.findViewById<TextView>(R.id.tv_tab_title)
                textView.text = getTabName(position)
                textView?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.sp_14).toFloat()
                )

                // Position 0 starts with the medium font because it is the first page shown; the
                // listener below switches fonts when the selection changes.
                when (position) {
                    0 -> {
                        tab0TextView = textView
                        textView.setTextAppearance(R.style.medium_font)
                    }
                    1 -> {
                        tab1TextView = textView
                        textView.setTextAppearance(R.style.regular_font)
                    }
                    else -> textView.setTextAppearance(R.style.regular_font)
                }

                tab.customView = inflate


            }.attach()

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val textview =
                        tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)
                    textview?.setTextAppearance(R.style.medium_font)
                    // Also reports the selected tab to the analytics tracker.
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val textview =
                        tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)
                    textview?.setTextAppearance(R.style.regular_font)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }

    /**
     * Any position other than 0, 1 or 2 gets an empty title.
     */
    private fun getTabName(position: Int): String {
        return when (position) {
            0 -> getString(R.string.positions)
            1 -> getString(R.string.pending)
            2 -> getString(R.string.history)
            else -> ""
        }
    }

    /**
     * Type 1 counts VFXSdkUtils.stShareManualOrderList and type 2 counts the pending fragment's
     * adapter items. For example, 3 items give the label plus " (3)", and 0 gives the bare label.
     * Other types change nothing.
     */
    private fun refreshView(type: Int) {

        when (type) {
            1 -> {
                tab0TextView.text = if (VFXSdkUtils.stShareManualOrderList.size != 0) {
                    getString(R.string.positions) + " (${VFXSdkUtils.stShareManualOrderList.size})"
                } else {
                    getString(R.string.positions)
                }
            }

            2 -> {

                tab1TextView.text = if (stOrderPendingFragment.getAdapterItemCount() != 0) {
                    getString(R.string.pending) + " (${stOrderPendingFragment.getAdapterItemCount()})"
                } else {
                    getString(R.string.pending)
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshGuaDan(tag: String) {

        // Every String posted on EventBus reaches this method. Only the four listed tags act on
        // it, and all other tags are ignored.
        when (tag) {
            //刷新当前持仓标题数量
            "refresh_order_data" -> {
                refreshView(1)
            }
            //刷新当前挂单标题数量
            "refresh_order_guadan", "switch_account_vfx", "order_guadan_loading_succeed" -> {
                refreshView(2)
            }
        }

    }

    /**
     * Unregistering here matches the register in initView, so no event touches the tab views after
     * they are destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    override fun createObserver() {
    }


}
