/*
 * Models a device-history response as nested nullable wrappers: data, then obj, then one Obj per
 * device record.
 */
package cn.com.velsatro.data.account

import cn.com.velsatro.bean.models.responsemodels.BaseBean

/**
 * ìì‹čŽ°ć‚șç€Ÿć€ç»æĄ±çŒ¸ć„±ç„ŠçŹ˜ç”«ç…
 */
class DeviceHistoryBean(val data: ObjList?) : BaseBean() {
    data class ObjList(val obj: MutableList<Obj>?)

    /**
     * ipAddress and ipLocation default to null, while the other strings default to empty.
     */
    data class Obj(
        var currentDevice: Boolean = false,
        var deviceId: String? = "",
        var id: Int? = 0,
        var ipAddress: String? = null,
        var ipLocation: String? = null,
        var lastLoginDateTime: String? = "",
        var model: String? = "",
        var systemType: String? = "",
        var timeZone: String? = ""
    )
}
