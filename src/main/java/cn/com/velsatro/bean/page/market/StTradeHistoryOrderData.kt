/*
 * Models a trade history response: a status code, a message and a nullable list of order records,
 * each exposing itemType through MultiItemEntity so a multi-type list can pick a view for it.
 */
package cn.com.velsatro.bean.page.market

import com.chad.library.adapter.base.entity.MultiItemEntity

data class StTradeHistoryOrderData(
    val code: String?,
    val data: List<Data>?,
    val msg: String?
){
    /**
     * Every field but itemType defaults to an empty string or 0L, so itemType alone must be given
     * when building a record.
     */
    data class Data(
        var dealAction: String? = "",
        var commission: String? = "",
        var comment: String? = "",
        var commentDetail: String? = "",
        var positionId: String? = "",
        var price: String? = "",
        var openPrice: String? = "",// 开仓均价
        var closePrice: String? = "",// 平仓均价
        var pricePosition: String? = "",
        var priceSL: String? = "",
        var priceTP: String? = "",
        var profit: String? = "",
        var storage: String? = "",
        var symbol: String? = "",
        var symbolCn: String? = "",
        var time: Long? = 0L,
        var timeMsc: Long? = 0L,
        var accountId: String? = "",
        var portfolioId: String? = "",
        var closedVolume: String? = "", //手数
        var openTimeMT4: String? = "",
        var closeTimeMT4: String? = "",
        var closeTime: Long? = 0L,
        var openTime: Long? = 0L,
        override var itemType: Int,
    ) : MultiItemEntity

}
