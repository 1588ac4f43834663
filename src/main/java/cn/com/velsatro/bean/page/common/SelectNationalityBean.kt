/*
 * Nationality response holder; every field is a nullable var that defaults to null.
 */
package cn.com.velsatro.bean.page.common

data class SelectNationalityBean(
    var resultCode: String? = null,
    var resultType: String? = null,
    var msgInfo: String? = null,
    var data: SelectNationalityData? = null
)
