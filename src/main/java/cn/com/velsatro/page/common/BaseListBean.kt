/*
 * Contract for list items that expose one nullable text value to display.
 */
package cn.com.velsatro.page.common

interface BaseListBean {
    val showItemValue: String?
}
