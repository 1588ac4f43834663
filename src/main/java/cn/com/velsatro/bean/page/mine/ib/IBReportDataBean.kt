/*
 * Wraps a response: a nullable Data payload plus message and result strings.
 */
package cn.com.velsatro.bean.page.mine.ib

data class IBReportDataBean(
    val `data`: Data?,
    val msgInfo: String?,
    val resultCode: String?,
    val resultType: String?
)
