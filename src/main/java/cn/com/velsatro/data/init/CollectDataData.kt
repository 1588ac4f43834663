/*
 * Middle layer that holds one nullable CollectDataObj under obj.
 */
package cn.com.velsatro.data.init

data class CollectDataData(val obj: CollectDataObj?)
