package cn.com.velsatro.util.ext

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

private const val CLICK_INTERVAL = 500L
/**
 * Shared by every adapter, so a click in one list also blocks clicks in any other list for 500 ms.
 */
private var lastItemClickTime = 0L

private fun passes(): Boolean {
    val now = System.currentTimeMillis()
    // A clock set backwards gives a negative gap, which passes and resets the time.
    if (now - lastItemClickTime in 0 until CLICK_INTERVAL) return false
    lastItemClickTime = now
    return true
}

/** Item clicks, with a second click within 500 ms ignored. */
fun BaseQuickAdapter<*, *>.setNbOnItemClickListener(block: (BaseQuickAdapter<*, *>, View, Int) -> Unit) {
    setOnItemClickListener { adapter, view, position -> if (passes()) block(adapter, view, position) }
}

/** Item child-view clicks, with a second click within 500 ms ignored. */
fun BaseQuickAdapter<*, *>.setNbOnItemChildClickListener(block: (BaseQuickAdapter<*, *>, View, Int) -> Unit) {
    setOnItemChildClickListener { adapter, view, position -> if (passes()) block(adapter, view, position) }
}
