/*
 * Wraps the optional PopWindowObj held in PopWindowData's data field.
 */
package cn.com.velsatro.data.init

data class PopWindowDataBean (
    val obj: PopWindowObj? = null
)
