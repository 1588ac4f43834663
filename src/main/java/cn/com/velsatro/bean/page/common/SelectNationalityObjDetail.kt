/*
 * One nationality entry whose fields, isShow included, are all nullable strings; it is
 * Serializable so an enclosing group can serialize.
 */
package cn.com.velsatro.bean.page.common

import java.io.Serializable

data class SelectNationalityObjDetail(
    var id: String? = null,
    var nationality: String? = null,
    var nationalityCn: String? = null,
    var isShow: String? = null
) : Serializable
