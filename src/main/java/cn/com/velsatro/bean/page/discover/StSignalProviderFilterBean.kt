/*
 * Models a server response that lists signal providers with their performance figures, plus the
 * filter kinds and cached filter entries used to select them. The response's data holds the
 * provider rows and an integer time period. Two enums map integer ids to filter kinds, and fromId
 * falls back to the Unknown entry for -1 or any unmatched id. FilterDataBean and
 * CombinationFilterDataBean each pair a label with one of those enum kinds.
 */
package cn.com.velsatro.bean.page.discover

import cn.com.velsatro.bean.models.responsemodels.BaseBean

/**
 * data defaults to null, so callers must handle a response without a payload.
 */
class StSignalProviderFilterBean(
    // 信号源涨跌幅集合
    val data: SignalProviderFilterListBean? = null
) : BaseBean() {
    data class SignalProviderFilterListBean(
        var signalExtendList : MutableList<SignalProviderFilterBean>,
        var timePeriod : Int)

    /**
     * Only isWatched and itemType are var, so they can change after parsing. returnRate and
     * maxMonthlyReturnRate are Strings, while the other rates are Doubles.
     */
    data class SignalProviderFilterBean(
        val annualWinRate: Double,
        // 跟单人数
        val copiers: Int,
        val country: String,
        // 当日涨跌幅
        val dailyReturnRate: Double,
        // 半年涨跌幅
        val halfYearReturnRate: Double,
        val halfYearlyWinRate: Double,
        val introduction: String,
        var isWatched: Boolean,
        val maxMonthlyReturnRate: String,
        val monthRiskBand: Int,
        val monthlyReturnRate: Double,
        val monthlyWinRate: Double,
        // 用户头像地址
        val profilePictureUrl: String,
        // 季度涨跌幅
        val quarterReturnRate: Double,
        val quarterWinRate: Double,
        // 涨跌幅
        val returnRate: String,
        val riskBand: Int,
        // 信号源id
        val signalId: String,
        // 信号源名称
        val signalName: String,
        val top3FrequentTradeProducts: String?,

        var itemType: Int
    )

    /**
     * 标明信号源/跟单交易页面过滤条件的数据类型
     */
    enum class SignalProviderFilterType(private val mValue: Int) {
        /**
         * The -1 entry is the result fromId gives when no real kind matches.
         */
        UnknownFilterType(-1),
        TimePeriodFilterType(0), //根据时间周期过滤
        ReturnFilterType(1), //过滤条件-涨跌幅
        RiskBandFilterType(2), //过滤条件-交易风险等级
        WinningPercentFilterType(3); //过滤条件-胜率

        companion object {
            fun fromId(value: Int): SignalProviderFilterType {
                // Skipping -1 sends it straight to Unknown. For example, fromId(2) returns
                // RiskBandFilterType, while fromId(7) scans every entry, finds none and returns
                // Unknown.
                if (value != UnknownFilterType.id) {
                    for (type in values()) {
                        if (type.id == value) {
                            return type
                        }
                    }
                }
                return UnknownFilterType
            }
        }

        val id: Int
            get() = mValue
    }

    /**
     * 标明跟单交易页面本地定义组合过滤条件的数据类型
     */
    enum class CombinationFilterType(private val mValue: Int) {
        UnknownFilterType(-1),
        HighWinRateFilterType(0), //本地组合过滤条件-高胜率
        HighestAnnualReturnFilterType(1), //本地组合过滤条件-年化最高
        MostCopiersFilterTYpe(2), //本地组合过滤条件-最多跟单
        LowRiskStableReturnFilterType(3), //本地组合过滤条件-低风险稳定盈利
        StarOfTheMonthFilterTYpe(4);

        companion object {
            /**
             * This is the same lookup as SignalProviderFilterType.fromId, so fromId(4) gives
             * StarOfTheMonthFilterTYpe and fromId(9) gives UnknownFilterType.
             */
            fun fromId(value: Int): CombinationFilterType {
                if (value != UnknownFilterType.id) {
                    for (type in values()) {
                        if (type.id == value) {
                            return type
                        }
                    }
                }
                return UnknownFilterType
            }
        }

        val id: Int
            get() = mValue
    }


    /**
     * 用于缓存本地组合筛选数据
     */
    data class CombinationFilterDataBean(
        var name: String,
        var isCheck: Boolean,
        var filterType: CombinationFilterType
    )

    /**
     * 用于缓存筛选数据
     */
    data class FilterDataBean(
        var desc: String, //名称
        var amountTo: String, //大小
        var filterType: SignalProviderFilterType //筛选类型:时间、涨跌幅等
    )
}
