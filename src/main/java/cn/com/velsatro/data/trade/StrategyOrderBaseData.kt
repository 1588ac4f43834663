/*
 * Serializable holder for one strategy follow record. Every field is nullable and defaults to
 * null. Amounts, ROI and dates are kept as text, and the follow state is an enum.
 */
package cn.com.velsatro.data.trade

import java.io.Serializable

class StrategyOrderBaseData:Serializable{
    var portfolioId: String? = null
    var signalStrategyId: String? = null
    var signalStrategyName: String? = null
    var profilePictureUrl: String? = null
    var followRequestId: String? = null
    var equity: String? = null
    var invested: String? = null
    var roi: String? = null
    var pnl: String? = null
    var type: EnumStrategyFollowState? = null
    var stopDate: String? = null
    var date: String? = null
}
