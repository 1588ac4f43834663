// Stand-in for JetpackMvvm's clickNoRepeat: a click listener that ignores taps within the interval after the last one.
package me.hgj.jetpackmvvm.ext.view

import android.view.View

fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    // Each listener keeps its own last-click time here; the library shares one across all views.
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (lastClick == 0L || now - lastClick >= interval) {
            lastClick = now
            action(it)
        }
    }
}
