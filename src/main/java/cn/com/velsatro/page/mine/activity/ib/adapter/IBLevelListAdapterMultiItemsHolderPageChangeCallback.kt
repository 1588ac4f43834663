package cn.com.velsatro.page.mine.activity.ib.adapter

import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewpager2.widget.ViewPager2
import cn.com.velsatro.R

/**
 * Page-change callback for one multi-item row; itemPosition is that row's adapter position, fixed
 * when the callback is built.
 */
class IBLevelListAdapterMultiItemsHolderPageChangeCallback(
    private val holder: IBLevelListAdapter.MultiItemsHolder,
    private val adapter: IBLevelListAdapter,
    private val itemPosition: Int
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(pageSelectedPos: Int) {
        // Re-selecting the current page does nothing, so the background reset and indicator update
        // run only on a real page change.
        if (pageSelectedPos != holder.mCurrentShowTwoDimenPos) {
            // Resets the card that was shown before; getOrNull skips it when the old index is
            // outside views.
            holder.views.getOrNull(holder.mCurrentShowTwoDimenPos)?.run {
                // findViewById may return null if the card lacks this layout. The safe call then
                // skips the reset.
                this.findViewById<LinearLayout>(R.id.ll_multi_level_ib)?.background =
                    AppCompatResources.getDrawable(adapter.mActivity, R.drawable.shape_textcolorbtn_radius18)
            }

            // Must be updated before the IDLE callback reads it, so listeners get the new
            // page.
            holder.mCurrentShowTwoDimenPos = pageSelectedPos
            // The indicator moves only on a real page change, not on scroll frames.
            holder.binding.mIndicator.changeIndicator(pageSelectedPos)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Set on SETTLING and cleared at IDLE, so an IDLE not preceded by SETTLING is ignored.
     */
    private var settling = false

    override fun onPageScrollStateChanged(state: Int) {
        // Reports once per fling or snap, not on every scroll frame: when the pager comes to rest
        // after settling. ViewPager2 calls onPageSelected after SETTLING, so only then is the new
        // page stored.
        if (state == ViewPager2.SCROLL_STATE_SETTLING) {
            settling = true
        } else if (state == ViewPager2.SCROLL_STATE_IDLE && settling) {
            settling = false
            // Reports the row's fixed position and the page now shown. A null clickListener skips
            // the report.
            adapter.clickListener?.onMultiItemsScrolled(holder.binding.root, itemPosition, holder.mCurrentShowTwoDimenPos)
        }
    }
}
