/*
 * Holds three result strings and a SelectAreaData payload, all nullable and defaulting to null.
 */
package cn.com.velsatro.bean.page.common.selectAreaCode

data class SelectAreaBean(
    var resultCode : String? = null,
    var resultType : String? = null,
    var msgInfo : String? = null,
    var data : SelectAreaData? = null
)
