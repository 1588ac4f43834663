/*
 * Describes an app update popup; forceFlag defaults to -1, not zero.
 */
package cn.com.velsatro.data.init

data class PopWindowAppVersion (
    val dlPath:String = "", // 安卓更新链接
    val forceFlag:Int = -1, // 是否强制更新
    val introduction:String = "", // 版本介绍
    val versionName:String = "" // 版本名
)
