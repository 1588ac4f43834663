/*
 * Holds the nullable list of lettered area groups inside SelectAreaBean.
 */
package cn.com.velsatro.page.common.fm.selectAreaCode.bean

data class SelectAreaData(
    var obj: List<SelectAreaObj>? = null
)
