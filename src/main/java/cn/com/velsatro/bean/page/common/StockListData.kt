/*
 * Models a response bean extending BaseBean whose nullable data holds a nullable list of Obj
 * records, so readers must null-check both levels before iterating.
 */
package cn.com.velsatro.bean.page.common

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class StockListData(
    val data: Data?
) : BaseBean() {
    data class Data(
        val obj: List<Obj>?
    )

    /**
     * Every field is nullable; profit, expireTimeInMin and openTimeInMin alone are var, so only
     * they can be reassigned after construction.
     */
    data class Obj(
        val activityId: String?,
        val name: String?,
        val symbol: String?,
        val volume: String?,
        val volumeCal: Double?,
        val totalVolumeCal: Double?,
        val value: Double?,
        val totalValue: Double?,
        val openTime: String?,
        val order: String?,
        val unlockStatus: Int?,
        val unlockVolume: String?,
        val unlockTargetVolume: String?,
        val currency: String?,
        val loginCurrency: String?,
        val img: String?,
        val expireTime: String?,
        val isExpireShow: Int?,
        var profit: Double?,
        var expireTimeInMin: Long?,
        var openTimeInMin:Long?
    )
}
