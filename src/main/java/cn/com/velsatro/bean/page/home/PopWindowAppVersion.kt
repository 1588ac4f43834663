/*
 * Version details where forceFlag defaults to -1 and every string field defaults to empty.
 */
package cn.com.velsatro.bean.page.home

data class PopWindowAppVersion(
    val dlPath :String = "",
    val forceFlag :Int = -1,
    val introduction :String = "",
    val versionName :String="",
)
