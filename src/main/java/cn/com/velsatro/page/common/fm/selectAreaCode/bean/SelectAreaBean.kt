/*
 * Wraps a result code, type and message around nullable area data.
 */
package cn.com.velsatro.page.common.fm.selectAreaCode.bean

data class SelectAreaBean(
    var resultCode:String? = null,
    var resultType:String? = null,
    var msgInfo:String? = null,
    var data: SelectAreaData? = null
)
