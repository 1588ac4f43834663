/*
 * Looks up the chosen index in the activity's copyMode list and passes the result through ifNull
 * to setCopyMode. An out-of-range index yields null from getOrNull.
 */
package cn.com.velsatro.page.market.activity

import cn.com.velsatro.common.mvpframe.util.ifNull

internal class StStrategyUpdateSettingsActivityCopyModeSelectedListener(private val activity: StStrategyUpdateSettingsActivity) : (Int) -> Unit {
    override fun invoke(index: Int) {
        activity.mViewModel.setCopyMode(activity.copyMode.getOrNull(index).ifNull())
    }
}
