/*
 * Keeps two parallel fragment lists in step with the selected tab, and switches the tab label
 * between a medium font when selected and a light font when unselected.
 */
package cn.com.velsatro.page.market.fragment.order

import android.widget.TextView

import androidx.fragment.app.Fragment

import cn.com.velsatro.R

import com.blankj.utilcode.util.FragmentUtils
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class StOrderFragmentTabSelectedListener(
    private val cardFragments: List<Fragment>,
    private val btoFragments: List<Fragment>
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.tv_name)?.apply {
            setTextAppearance(R.style.medium_font)
        }

        // A null tab falls back to index 0. FragmentUtils.showHide shows the fragment at that
        // index in each list and hides the rest, so both lists must follow the tab order.
        val position = tab?.position ?: 0
        FragmentUtils.showHide(position, cardFragments)
        FragmentUtils.showHide(position, btoFragments)
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.tv_name)?.apply {
            setTextAppearance(R.style.light_font)
        }
    }
}
