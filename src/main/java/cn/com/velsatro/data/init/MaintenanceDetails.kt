/*
 * Maintenance message and state, with the state held as a string, plus optional popup entries.
 */
package cn.com.velsatro.data.init

data class MaintenanceDetails(
    var maintenanceMessage: String?,
    var showMaintenance:String?,//true：在维护当中  false：不在维护中
    var inAPPPinInformation: List<InAppInformationData>? = null//app的popup推送
)
