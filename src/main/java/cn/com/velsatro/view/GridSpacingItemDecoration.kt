package cn.com.velsatro.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal spacing between the cells of a grid of spanCount columns; with includeEdge the outer
 * edges get the same spacing, otherwise only the gaps between cells do.
 */
class GridSpacingItemDecoration(
    context: Context,
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Read once at construction; a later layout-direction change is not picked up by this
     * instance.
     */
    private val rtl = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position, such as removed ones, get no offsets.
        if (position < 0) return
        val column = position % spanCount
        val start: Int
        val end: Int
        if (includeEdge) {
            // Example with spanCount 3 and spacing 30: columns get start/end of 30/10, 20/20 and
            // 10/30. Every gap and both outer edges come to 30.
            start = spacing - column * spacing / spanCount
            end = (column + 1) * spacing / spanCount
            if (position < spanCount) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            // Same example without edges: 0/20, 10/10, 20/0. The inner gaps are 30 and the outer
            // edges 0.
            start = column * spacing / spanCount
            end = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) outRect.top = spacing
        }
        // Start and end are swapped for right-to-left layouts.
        outRect.left = if (rtl) end else start
        outRect.right = if (rtl) start else end
    }
}
