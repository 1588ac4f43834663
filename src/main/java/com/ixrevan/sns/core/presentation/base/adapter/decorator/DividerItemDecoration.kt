/*
 * Draws a horizontal line under each visible child of a RecyclerView except the last attached one.
 * The line sits at the child's bottom edge. It starts at startInset from the RecyclerView's left
 * edge and ends endInset short of the child's right edge. One Paint, built from color and
 * thickness, is reused for every line.
 */
package com.ixrevan.sns.core.presentation.base.adapter.decorator

import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.ixrevan.sns.internal.core.common.dpToPx

class DividerItemDecoration(
    @JvmField val startInset: Float = 0f,
    @JvmField val endInset: Float = 0f,
    @JvmField val thickness: Float = dpToPx(1),
    @JvmField @ColorInt val color: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Built once at construction, so later changes to the fields do not affect it; strokeWidth
     * sets the line thickness.
     */
    @JvmField
    val paint = Paint().apply {
        color = this@DividerItemDecoration.color
        strokeWidth = thickness
    }

    /**
     * Runs after the children are drawn, so the lines appear on top of item content.
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        for (i in parent.children.iterator().withIndex()) {
            // no divider below the last child
            if (i.index == childCount - 1) continue

            // The y is the child's bottom in parent coordinates; ignoring translationY means the
            // line does not follow animating items.
            val childBottom = i.value.bottom.toFloat()
            // Example: child right 1080 and endInset 16 give a line ending at x 1064.
            val myRight = (i.value.right.toFloat() - endInset)
            canvas.drawLine(startInset, childBottom, myRight, childBottom, paint)
        }
    }
}
