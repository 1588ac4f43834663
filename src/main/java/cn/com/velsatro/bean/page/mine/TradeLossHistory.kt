/*
 * Wraps a result code, a message and a nullable list of trade records whose prices and volumes are
 * strings and whose times are numbers.
 */
package cn.com.velsatro.bean.page.mine

data class TradeLossHistory(
    val code: String?,
    val msg: String?,
    val data: List<TradeData>?
){
    /**
     * Only checkState and flexState are mutable, and both default to false; as constructor
     * properties they count in equals and hashCode, so flipping either changes equality.
     */
    data class TradeData(
        val accountId: String?,
        val closePrice: String?,
        val closeTime: Long?,
        val closeTimeMT4: String?,
        val closedVolume: String?,
        val comment: String?,
        val commission: String?,
        val dealAction: String?,
        val entryFlag: String?,
        val id: Long?,
        val openPrice: String?,
        val openTime: Long?,
        val openTimeMT4: String?,
        val order: String?,
        val portfolioId: String?,
        val positionId: String?,
        val positionVolume: String?,
        val price: String?,
        val pricePosition: String?,
        val priceSL: String?,
        val priceTP: String?,
        val profit: String?,
        val storage: String?,
        val symbol: String?,
        val time: Long?,
        val timeMsc: Long?,
        var checkState : Boolean = false,
        var flexState : Boolean = false
    )

}
