/*
 * Single-field wrapper nesting PopupWindowObj between PopupWindowBean and its fields.
 */
package cn.com.velsatro.bean.page.home

data class PopupWindowData(
    val obj: PopupWindowObj
)
