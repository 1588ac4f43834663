/*
 * Groups SelectAreaObjDetail entries under a letter string and is Serializable for Java object
 * serialization.
 */
package cn.com.velsatro.bean.page.common.selectAreaCode

import java.io.Serializable

data class SelectAreaObj(
    var lettername : String? = null,
    var list : List<SelectAreaObjDetail>? = null
) : Serializable
