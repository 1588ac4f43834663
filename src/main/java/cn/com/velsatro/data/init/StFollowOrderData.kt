/*
 * Serializable account snapshot holding balance, equity and profit, plus a list of open positions,
 * with several amounts kept as numeric strings defaulting to "0.0".
 */
package cn.com.velsatro.data.init

import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList

class StFollowOrderData : Serializable{
    var balance = 0.0
    var equity = 0.0
    /**
     * A CopyOnWriteArrayList lets one thread iterate while another thread adds or replaces
     * entries; the field stays null until it is assigned.
     */
    var positions: CopyOnWriteArrayList<StTradeOrderData>? = null
    var profit = 0.0
    var accountId: String? = ""
    var signalName: String? = ""
    var profilePictureUrl: String? = ""
    var signalFaceStatus = ""
    var accountLevel: String? = ""
    var signalAccountId: String? = ""
    var followingStatus: String? = ""
    var marginUsed = "0.0"
    var portfolioId: String? = ""
    var totalHistoryProfit = "0.0"
    var totalAmount = "0.0"
    var investmentAmount = ""
    var isRefresh = true
    var enableMinVol = true
}
