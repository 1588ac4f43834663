/*
 * Serializable top statistics: the first trade date plus weekly and holding figures, where null
 * means the value is not set.
 */
package cn.com.velsatro.bean.page.market

import java.io.Serializable

/**
 *  顶部统计页数据源
 */
class OtherObj : Serializable {
    var initialTradeDate : String? = null
    /**
     * 每周交易天数
     */
    var weekTrades: Double? = null
    /**
     * 可盈利的一周
     */
    var profitableWeek: Double? = null
    /**
     * 平均持有天数
     */
    var avgHoldingTime: Double? = null
}
