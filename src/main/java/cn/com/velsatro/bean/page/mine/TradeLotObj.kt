/*
 * Immutable holder of seven non-null text values; amounts and lot figures are stored as strings,
 * not numbers.
 */
package cn.com.velsatro.bean.page.mine

data class TradeLotObj(
    val currency: String,
    val currentTradeLotRequired: String,
    val currentUnlockAmount: String,
    val currentUnlockCurrency: String,
    val currentUnlockMt4AccountId: String,
    val totalLimitedAmount: String,
    val totalTradeLotRequired: String
)
