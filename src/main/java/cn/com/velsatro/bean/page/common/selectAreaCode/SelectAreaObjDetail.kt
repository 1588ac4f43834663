/*
 * Holds four nullable country strings; being Serializable lets a SelectAreaObj that lists these be
 * serialized whole.
 */
package cn.com.velsatro.bean.page.common.selectAreaCode

import java.io.Serializable

data class SelectAreaObjDetail(
    var countryCode : String? = null,
    var countryName : String? = null,
    var country : String? = null,
    var countryNum : String? = null
) : Serializable
