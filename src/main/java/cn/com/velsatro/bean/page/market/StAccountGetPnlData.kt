/*
 * Response shape with code, message and a nullable Data holding account, portfolio, stop-loss and
 * take-profit strings, all of them nullable.
 */
package cn.com.velsatro.bean.page.market

data class StAccountGetPnlData(
    val code: String?,
    val data: Data?,
    val msg: String?
) {
    data class Data(
        val accountId: String?,
        val csl: String?,
        val ctp: String?,
        val portfolioId: String?,
        val stopLoss: String?,
        val takeProfit: String?
    )
}
