/*
 * Holds one area's code, name, country and number; WordsFilterAdapter shows code, name and number.
 */
package cn.com.velsatro.page.common.fm.selectAreaCode.bean

import java.io.Serializable

data class SelectAreaObjDetail(
    var countryCode:String? = null,
    var countryName:String? = null,
    var country:String? = null,
    var countryNum:String? = null
): Serializable
