/*
 * Holds a type and value as nullable strings, both defaulting to null.
 */
package cn.com.velsatro.bean.view.popup

data class IndicatorBean(val type: String? = null, val value: String? = null)
