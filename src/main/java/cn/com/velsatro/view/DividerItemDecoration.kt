/*
 * Adds spacing after each RecyclerView item: on the right in horizontal lists and below in
 * vertical ones, with an optional different gap under the last item.
 */
package cn.com.velsatro.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.common.mvpframe.util.ifNull

class DividerItemDecoration constructor(
    private val dividerSize: Int,
    private val lastDividerSize: Int = 0,
    private val orientation: Int = RecyclerView.VERTICAL
) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildLayoutPosition(view)
        val size = parent.adapter?.itemCount.ifNull()

        if (this.orientation == RecyclerView.HORIZONTAL) {
            outRect.right = dividerSize
        } else if (position == size - 1 && lastDividerSize != 0) {
            outRect.bottom = lastDividerSize
        } else {
            outRect.bottom = dividerSize
        }
    }
}
