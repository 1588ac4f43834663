/*
 * Pairs a lettername with its nationality details; Java-serializable, fields nullable.
 */
package cn.com.velsatro.page.common.bean

import java.io.Serializable

data class SelectNationalityObj(
    var lettername: String? = null,
    var list: List<SelectNationalityObjDetail>? = null
) : Serializable
