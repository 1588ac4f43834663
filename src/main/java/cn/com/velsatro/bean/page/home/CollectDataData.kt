/*
 * Holds one nullable CollectDataObj, the middle layer between CollectDataBean and its flags.
 */
package cn.com.velsatro.bean.page.home

data class CollectDataData(
    val obj: CollectDataObj?
)
