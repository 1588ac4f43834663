/*
 * Routes OkHttp request events into topic journals obtained from JournalUtils, picking the journal
 * and a fixed label by substring tests on the request URL. saveApiLog records the outgoing request
 * body. saveApiCallBackLog parses the response JSON with one shared Gson into an endpoint-specific
 * bean, then files success when its code is 200 and failure otherwise. saveNetworkLog records
 * transport errors without parsing anything. The three functions repeat the same URL tests, so an
 * endpoint's request and outcome entries land in the same journal. Each test is a separate if, so
 * a URL matching several substrings is logged once per match, and unmatched URLs are ignored.
 */
package cn.com.velsatro.common.greendao.dbUtils

import cn.com.velsatro.bean.page.market.DealBaseBean
import cn.com.velsatro.bean.page.market.KChartSymbolData
import cn.com.velsatro.bean.page.market.NewOrderBean
import cn.com.velsatro.bean.page.market.OrderHistoryBean
import cn.com.velsatro.data.init.AccountInfoBean
import cn.com.velsatro.data.init.AllProductsListBean
import cn.com.velsatro.data.init.PositionOrdersData
import cn.com.velsatro.data.init.TradeAccountLoginData

import com.google.gson.Gson

import java.io.IOException

import okhttp3.Request
import okhttp3.Response

class SaveJournalUtils {
    companion object {
        /**
         * These labels become the logApi argument that names the operation inside an entry. The
         * open-order and pending-order labels share the open-trade journal and differ only by
         * label, and the position-list and pending-list labels likewise share one journal.
         */
        private const val LOG_KLINE = "k-line"
        private const val LOG_SYMBOL = "symbol"
        private const val LOG_LOGIN = "login"
        private const val LOG_OPEN_ORDER = "open order"
        private const val LOG_PENDING_ORDER = "open pending order"
        private const val LOG_CLOSE = "close"
        private const val LOG_ACCOUNT_FUNDS = "account funds"
        private const val LOG_CHECK_PENDING_ORDER = "check pending order"
        private const val LOG_CHECK_HISTORY_ORDER = "check history order"
        private const val LOG_CHECK_POSITION_ORDER = "check position order"
        private const val LOG_MODIFY = "modify"
        /**
         * Single Gson reused by every parse in saveApiCallBackLog instead of building one per
         * response.
         */
        private val gson = Gson()

        /**
         * Writes a request-only entry for each endpoint substring found in the URL; it takes just
         * the Request, so these entries carry no duration or result code. The body is handed over
         * as-is, including null for requests without a body such as plain GETs.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun saveApiLog(apiRequest: Request) {
            val url = apiRequest.url.toString()
            if (url.contains("trade/account/login")) {
                JournalUtils.loginInstance()
                    .saveApiJournal(LOG_LOGIN, apiRequest.body)
            }
            if (url.contains("trade/product/list")) {
                JournalUtils.productInstance()
                    .saveApiJournal(LOG_SYMBOL, apiRequest.body)
            }

            if (url.contains("trade/orders/open")) {
                JournalUtils.openTradeInstance()
                    .saveApiJournal(LOG_OPEN_ORDER, apiRequest.body)
            }

            // Pending orders reuse the open-trade journal, separated from market orders only by
            // LOG_PENDING_ORDER.
            if (url.contains("trade/orders/pending")) {
                JournalUtils.openTradeInstance()
                    .saveApiJournal(LOG_PENDING_ORDER, apiRequest.body)
            }

            if (url.contains("trade/orders/close")) {
                JournalUtils.closeTradeInstance()
                    .saveApiJournal(LOG_CLOSE, apiRequest.body)
            }

            // Excludes the v2 variant: .../trade/orders/list?page=1 is logged as history, while
            // .../trade/orders/list/v2 passes the first contains but fails the second, so nothing
            // is written for it.
            if (url.contains("trade/orders/list") && !url.contains("trade/orders/list/v2")) {
                JournalUtils.historyTradeInstance()
                    .saveApiJournal(LOG_CHECK_HISTORY_ORDER, apiRequest.body)
            }
            if (url.contains("trade/account/info")) {
                JournalUtils.fundInstance()
                    .saveApiJournal(LOG_ACCOUNT_FUNDS, apiRequest.body)
            }
            // These paths use singular trade/order/, so trade/order/pending/list does not contain
            // trade/orders/pending and is not also logged as an opened pending order by the test
            // above.
            if (url.contains("trade/order/position/list")) {
                // 查持仓
                JournalUtils.positionAndPendingInstance().saveApiJournal(LOG_CHECK_POSITION_ORDER, apiRequest.body)
            }
            if (url.contains("trade/order/pending/list")) {
                // 查挂单
                JournalUtils.positionAndPendingInstance().saveApiJournal(LOG_CHECK_PENDING_ORDER, apiRequest.body)
            }

            if (url.contains("trade/orders/update")){
                JournalUtils.pnlInstance().saveApiJournal(LOG_MODIFY, apiRequest.body)
            }

            // Candle history requests reach the k-line journal; no earlier test returns early, so
            // this check runs for every URL.
            if (url.contains("trade/order/historyMarkets")){
                JournalUtils.kLineInstance().saveApiJournal(LOG_KLINE, apiRequest.body)
            }
        }

        /**
         * Records the outcome of a completed call: for each matched endpoint it parses jsonString
         * into that endpoint's bean and reads only its code. Code 200 calls saveSuccessJournal
         * with the full JSON; any other code calls saveFailedJournal with the code as text and
         * without the JSON. Success is judged from the body's code field, so an HTTP 200 whose
         * JSON carries code 500 is logged as a failure with "500". durationMs is passed through
         * unchanged as timeTaken.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun saveApiCallBackLog(
            durationMs: Long,
            apiRequest: Request,
            response: Response,
            jsonString: String,
        ) {
            val url = apiRequest.url.toString()
            if (url.contains("trade/account/login")) {
                // Parsing happens only inside a matched branch, so unrelated URLs never touch the
                // JSON; malformed JSON makes fromJson throw Gson's unchecked JsonSyntaxException
                // rather than the declared IOException.
                val beanData = gson.fromJson(
                    jsonString,
                    TradeAccountLoginData::class.java
                )
                // Example: a body {"code":200,...} takes the success branch and stores jsonString,
                // while {"code":10001,...} takes the failed branch and records "10001" with the
                // request body only.
                if (beanData.code == 200) {
                    JournalUtils.loginInstance()
                        .saveSuccessJournal(
                            LOG_LOGIN,
                            durationMs,
                            beanData.code.toString(),
                            apiRequest.body,
                            jsonString
                        )
                } else {
                    JournalUtils.loginInstance()
                        .saveFailedJournal(
                            LOG_LOGIN,
                            durationMs,
                            beanData.code.toString(),
                            apiRequest.body
                        )
                }
            }
            if (url.contains("trade/product/list")) {
                val beanData = gson.fromJson(
                    jsonString,
                    AllProductsListBean::class.java
                )
                if (beanData.code == 200) {
                    JournalUtils.productInstance()
                        .saveSuccessJournal(
                            LOG_SYMBOL,
                            durationMs,
                            beanData.code.toString(),
                            apiRequest.body,
                            jsonString
                        )
                } else {
                    JournalUtils.productInstance()
                        .saveFailedJournal(
                            LOG_SYMBOL,
                            durationMs,
                            beanData.code.toString(),
                            apiRequest.body
                        )
                }
            }

            // Open orders and pending orders both decode into NewOrderBean and write to the
            // open-trade journal; only the label differs.
            if (url.contains("trade/orders/open")) {
                val beanData = gson.fromJson(
                    jsonString,
                    NewOrderBean::class.java
                )
                if (beanData.code == 200) {
                    JournalUtils.openTradeInstance()
                        .saveSuccessJournal(
                            LOG_OPEN_ORDER,
                            durationMs,
                            beanData.code.toString(),
                            apiRequest.body,
                            jsonString
                        )
                } else {
                    JournalUtils.openTradeInstance()
                        .saveFailedJournal(
                            LOG_OPEN_ORDER,
                            durationMs,
                            beanData.code.toString(),
                            apiRequest.body
                        )
                }
            }

            // Same decoding and journal as the open-order branch above, so a URL containing both
            // substrings would produce two outcome entries there.
            if (url.contains("trade/orders/pending")) {
                val beanData = gson.fromJson(
                    jsonString,
                    NewOrderBean::class.java
                )
                if (beanData.code == 200) {
                    JournalUtils.openTradeInstance()
                        .saveSuccessJournal(
                            LOG_PENDING_ORDER,
                            durationMs,
                            beanData.code.toString(),
                            apiRequest.body,
                            jsonString
                        )
                } else {
                    JournalUtils.openTradeInstance()
                        .saveFailedJournal(
                            LOG_PENDING_ORDER,
                            durationMs,
                            beanData.code.toString(),
                            apiRequest.body
                        )
                }
            }

            if (url.contains("trade/orders/close")) {
                // Close responses decode as DealBaseBean, the same bean used for order updates
                // further down; only its code field is read.
                val beanData = gson.fromJson(
                    jsonString,
                    DealBaseBean::class.java
                )
                if (beanData.code == 200) {
                    JournalUtils.closeTradeInstance()
                        .saveSuccessJournal(
                            LOG_CLOSE,
                            durationMs,
                            beanData.code.toString(),
                            apiRequest.body,
                            jsonString
                        )
                } else {
                    JournalUtils.closeTradeInstance()
                        .saveFailedJournal(
                            LOG_CLOSE,
                            durationMs,
                            beanData.code.toString(),
                            apiRequest.body
                        )
                }
            }

            // Same v2 exclusion as in saveApiLog, so the request and outcome entries for the
            // history endpoint stay paired.
            if (url.contains("trade/orders/list")&& !url.contains("trade/orders/list/v2")) {
                val beanData = gson.fromJson(
                    jsonString,
                    OrderHistoryBean::class.java
                )
                if (beanData.code == 200) {
                    JournalUtils.historyTradeInstance()
                        .saveSuccessJournal(
                            LOG_CHECK_HISTORY_ORDER,
                            durationMs,
                            beanData.code.toString(),
                            apiRequest.body,
                            jsonString
                        )
                } else {
                    JournalUtils.historyTradeInstance()
                        .saveFailedJournal(
                            LOG_CHECK_HISTORY_ORDER,
                            durationMs,
                            beanData.code.toString(),
                            apiRequest.body
                        )
                }
            }
            // Account info decodes into AccountInfoBean; a failure stores only the code, so the
            // funds payload reaches the journal only when code is 200.
            if (url.contains("trade/account/info")) {
                val beanData = gson.fromJson(
                    jsonString,
                    AccountInfoBean::class.java
                )
                if (beanData.code == 200) {
                    JournalUtils.fundInstance()
                        .saveSuccessJournal(
                            LOG_ACCOUNT_FUNDS,
                            durationMs,
                            beanData.code.toString(),
                            apiRequest.body,
                            jsonString
                        )
                } else {
                    JournalUtils.fundInstance()
                        .saveFailedJournal(
                            LOG_ACCOUNT_FUNDS,
                            durationMs,
                            beanData.code.toString(),
                            apiRequest.body
                        )
                }
            }
            // Position-list and pending-list responses both decode into PositionOrdersData and
            // share one journal, told apart by LOG_CHECK_POSITION_ORDER versus
            // LOG_CHECK_PENDING_ORDER.
            if (url.contains("trade/order/position/list")) {
                // 查持仓
                val beanData = gson.fromJson(
                    jsonString,
                    PositionOrdersData::class.java
                )
                if (beanData.code == 200) {
                    JournalUtils.positionAndPendingInstance()
                        .saveSuccessJournal(
                            LOG_CHECK_POSITION_ORDER,
                            durationMs,
                            beanData.code.toString(),
                            apiRequest.body,
                            jsonString
                        )
                } else {
                    JournalUtils.positionAndPendingInstance()
                        .saveFailedJournal(
                            LOG_CHECK_POSITION_ORDER,
                            durationMs,
                            beanData.code.toString(),
                            apiRequest.body
                        )
                }
            }
            if (url.contains("trade/order/pending/list")) {
                // 查挂单
                val beanData = gson.fromJson(
                    jsonString,
                    PositionOrdersData::class.java
                )
                if (beanData.code == 200) {
                    JournalUtils.positionAndPendingInstance()
                        .saveSuccessJournal(
                            LOG_CHECK_PENDING_ORDER,
                            durationMs,
                            beanData.code.toString(),
                            apiRequest.body,
                            jsonString
                        )
                } else {
                    JournalUtils.positionAndPendingInstance()
                        .saveFailedJournal(
                            LOG_CHECK_PENDING_ORDER,
                            durationMs,
                            beanData.code.toString(),
                            apiRequest.body
                        )
                }
            }
            // Update responses reuse DealBaseBean from the close branch and are filed in the pnl
            // journal under LOG_MODIFY.
            if (url.contains("trade/orders/update")) {
                // 止盈止损
                val beanData = gson.fromJson(
                    jsonString,
                    DealBaseBean::class.java
                )
                if (beanData.code == 200) {
                    JournalUtils.pnlInstance()
                        .saveSuccessJournal(
                            LOG_MODIFY,
                            durationMs,
                            beanData.code.toString(),
                            apiRequest.body,
                            jsonString
                        )
                } else {
                    JournalUtils.pnlInstance()
                        .saveFailedJournal(
                            LOG_MODIFY,
                            durationMs,
                            beanData.code.toString(),
                            apiRequest.body
                        )
                }
            }
            // K-line responses decode into KChartSymbolData; on success the complete candle JSON
            // string is written, as in every other success branch.
            if (url.contains("trade/order/historyMarkets")) {
                // K线
                val beanData = gson.fromJson(
                    jsonString,
                    KChartSymbolData::class.java
                )
                if (beanData.code == 200) {
                    JournalUtils.kLineInstance()
                        .saveSuccessJournal(
                            LOG_KLINE,
                            durationMs,
                            beanData.code.toString(),
                            apiRequest.body,
                            jsonString
                        )
                } else {
                    JournalUtils.kLineInstance()
                        .saveFailedJournal(
                            LOG_KLINE,
                            durationMs,
                            beanData.code.toString(),
                            apiRequest.body
                        )
                }
            }
        }

        /**
         * Records a call that failed at the transport level: errorDesc fills the journal's
         * errorCode slot and errorMsg its message, alongside durationMs and the request body. No
         * JSON is parsed here, so unlike saveApiCallBackLog this path never depends on response
         * content.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun saveNetworkLog(
            durationMs: Long,
            apiRequest: Request,
            errorDesc: String,
            errorMsg: String,
        ) {
            val url = apiRequest.url.toString()
            // Login and product-list failures use the same journals and labels as their request
            // entries.
            if (url.contains("trade/account/login")) {
                JournalUtils.loginInstance()
                    .saveFailedNetworkJournal(
                        LOG_LOGIN,
                        durationMs,
                        errorDesc,
                        apiRequest.body,
                        errorMsg
                    )
            }
            if (url.contains("trade/product/list")) {
                JournalUtils.productInstance()
                    .saveFailedNetworkJournal(
                        LOG_SYMBOL,
                        durationMs,
                        errorDesc,
                        apiRequest.body,
                        errorMsg
                    )
            }


            // Unlike the other two functions, open and pending orders share one test here and both
            // get the LOG_OPEN_ORDER label, so a network failure on trade/orders/pending is
            // recorded under the open-order label. A URL containing both substrings still yields a
            // single entry.
            if (url.contains("trade/orders/open")||url.contains("trade/orders/pending")) {
                JournalUtils.openTradeInstance()
                    .saveFailedNetworkJournal(
                        LOG_OPEN_ORDER,
                        durationMs,
                        errorDesc,
                        apiRequest.body,
                        errorMsg
                    )
            }

            if (url.contains("trade/orders/close")) {
                JournalUtils.closeTradeInstance()
                    .saveFailedNetworkJournal(
                        LOG_CLOSE,
                        durationMs,
                        errorDesc,
                        apiRequest.body,
                        errorMsg
                    )
            }
            // Same v2 exclusion as before, so trade/orders/list/v2 network failures are not
            // journaled.
            if (url.contains("trade/orders/list") && !url.contains("trade/orders/list/v2")) {
                JournalUtils.historyTradeInstance()
                    .saveFailedNetworkJournal(
                        LOG_CHECK_HISTORY_ORDER,
                        durationMs,
                        errorDesc,
                        apiRequest.body,
                        errorMsg
                    )
            }
            if (url.contains("trade/account/info")) {
                JournalUtils.fundInstance()
                    .saveFailedNetworkJournal(
                        LOG_ACCOUNT_FUNDS,
                        durationMs,
                        errorDesc,
                        apiRequest.body,
                        errorMsg
                    )
            }
            // Network failures for the position and pending lists land in the same shared journal
            // as their requests and outcomes.
            if (url.contains("trade/order/position/list")) {
                // 查持仓
                JournalUtils.positionAndPendingInstance()
                    .saveFailedNetworkJournal(
                        LOG_CHECK_POSITION_ORDER,
                        durationMs,
                        errorDesc,
                        apiRequest.body,
                        errorMsg
                    )
            }
            if (url.contains("trade/order/pending/list")) {
                // 查挂单
                JournalUtils.positionAndPendingInstance()
                    .saveFailedNetworkJournal(
                        LOG_CHECK_PENDING_ORDER,
                        durationMs,
                        errorDesc,
                        apiRequest.body,
                        errorMsg
                    )
            }
            // Update failures go to the pnl journal under LOG_MODIFY, matching the request and
            // response entries for the same URL.
            if (url.contains("trade/orders/update")) {
                // 止盈止损
                JournalUtils.pnlInstance()
                    .saveFailedNetworkJournal(
                        LOG_MODIFY,
                        durationMs,
                        errorDesc,
                        apiRequest.body,
                        errorMsg)
            }
            // Last check; every test is evaluated, so a URL that also matched an earlier substring
            // is written here as well.
            if (url.contains("trade/order/historyMarkets")) {
                // K线
                JournalUtils.kLineInstance()
                    .saveFailedNetworkJournal(
                        LOG_KLINE,
                        durationMs,
                        errorDesc,
                        apiRequest.body,
                        errorMsg)
            }
        }


    }
}
