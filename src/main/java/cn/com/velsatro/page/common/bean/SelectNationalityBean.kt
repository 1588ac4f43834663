/*
 * Response wrapper with result code, type, message and nationality data, all nullable.
 */
package cn.com.velsatro.page.common.bean

data class SelectNationalityBean(
    var resultCode: String? = null,
    var resultType: String? = null,
    var msgInfo: String? = null,
    var data: SelectNationalityData? = null
)
