/*
 * Holds a nullable BaseUrlData payload plus result and code/info/msg status fields, all defaulting
 * to null.
 */
package cn.com.velsatro.bean.models.responsemodels

data class ServerBaseUrlData(
    var resultCode: String?= null,

    var resultType: String?= null,

    var msgInfo: String?= null,

    var code: String? = null,

    var info: String? = null,
    var msg: String? = null,

    var data: BaseUrlData? = null
)
