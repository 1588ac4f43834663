/*
 * Carries the fields of one closed trade for sharing, each kept as a string.
 */
package cn.com.velsatro.view.share

data class HistoryShareData(
    val symbol: String,
    val entryPrice: String,
    val avgClosePrice: String,
    val closingPnl: String,
    val cmd: String,
    val closeTimeLong: String
)
