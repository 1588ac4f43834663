/*
 * Reacts to tab changes on the signal detail screen. It switches the tab title between medium and
 * regular fonts and shows one of two fragments. It also asks the overview fragment to scroll to
 * the chosen position, unless the activity flagged the selection as its own.
 */
package cn.com.velsatro.page.market.activity

import android.widget.TextView

import androidx.fragment.app.Fragment

import cn.com.velsatro.R

import com.blankj.utilcode.util.FragmentUtils
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class StSignalDetailActivityTabSelectedListener internal constructor(
    private val fragments: MutableList<Fragment>,
    private val activity: StSignalDetailActivity
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.setTextAppearance(R.style.medium_font)

        // 前两个标签都显示第一个页面
        FragmentUtils.showHide(
            when (tab?.position ?: 0) {
                0 -> 0
                1 -> 0
                else -> 1
            }, fragments
        )

        // isEvent skips the scroll for one selection only, because it is reset to false after
        // every selection.
        if (!activity.isEvent) {
            activity.overviewFragment?.scrollToTrade(tab?.position ?: 0)
        }
        activity.isEvent = false
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.setTextAppearance(R.style.regular_font)
    }
}
