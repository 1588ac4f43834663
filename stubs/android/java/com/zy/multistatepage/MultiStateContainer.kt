// Stand-in for MultiStatePage's MultiStateContainer: a frame that shows either its own content (SuccessState) or the view of another state.
package com.zy.multistatepage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zy.multistatepage.state.SuccessState

class MultiStateContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val states = HashMap<Class<out MultiState>, Pair<MultiState, View>>()
    private var contentViews: List<View>? = null

    fun <T : MultiState> show(clazz: Class<T>, enableAnimator: Boolean = true, notify: (T) -> Unit = {}) {
        val content = contentViews ?: (0 until childCount).map { getChildAt(it) }.also { contentViews = it }
        states.values.forEach { removeView(it.second) }
        @Suppress("UNCHECKED_CAST")
        val state = states[clazz]?.first as T? ?: clazz.getDeclaredConstructor().newInstance()
        val shown: View
        if (state is SuccessState) {
            content.forEach { it.visibility = View.VISIBLE }
            shown = this
        } else {
            content.forEach { it.visibility = View.GONE }
            val view = states[clazz]?.second ?: state.onCreateMultiStateView(context, LayoutInflater.from(context), this)
                .also { state.onMultiStateViewCreate(it) }
            states[clazz] = state to view
            addView(view)
            shown = view
        }
        if (enableAnimator) {
            shown.alpha = 0f
            shown.animate().alpha(1f).setDuration(200).start()
        }
        notify(state)
    }
}
