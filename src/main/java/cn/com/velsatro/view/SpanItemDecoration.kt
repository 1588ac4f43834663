package cn.com.velsatro.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gap of span pixels between neighbouring items of a list, none before the first.
 */
class SpanItemDecoration(private val span: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and NO_POSITION (-1), for a view being removed, get no gap.
        if (parent.getChildAdapterPosition(view) <= 0) return
        // Anything but a horizontal LinearLayoutManager gets the gap on top.
        val vertical = (parent.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL
        if (vertical) outRect.top = span else outRect.left = span
    }
}
