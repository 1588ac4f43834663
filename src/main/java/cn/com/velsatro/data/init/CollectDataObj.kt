/*
 * Holds three nullable Boolean flags, so callers must handle null for each one.
 */
package cn.com.velsatro.data.init

data class CollectDataObj(val switch: Boolean?, val display: Boolean?, val currentSwitch: Boolean?)
