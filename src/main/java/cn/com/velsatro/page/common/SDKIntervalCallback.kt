/*
 * Single-method callback that receives timer notifications through onTimerCallback.
 */
package cn.com.velsatro.page.common

interface SDKIntervalCallback {
    fun onTimerCallback()
}
