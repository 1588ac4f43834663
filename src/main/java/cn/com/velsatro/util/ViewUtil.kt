/*
 * Holds small view helpers: a hit test of a touch against a view's on-screen bounds, and a setter
 * that installs a RangeDecimalInputFilter on an EditText.
 */
package cn.com.velsatro.util

import android.graphics.RectF
import android.text.InputFilter
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

/**
 * @Description: View相关操作类
 */
object ViewUtil {

    /**
     * 用于判断用户的手指是否着陆在View上
     */
    fun isTouchView(event: MotionEvent?, focusView: View?): Boolean {
        if (event != null && focusView != null) {
            val x = event.x
            val y = event.y
            val location = IntArray(2)
            focusView.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val right = left + focusView.width
            val bottom = top + focusView.height
            val rect = RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
            // The edges count as inside, and a null event or view gives false.
            return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom
        }
        return false
    }

    fun setEditTextRangeAndDecimalPlaces(editText: EditText, minValue: Number, maxValue: Number) {
        // Assigns a new one-element array, which replaces any filters already on the field.
        editText.filters = arrayOf<InputFilter>(RangeDecimalInputFilter(minValue, maxValue))
    }
}
