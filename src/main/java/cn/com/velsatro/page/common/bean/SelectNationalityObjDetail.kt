/*
 * One nationality entry; every field, isShow included, is a nullable string, Java-serializable.
 */
package cn.com.velsatro.page.common.bean

import java.io.Serializable

data class SelectNationalityObjDetail(
    var id: String? = null,
    var nationality: String? = null,
    var nationalityCn: String? = null,
    var isShow: String? = null
) : Serializable
