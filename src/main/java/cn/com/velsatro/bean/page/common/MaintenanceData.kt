/*
 * Middle layer holding the mutable, non-null maintenance object.
 */
package cn.com.velsatro.bean.page.common

data class MaintenanceData(
    var obj: MaintenanceObj
)
