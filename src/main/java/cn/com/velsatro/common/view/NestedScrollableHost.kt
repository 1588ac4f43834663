/*
 * Wraps a single child inside a ViewPager2 and decides, gesture by gesture, whether the nearest
 * ancestor ViewPager2 may take over a touch. onInterceptTouchEvent only inspects each event and
 * then hands it on. handleInterceptTouchEvent compares the movement against touch slop and uses
 * canChildScroll to ask the child whether it can still scroll along the pager's axis. The
 * positions saved on ACTION_DOWN are the origin that later ACTION_MOVE events are measured from.
 */
package cn.com.velsatro.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * 为了解决两个方向的VP嵌套冲突+内嵌的Recyclerview滑动随之滑动的问题
 */
class NestedScrollableHost : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f

    /**
     * Walks up the parent chain to the nearest ViewPager2 ancestor, or gives null when there is
     * none; it is recomputed on every access.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     *
     * @param orientation HORIZONTAL=0 VERTICAL=1
     */
    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // A drag to the right gives a positive delta, which maps to direction -1 (content moving
        // back toward its start). For example, a delta of 12 gives -1 and a delta of -12 gives 1.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        // The return value is left to FrameLayout; this host only changes whether its ancestors
        // may intercept.
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val parentVP2 = parentViewPager
        val orientation = parentVP2?.orientation ?: return
        val parent2V = parentViewPager
        if(parent2V != null && !parent2V.isUserInputEnabled) return
        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(
                orientation,
                -1f
            ) && !canChildScroll(orientation, 1f)
        ) {
            return
        }

        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            // Claims the gesture at touch-down so the pager cannot take it before the drag
            // direction is known.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - initialX
            val dy = e.y - initialY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // assuming ViewPager2 touch-slop is 2x touch-slop of child
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

            // Nothing changes until the scaled movement passes the slop. With a slop of 8 on a
            // horizontal pager, dx 20 and dy 4 scale to 10 and 4, which passes the slop and counts
            // as parallel.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    if (canChildScroll(
                            orientation,
                            if (isVpHorizontal) dx else dy
                        )
                    ) {
                        // Child can scroll, disallow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // Child cannot scroll, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

}
