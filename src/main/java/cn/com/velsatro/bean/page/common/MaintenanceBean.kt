/*
 * Response whose mutable data leads, through its obj, to the maintenance state.
 */
package cn.com.velsatro.bean.page.common

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class MaintenanceBean(
    var data: MaintenanceData
) : BaseBean()
