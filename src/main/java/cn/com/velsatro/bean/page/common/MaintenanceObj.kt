/*
 * Mutable maintenance state whose defaults are an empty message, a showMaintenance of 0,
 * NoMaintenanceType and isInit false.
 */
package cn.com.velsatro.bean.page.common

import cn.com.velsatro.common.Enums

data class MaintenanceObj(
    /**服务维护内容*/
    var maintenanceMessage: String="",
    /**是否展示维护弹窗*/
    var showMaintenance: Int = 0,
    var maintenanceType: Enums.MaintenanceType =Enums.MaintenanceType.NoMaintenanceType,
    /**是否初始化完成*/
    var isInit: Boolean = false,
)
