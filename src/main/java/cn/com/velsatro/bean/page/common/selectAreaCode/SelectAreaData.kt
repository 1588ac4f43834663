/*
 * Holds an optional list of SelectAreaObj groups; the list itself may be null.
 */
package cn.com.velsatro.bean.page.common.selectAreaCode

data class SelectAreaData(
    var obj : List<SelectAreaObj>? = null
)
