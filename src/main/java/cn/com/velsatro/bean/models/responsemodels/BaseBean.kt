/*
 * Base response model: status codes and messages that responses inherit, with isSuccess deciding
 * whether a request succeeded.
 */
package cn.com.velsatro.bean.models.responsemodels

import android.text.TextUtils

open class BaseBean(
    var resultCode: String? = null,
    var msgInfo: String? = null,
    var resultType: String? = null,
    var code: String? = null,
    var info: String? = null,
    val msg: String? = null
) {
    // 判断请求是否成功
    fun isSuccess(): Boolean {
        // Falls back to code when resultCode is null or empty, so resultCode "" with code "0"
        // counts as success.
        val code = if (TextUtils.isEmpty(resultCode)) this.code else resultCode
        return "200" == code || "V00000" == code || "V10000" == code
                || "00000001" == code || "00000000" == code
                || "H00000000" == code || "0" == code
    }

}
