/*
 * A singleton reached through getInstance that resolves theme attributes of the given Context:
 * getColor returns the resolved value's data field and getDrawable returns its resource id.
 */
package cn.com.velsatro.util

import android.content.Context
import android.util.TypedValue

class AttrResourceUtil {
    /**
     * The nested object is initialized on first access, so one instance is created lazily and then
     * shared.
     */
    private object Holder {
        val instance = AttrResourceUtil()
    }

    companion object {
        @JvmStatic
        fun getInstance(): AttrResourceUtil {
            return Holder.instance
        }
    }

    fun getColor(context: Context, resId: Int): Int {
        val typedValue = TypedValue()
        // Passing true follows attribute references to their final value.
        context.theme.resolveAttribute(resId, typedValue, true)
        return typedValue.data
    }

    fun getDrawable(context: Context, resId: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(resId, typedValue, true)
        return typedValue.resourceId
    }
}
