/*
 * One letter group: a heading letter and its mutable entry list, Serializable like the entries it
 * holds.
 */
package cn.com.velsatro.bean.page.common

import java.io.Serializable

data class SelectNationalityObj(
    var lettername: String? = null,
    var list: MutableList<SelectNationalityObjDetail>? = null
) : Serializable
