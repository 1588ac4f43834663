/*
 * Reports whether at least 200 ms passed since the previous call; every call records its own time,
 * so rapid repeated calls keep returning false.
 */
package cn.com.torrovo.common.utils

object ClickUtil {
    private const val MIN_CLICK_DELAY_TIME = 200
    private var lastClickTime: Long = 0

    fun isFastClick(): Boolean {
        var flag = false
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            flag = true
        }
        lastClickTime = currentTime

        return flag
    }
}
