/*
 * Response shape whose data, message, result code and result type are all non-null.
 */
package cn.com.velsatro.bean.page.common

data class IbtGetDataBean(
    val data: Data,
    val msgInfo: String,
    val resultCode: String,
    val resultType: String
)
