/*
 * Pairs a letter name with a nullable list of area details, serializably.
 */
package cn.com.velsatro.page.common.fm.selectAreaCode.bean

import java.io.Serializable

data class SelectAreaObj(
    var lettername:String? = null,
    var list: List<SelectAreaObjDetail>? = null
): Serializable
