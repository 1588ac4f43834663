/*
 * Carries three nullable Boolean flags, so a missing value stays null rather than false.
 */
package cn.com.velsatro.bean.page.home

data class CollectDataObj(
    val switch: Boolean?,
    val display: Boolean?,
    val currentSwitch: Boolean?
)
