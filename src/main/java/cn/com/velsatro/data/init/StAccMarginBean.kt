/*
 * Serializable response holding code, msg and a nullable list of StAccMarginData records. Each
 * record is a mutable set of account fields. Numeric-looking values such as balance, equity and
 * profit are stored as strings, so readers must parse them.
 */
package cn.com.velsatro.data.init

import java.io.Serializable

data class StAccMarginBean(
    val code: String?,
    val data: List<StAccMarginData>?,
    val msg: String?
): Serializable {
    /**
     * Every property has a default, so the no-arg constructor builds an empty record for setters
     * to fill.
     */
    class StAccMarginData: Serializable {
        var isSignal: Boolean = false
        var nickName : String?= null
        var wholeHistoryProfit : String? = "0.0"
        var lastLoginDate : String?= null
        var profilePictureUrl : String ?= null
        var accountId : String ?= null
        var serverAccountId : String ?= null
        var credit : String ?= null
        var followEquity : String?= null
        var followBalance : String?= null
        var currencyType : String ?= null
        var createTime:Long = 0
        var masterPortfolioId:String?= null
        var isStarSignal : String?= null
        var totalHistoryProfit : String? = "0.0"
        var serverId:String?= null
        var lastLogin:Long = 0
        var leverage : Int= 0

        var followFreeMargin : String?= null
        var floatingPl : String?= null
        var marginUsed : String? = "0.0"
        var followProfit : String?= null
        var equity : String ?= null
        var marginLevel : String?= null
        var followFloatingPl : String?= null
        var returnRate : String?= null
        var followMarginUsed : String?= null
        /**
         * This is the only non-null String here, so it must never be assigned null; it starts as
         * "0.0".
         */
        var profit : String = "0.0"
        /**
         * Nullable Boolean, so null means unset, which is distinct from false.
         */
        var publicTrade:Boolean ?= null
        var freeMargin : String?= null
        var balance : String?= null
    }
}
