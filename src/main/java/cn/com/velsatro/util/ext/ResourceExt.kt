package cn.com.velsatro.util.ext

import android.content.Context
import android.util.TypedValue
import androidx.annotation.ColorInt

fun Context.getAttrDrawable(resId: Int): Int {
    val typedValue = TypedValue()
    // Resolving with true follows references, so resourceId is the final drawable id.
    theme.resolveAttribute(resId, typedValue, true)
    return typedValue.resourceId
}

@ColorInt
fun Context.getAttrColor(resId: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(resId, typedValue, true)
    // data holds the resolved color only when the attribute ends in a color value.
    return typedValue.data
}

@ColorInt
@JvmName("getAttrColorOf")
fun getAttrColor(context: Context, resId: Int): Int = context.getAttrColor(resId)
