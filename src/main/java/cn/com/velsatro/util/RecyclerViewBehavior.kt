/*
 * Extends the AppBarLayout scrolling behavior so that a press landing above the scrolling child,
 * such as on the app bar, halts any fling or nested scroll still running in that child. Only
 * ACTION_DOWN is examined, and every event is still passed on to the parent behavior.
 */
package cn.com.velsatro.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout

/**
 * 自定义AppBarLayout的滚动行为
 */
class RecyclerViewBehavior(context: Context, attrs: AttributeSet) :
    AppBarLayout.ScrollingViewBehavior(context, attrs) {
    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: View,
        ev: MotionEvent
    ): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (!onTouchedSelf(child, ev)) {
                setNestedScrollingStop(child)
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev)
    }

    /**
     * 触下事件是否落在自己身上
     */
    private fun onTouchedSelf(view: View, ev: MotionEvent): Boolean {
        // Compares the raw touch y with the view's top edge on screen. With the top at 400, a
        // press at 300 counts as outside, and so does one at exactly 400, since the test is
        // strict.
        val l = IntArray(2)
        view.getLocationOnScreen(l)
        //判断touch的点的y,是否在RecycleView上方来确定是否停止嵌套滑动
        return ev.rawY > l[1]
    }

    private fun setNestedScrollingStop(parentView: View) {
        // Views of any other type are left alone, while pager types pass the search on to their
        // page views.
        when (parentView) {
            is RecyclerView -> {
                parentView.stopNestedScroll()
                parentView.stopScroll()
            }
            is ViewPager -> {
                //当前展示页
                val realTimeView = parentView.getChildAt(parentView.currentItem)
                setNestedScrollingStop(realTimeView)
            }
            is ViewPager2 -> {
                //遍历所有子页面
                for (i in 0 until parentView.childCount) {
                    (parentView.getChildAt(i) as? ViewGroup)?.let {
                        setNestedScrollingStop(it)
                    }
                }
            }
        }
    }
}
