package cn.com.velsatro.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import java.math.BigDecimal
import java.math.RoundingMode

object ScreenUtils {

    @JvmStatic
    fun closeKeyboard(activity: Activity?) {
        activity ?: return
        // Falls back to the decor view when nothing has focus; any view in the window carries the
        // token needed to hide the keyboard.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun getStatusHeight(context: Context?): Int = dimen(context, "status_bar_height")

    @JvmStatic
    fun getNavBarHeight(context: Context?): Int = dimen(context, "navigation_bar_height")

    private fun dimen(context: Context?, name: String): Int {
        context ?: return 0
        // Looked up by name in the platform's own resources; 0 when the device defines no such
        // dimen.
        val id = context.resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    /** Dims (alpha < 1) or restores the window behind a popup. */
    @JvmStatic
    fun setAlpha(context: Activity?, alpha: Float) {
        val window = context?.window ?: return
        val params = window.attributes
        params.alpha = alpha
        // Assigning the attributes back is what makes the window apply the new alpha.
        window.attributes = params
    }

    /** The number cut (not rounded) to scale decimals; "0.00…" when empty or not a number. */
    @JvmStatic
    fun keepPrecision(number: String?, scale: Int): String = try {
        // DOWN cuts toward zero: "1.239" at scale 2 is "1.23", "-1.239" is "-1.23". A null number
        // throws and lands in the catch.
        BigDecimal(number?.trim()).setScale(scale, RoundingMode.DOWN).toPlainString()
    } catch (e: Exception) {
        BigDecimal.ZERO.setScale(scale).toPlainString()
    }

    /** Drops the InputMethodManager's references to a finishing activity's views. */
    @JvmStatic
    fun fixInputMethodManagerLeak(context: Context?) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        for (name in arrayOf("mCurRootView", "mServedView", "mNextServedView")) {
            try {
                val field = InputMethodManager::class.java.getDeclaredField(name)
                field.isAccessible = true
                val view = field.get(imm) as? android.view.View ?: continue
                // Only views of this context are cleared; the loop stops at the first field
                // holding another context's view.
                if (view.context === context) field.set(imm, null) else break
            } catch (t: Throwable) {
                // field absent on this platform version
            }
        }
    }
}
