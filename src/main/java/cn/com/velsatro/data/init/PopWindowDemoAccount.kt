/*
 * Carries a demo-account status code and error message, both empty by default.
 */
package cn.com.velsatro.data.init

data class PopWindowDemoAccount(
    val demoCode: String = "", // 状态码
    val demoMsg: String = "" // 错误提示信息
)
