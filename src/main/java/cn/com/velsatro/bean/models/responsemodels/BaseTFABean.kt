/*
 * Generic response holder with a typed data payload plus status and message fields, but no success
 * check.
 */
package cn.com.velsatro.bean.models.responsemodels

open class BaseTFABean<T>(
    var data: T? = null,
    var resultCode: String? = null,
    var resultType: String? = null,
    var msgInfo: String? = null,
    var code: String? = null,
    var info: String? = null,
    val msg: String? = null
)
