/*
 * BaseBean response wrapping a nullable MaintenanceObj, the outer layer of the maintenance
 * payload.
 */
package cn.com.velsatro.data.init

import cn.com.velsatro.bean.models.responsemodels.BaseBean

class MaintenanceData(var data:MaintenanceObj?):BaseBean()
