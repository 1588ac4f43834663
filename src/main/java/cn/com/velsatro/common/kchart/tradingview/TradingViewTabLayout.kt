package cn.com.velsatro.common.kchart.tradingview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A row of tabs (its child views, declared in the layout): the tapped child becomes the selected one. */
class TradingViewTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private var listener: ((Int) -> Unit)? = null

    fun setOnTabSelectedListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only the children present after inflation get a click listener; children added later in
        // code are never wired to select().
        for (i in 0 until childCount) getChildAt(i).setOnClickListener { select(i) }
        // The first tab starts selected without calling the listener, so the initial state is not
        // reported as a tap.
        if (childCount > 0) select(0, notify = false)
    }

    private fun select(position: Int, notify: Boolean = true) {
        for (i in 0 until childCount) getChildAt(i).isSelected = i == position
        // Tapping the tab that is already selected reports it again.
        if (notify) listener?.invoke(position)
    }
}
