package cn.com.velsatro.util.ext

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue

/**
 * System resources need no context and ignore the app's own configuration overrides.
 */
private val metrics get() = Resources.getSystem().displayMetrics

fun Int.dp2px(): Int = (this * metrics.density + 0.5f).toInt()

fun Number.dp2px_2(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), metrics).toInt()

fun dp2px_2(dp: Int): Int = dp.dp2px_2()

fun getScreenHeight(): Int = metrics.heightPixels

@get:JvmName("screenHeightPx")
val screenHeight: Int get() = getScreenHeight()

/** Dims (alpha < 1) or restores the activity window, e.g. behind a popup. */
fun Activity.setAlpha(alpha: Float) {
    val params = window.attributes
    params.alpha = alpha
    window.attributes = params
}

@JvmName("setAlphaOf")
fun setAlpha(activity: Activity, alpha: Float) = activity.setAlpha(alpha)
