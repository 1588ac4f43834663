/*
 * Switches a tab's title between the medium and regular font styles as tabs gain and lose
 * selection. It also reports each selection to SensorsDataAutoTrackHelper.
 */
package cn.com.velsatro.page.market.activity

import android.widget.TextView
import cn.com.velsatro.R
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class StStrategyOrdersActivityTabSelectedListener internal constructor() : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The safe calls skip tabs with no custom view or no tv_tab_title.
        tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.setTextAppearance(R.style.medium_font)
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.setTextAppearance(R.style.regular_font)
    }

    /**
     * Reselecting an already selected tab changes nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
