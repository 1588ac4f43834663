/*
 * Holds a signal-info response whose code, data and msg may all be null.
 */
package cn.com.velsatro.bean.page.market

data class StSignalInfoBean(
    val code: String?,
    val data: StSignalInfoData?,
    val msg: String?
)
