/*
 * Turns outgoing requests and their results into readable journal lines, and stores each one as a
 * DealLogInfo record through DbManager.getInstance().insertLog. JournalUtils cannot be
 * instantiated. Its companion hands out one helper per feature area: app start, login, products,
 * opening and closing trades, order history, funds, positions, take-profit/stop-loss and K-line.
 * Every helper except the app-start one implements the four JournalInterface callbacks: the
 * request, a success, a failed response and a network failure. Helpers that need request fields
 * first run convertRequestBodyToJson on the outgoing body, and some success callbacks parse the
 * response text with Gson into the matching bean. Most callbacks write nothing while
 * userInfo.isLogin is false, and a null stored userId falls back to the value spUtils returns for
 * "userId".
 */
package cn.com.velsatro.common.greendao.dbUtils

import android.text.TextUtils
import cn.com.velsatro.MyApplication
import cn.com.velsatro.bean.common.greendao.DealLogInfo
import cn.com.velsatro.bean.page.market.DealBaseBean
import cn.com.velsatro.bean.page.market.KChartSymbolData
import cn.com.velsatro.bean.page.market.OrderHistoryBean
import cn.com.velsatro.data.init.AccountInfoBean
import cn.com.velsatro.data.init.PositionOrdersData
import cn.com.velsatro.util.CommonUtil
import cn.com.velsatro.util.DateUtils.formatDateTime
import cn.com.velsatro.util.SystemUtils
import cn.com.velsatro.util.VFXSdkUtils
import com.google.gson.Gson
import java.math.BigDecimal
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject

/**
 * 日志类工具
 */
class JournalUtils private constructor() {

    companion object {
        /**
         * 打开应用实例
         */
        @JvmStatic
        fun openAppInstance() = OpenAppJournalUtil()

        /**
         * 登录使用的日志
         */
        @JvmStatic
        fun loginInstance() = LoginJournalUtil()

        /**
         * 获取产品列表
         */
        @JvmStatic
        fun productInstance() = ProductJournalUtil()

        /**
         * 开仓下单
         */
        @JvmStatic
        fun openTradeInstance() = OpenTradeJournalUtil()

        /**
         * 平仓下单
         */
        @JvmStatic
        fun closeTradeInstance() = CloseTradeJournalUtil()

        /**
         * 历史订单
         */
        @JvmStatic
        fun historyTradeInstance() = HistoryTradeJournalUtil()

        /**
         * 资金
         */
        @JvmStatic
        fun fundInstance() = FundJournalUtil()

        /**
         * 当前持仓，当前挂单
         */
        @JvmStatic
        fun positionAndPendingInstance() = PositionAndPendingJournalUtil()

        /**
         * 止盈止损
         */
        @JvmStatic
        fun pnlInstance() = PnLSettingJournalUtil()

        /**
         * K线数据
         */
        @JvmStatic
        fun kLineInstance() = KLineJournalUtil()

        /**
         * 请求参数转JSON
         */
        fun convertRequestBodyToJson(requestBody: RequestBody?): HashMap<String, Any> {
            // The body is copied into an okio Buffer so its bytes can be read back as text. A null
            // body writes nothing, which leaves an empty string that JSONObject rejects with a
            // JSONException, so any caller passing a possibly null body can get that throw.
            val buffer = Buffer()
            requestBody?.writeTo(buffer)
            val strings = buffer.readUtf8()
            // The body must be a JSON object with a "data" key, or getString throws JSONException.
            // When "data" holds a nested object, getString returns that object's JSON text, so
            // {"data":{"login":"123"}} and {"data":"{\"login\":\"123\"}"} both yield the same
            // inner text for Gson.
            val json = JSONObject(strings).getString("data")
            val gson = Gson()
            // Gson fills an untyped map, so JSON strings arrive as String, JSON numbers as Double
            // and nested objects as maps. For {"cmd":"0","volume":"100"} the map holds "cmd" ->
            // "0" and "volume" -> "100". Callers that cast a field with "as String" therefore need
            // that field sent as a JSON string. The cast to HashMap<String, Any> is unchecked.
            return gson.fromJson(json, HashMap::class.java) as HashMap<String, Any>
        }
    }

    /**
     * 启动app
     */
    class OpenAppJournalUtil {

        /**
         * Writes one entry describing the device and app: model, OS version, app version name and
         * time zone. It takes no request data, and it is the one helper here that does not
         * implement JournalInterface.
         */
        fun saveApiJournal() {
            // The device details and the timestamp are gathered before the login check, so they
            // are read even on calls that end without writing anything.
            val systemInfo = SystemUtils.getSystemInfo()
            val systemVersion = SystemUtils.getSystemVersion()
            val versionName = CommonUtil.getVersionName(MyApplication.context)
            val timeZone = CommonUtil.getTimeZone()
            val currentTime = System.currentTimeMillis()

            // A user who is not logged in gets no entry at all.
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            // When the stored user record has no userId, it is filled from spUtils under "userId"
            // and saved with dao.update, so this entry and later reads of userInfo see the same
            // id. TextUtils.isEmpty treats both null and "" as missing.
            if (TextUtils.isEmpty(userInfo.userId)) {
                userInfo.userId = VFXSdkUtils.spUtils.getString("userId")
                DbManager.getInstance().dao.update(userInfo)
            }

            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    errorMsg = ""
                    // The four device fields are joined with runs of spaces into one line, in the
                    // order model, os, versions, timezone.
                    log =
                        "Model:" + systemInfo + "      os:$systemVersion" + "     versions:$versionName" + "     timezone:$timeZone"
                    // The spUtils lookup is repeated here for the case where userId is still null
                    // after the back-fill above.
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }
    }

    /**
     * 登录日志
     */
    class LoginJournalUtil : JournalInterface {
        /**
         * Unlike most callbacks in this file, this one and the success and failed callbacks below
         * write their entry without checking isLogin. They also take the account from the
         * request's "login" field rather than from userInfo.accountCd.
         */
        override fun saveApiJournal(logApi: String, requestBody: RequestBody?) {
            val currentTime = System.currentTimeMillis()
            val json = convertRequestBodyToJson(requestBody)
            // "login" is read as Any?, so a numeric login arrives from Gson as a Double and prints
            // with a decimal part: 123 becomes "123.0". A missing key prints "Account:null".
            val accountCd = json["login"]
            val userInfo = DbManager.getInstance().userInfo
            // Runs the same userId back-fill as OpenAppJournalUtil, before the record is built, so
            // the record below picks up the repaired id.
            if (TextUtils.isEmpty(userInfo.userId)) {
                userInfo.userId = VFXSdkUtils.spUtils.getString("userId")
                DbManager.getInstance().dao.update(userInfo)
            }
            // insertLog is called from inside apply with this. It runs after every field has been
            // set, so it stores the same fully built record as the outer-call form used in the
            // other helpers.
            DealLogInfo().apply {
                timeStamp = currentTime.toString()
                date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                errorMsg = ""
                log = "Account:$accountCd      $logApi"
                userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                DbManager.getInstance().insertLog(this)
            }
        }

        /**
         * The response text in jsonString is not read. The entry carries only the API name,
         * response code, request account and elapsed time, so responseCode 200 with timeTaken 350
         * ends the line with "code:200      Account: ...      durtime:350 ms".
         */
        override fun saveSuccessJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?,
            jsonString: String
        ) {
            val currentTime = System.currentTimeMillis()
            val json = convertRequestBodyToJson(requestBody)
            val accountCd = json["login"]
            val userInfo = DbManager.getInstance().userInfo
            DealLogInfo().apply {
                timeStamp = currentTime.toString()
                date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                errorMsg = ""
                log =
                    "[Success]      $logApi success      code:$responseCode      Account: $accountCd      durtime:$timeTaken ms"
                userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                DbManager.getInstance().insertLog(this)
            }
        }

        /**
         * Same layout as the success entry, with a [Failed] tag. errorMsg stays empty here; only
         * the network-failure callbacks fill it.
         */
        override fun saveFailedJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?
        ) {
            val currentTime = System.currentTimeMillis()
            val json = convertRequestBodyToJson(requestBody)
            val accountCd = json["login"]
            val userInfo = DbManager.getInstance().userInfo
            DealLogInfo().apply {
                timeStamp = currentTime.toString()
                date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                errorMsg = ""
                log =
                    "[Failed]      $logApi failed      code:$responseCode      Account:$accountCd      durtime:$timeTaken ms"
                userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                DbManager.getInstance().insertLog(this)
            }
        }

        /**
         * Unlike the three callbacks above, this one checks isLogin and ignores the request body.
         * It takes the account from userInfo.accountCd, with spUtils "accountCd" as fallback, so a
         * failed login attempt while logged out leaves no network-failure entry.
         */
        override fun saveFailedNetworkJournal(
            logApi: String,
            timeTaken: Long,
            errorCode: String,
            request: RequestBody?,
            errorMsg: String
        ) {
            val currentTime = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    // The error text is stored apart from the log line, with an "error:" prefix,
                    // so errorMsg "timeout" is saved as "error:timeout".
                    this.errorMsg = "error:$errorMsg"
                    log =
                        "[Failed]      $logApi failed      code:$errorCode      Account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:$timeTaken ms"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }

    }

    /**
     * 获取产品列表Journal
     */
    class ProductJournalUtil : JournalInterface {
        /**
         * Product-list entries use no request fields. All four callbacks here read only login
         * state, account and timing, so the body is never parsed and a null body causes no error.
         */
        override fun saveApiJournal(logApi: String, requestBody: RequestBody?) {
            val currentTime = System.currentTimeMillis()
            // The timestamp is taken first, but the check returns before any record is built, so a
            // logged-out session writes nothing.
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    errorMsg = ""
                    // The account comes from userInfo.accountCd and falls back to spUtils
                    // "accountCd" only when it is null. An empty accountCd is printed as an empty
                    // value, because the elvis operator reacts to null alone.
                    log =
                        "Account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}      $logApi"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }

        /**
         * jsonString is unused. The success and failure lines of this helper differ only in the
         * [Success]/[Failed] tag and in the word after logApi.
         */
        override fun saveSuccessJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?,
            jsonString: String
        ) {
            val currentTime = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    errorMsg = ""
                    log =
                        "[Success]      $logApi success      code:$responseCode      Account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:$timeTaken ms"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }

        /**
         * requestBody is unused, so a failure entry here identifies the call only by logApi and
         * responseCode.
         */
        override fun saveFailedJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?
        ) {
            val currentTime = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    errorMsg = ""
                    log =
                        "[Failed]      $logApi failed      code:$responseCode      Account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:$timeTaken ms"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }

        override fun saveFailedNetworkJournal(
            logApi: String,
            timeTaken: Long,
            errorCode: String,
            request: RequestBody?,
            errorMsg: String
        ) {
            // The network-failure entry keeps the same log layout as a failed response. It adds
            // the prefixed error text in errorMsg, which the other three callbacks leave empty.
            val currentTime = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    this.errorMsg = "error:$errorMsg"
                    log =
                        "[Failed]      $logApi failed      code:$errorCode      Account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:$timeTaken ms"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }

    }

    /**
     * 下单Journal
     */
    class OpenTradeJournalUtil : JournalInterface {
        /**
         * The body is parsed before the login check. A body without "data", or with a missing or
         * non-string "volume", therefore throws even when nothing would be written.
         */
        override fun saveApiJournal(logApi: String, requestBody: RequestBody?) {
            val json = convertRequestBodyToJson(requestBody)
            val type = json["cmd"]
            var tradeType = ""
            // "cmd" is compared with string literals, so it matches only when it is sent as a JSON
            // string. "0" to "7" map to the order kinds below, so "3" gives "Sell Limit". Any
            // other value, or a numeric cmd that Gson turns into a Double such as 3.0, leaves
            // tradeType empty.
            when (type) {
                "0" -> tradeType = "Buy"
                "1" -> tradeType = "Sell"
                "2" -> tradeType = "Buy Limit"
                "3" -> tradeType = "Sell Limit"
                "4" -> tradeType = "Buy Stop"
                "5" -> tradeType = "Sell Stop"
                "6" -> tradeType = "Buy StopLimit"
                "7" -> tradeType = "Sell StopLimit"
            }
            // The cast needs "volume" present and sent as a JSON string holding a decimal number.
            // A missing key or a numeric value makes the cast throw.
            val volume = json["volume"] as String
            val symbol = json["symbol"]
            val sl = json["sl"]
            val tp = json["tp"]

            // m is the divisor that turns the raw request volume into the volume printed in the
            // log: 10000 when isMt5User is set, and 100 otherwise.
            val m =
                if (DbManager.getInstance().userInfo.isMt5User) {
                    "10000"
                } else {
                    "100"
                }
            // Dividing by a power of ten always terminates, so this exact BigDecimal division
            // cannot hit the non-terminating case that throws. "150" over 100 gives 1.5, and
            // "1500" over 10000 gives 0.15. Non-numeric text throws NumberFormatException.
            val bigDecimal = BigDecimal(volume).divide(BigDecimal(m))
            val currentTime = System.currentTimeMillis()

            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    errorMsg = ""
                    // The line lists the account, logApi with the trade kind, the scaled volume,
                    // the symbol, then tp as take profit and sl as stop loss. Absent keys print as
                    // "null", and numeric tp or sl print in Double form.
                    log =
                        "Account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}      $logApi: $tradeType      volume:$bigDecimal      symbol:$symbol      take profit:$tp      stop loss:$sl"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }

        /**
         * The success, failure and network-failure entries for opening a trade carry no order
         * details. Only the request entry above records symbol, volume and levels.
         */
        override fun saveSuccessJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?,
            jsonString: String
        ) {
            val currentTime = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    errorMsg = ""
                    log =
                        "[Success]      $logApi success      code:$responseCode      Account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:$timeTaken ms"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }

        /**
         * Same layout as the success entry with the [Failed] tag. requestBody is ignored, so
         * nothing is parsed and a null body is accepted.
         */
        override fun saveFailedJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?
        ) {
            val currentTime = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    errorMsg = ""
                    log =
                        "[Failed]      $logApi failed      code:$responseCode      Account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:$timeTaken ms"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }

        override fun saveFailedNetworkJournal(
            logApi: String,
            timeTaken: Long,
            errorCode: String,
            request: RequestBody?,
            errorMsg: String
        ) {
            val currentTime = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    this.errorMsg = "error:$errorMsg"
                    // This network-failure line separates some fields with four spaces instead of
                    // the six used elsewhere, so tools that split journal lines on fixed gaps must
                    // allow both.
                    log =
                        "[Failed]      $logApi failed    code:$errorCode    Account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}    durtime:$timeTaken ms"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }
    }

    /**
     * 平仓下单Journal
     */
    class CloseTradeJournalUtil : JournalInterface {
        /**
         * Close requests are logged as "close order:#<order>" with the volume scaled as in
         * OpenTradeJournalUtil. logApi itself does not appear in this line.
         */
        override fun saveApiJournal(logApi: String, requestBody: RequestBody?) {
            val json = convertRequestBodyToJson(requestBody)
            val order = json["order"]
            val lot = json["volume"] as String
            // Same divisor rule as for opening: raw "250" becomes 2.5 when isMt5User is false, and
            // 0.025 when it is true.
            val baseMulti = if (DbManager.getInstance().userInfo.isMt5User) "10000" else "100"
            val volume = BigDecimal(lot).divide(BigDecimal(baseMulti))
            val currentTime = System.currentTimeMillis()
            // Parsing and scaling happen before this check, so a malformed body throws even for a
            // logged-out user.
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    errorMsg = ""
                    log =
                        "Account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}      close order:#$order     volume:$volume"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }

        /**
         * The order number in the success line comes from the response, not the request.
         * jsonString is parsed into DealBaseBean and obj.order is printed, so text Gson cannot
         * parse throws JsonSyntaxException before the login check.
         */
        override fun saveSuccessJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?,
            jsonString: String
        ) {
            val gson = Gson()
            val orderBean = gson.fromJson(jsonString, DealBaseBean::class.java)
            val order = orderBean.obj.order

            val currentTime = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    errorMsg = ""
                    log =
                        "[Success]      $logApi success      close order:#$order      code:$responseCode      Account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:$timeTaken ms"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }

        /**
         * The failure and network-failure entries for closing carry no order number. Only the
         * request and success lines identify the order.
         */
        override fun saveFailedJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?
        ) {
            val currentTime = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    errorMsg = ""
                    log =
                        "[Failed]      $logApi failed      code:$responseCode      Account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:$timeTaken ms"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }

        override fun saveFailedNetworkJournal(
            logApi: String,
            timeTaken: Long,
            errorCode: String,
            request: RequestBody?,
            errorMsg: String
        ) {
            val currentTime = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    this.errorMsg = "error:$errorMsg"
                    // This line labels the account "account:" in lower case, unlike "Account:"
                    // elsewhere, so searches by label should ignore case.
                    log =
                        "[Failed]      $logApi failed      code:$errorCode      account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:$timeTaken ms"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }
    }

    /**
     * 历史订单
     */
    class HistoryTradeJournalUtil : JournalInterface {
        /**
         * The history request line prints the raw "from" and "to" values without date formatting
         * and puts the account last.
         */
        override fun saveApiJournal(logApi: String, requestBody: RequestBody?) {
            val json = convertRequestBodyToJson(requestBody)
            // The "as String?" cast accepts null, so a missing key becomes "0". A numeric value
            // still makes the cast throw.
            val from = json["from"] as String? ?: "0"
            val to = json["to"] as String? ?: "0"
            val currentTime = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    errorMsg = ""
                    log =
                        "$logApi      from: $from      to: $to      Account: ${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }

        /**
         * The success entry counts the returned orders. jsonString is parsed into OrderHistoryBean
         * and the size of obj is printed, so a list of 12 orders logs "count:12".
         */
        override fun saveSuccessJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?,
            jsonString: String
        ) {
            val gson = Gson()
            val orderBean = gson.fromJson(jsonString, OrderHistoryBean::class.java)
            val count = orderBean.obj.size

            // A null body skips parsing here, unlike in saveApiJournal, so both bounds fall back
            // to "0".
            val json = requestBody?.let { convertRequestBodyToJson(it) }
            // The local from holds the request's "to" value and the local to holds "from". The
            // template below uses them crosswise, so the "from:" label still shows the request's
            // "from" value.
            var from = json?.get("to") as String?
            if (from == null) from = "0"
            var to = json?.get("from") as String?
            if (to == null) to = "0"

            val currentTime = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    errorMsg = ""
                    // The bounds go to formatDateTime unscaled, as milliseconds, whereas
                    // KLineJournalUtil multiplies its bounds by 1000 first. A "0" fallback is
                    // formatted as instant 0, and text that is not an integer, such as "1.5",
                    // makes toLong throw NumberFormatException.
                    log =
                        "[Success]      $logApi success      code:$responseCode      from:${formatDateTime(
                            to.toLong(),
                            "dd/MM/yyyy HH:mm:ss"
                        )}      to:${formatDateTime(
                            from.toLong(),
                            "dd/MM/yyyy HH:mm:ss"
                        )}      count:$count      Account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:$timeTaken ms"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }

        /**
         * Uses the same bound handling as the success entry, including the crosswise locals and
         * null-body fallback, but prints no count.
         */
        override fun saveFailedJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?
        ) {
            val json = requestBody?.let { convertRequestBodyToJson(it) }
            var from = json?.get("to") as String?
            if (from == null) from = "0"
            var to = json?.get("from") as String?
            if (to == null) to = "0"

            val currentTime = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    errorMsg = ""
                    log =
                        "[Failed]      $logApi failed      code:$responseCode      from:${formatDateTime(
                            to.toLong(),
                            "dd/MM/yyyy HH:mm:ss"
                        )}      to:${formatDateTime(
                            from.toLong(),
                            "dd/MM/yyyy HH:mm:ss"
                        )}      Account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:$timeTaken ms"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }

        /**
         * This callback reads the bounds with non-null casts after a safe call. It needs a
         * non-null body carrying both "to" and "from" as strings, or the casts throw before the
         * login check.
         */
        override fun saveFailedNetworkJournal(
            logApi: String,
            timeTaken: Long,
            errorCode: String,
            request: RequestBody?,
            errorMsg: String
        ) {
            val json = request?.let { convertRequestBodyToJson(it) }
            val from = json?.get("to") as String
            val to = json?.get("from") as String
            val currentTime = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    this.errorMsg = "error:$errorMsg"
                    log =
                        "[Failed]      $logApi failed      code:$errorCode      from:${formatDateTime(
                            to.toLong(),
                            "dd/MM/yyyy HH:mm:ss"
                        )}      to:${formatDateTime(
                            from.toLong(),
                            "dd/MM/yyyy HH:mm:ss"
                        )}      Account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}    durtime:$timeTaken ms"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }

    }

    /**
     * 资金
     */
    class FundJournalUtil : JournalInterface {
        /**
         * Fund request entries carry only the account and logApi. The body is not parsed.
         */
        override fun saveApiJournal(logApi: String, requestBody: RequestBody?) {
            val currentTime = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    errorMsg = ""
                    log =
                        "Account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}      $logApi"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }

        /**
         * The success entry reads account figures from the response. jsonString is parsed into
         * AccountInfoBean, and credit, balance and marginused from obj are printed, all three as
         * "null" when obj is null.
         */
        override fun saveSuccessJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?,
            jsonString: String
        ) {
            val gson = Gson()
            val accountInfoBean = gson.fromJson(jsonString, AccountInfoBean::class.java)
            val credit = accountInfoBean.obj?.credit
            val balance = accountInfoBean.obj?.balance
            val margin = accountInfoBean.obj?.marginused

            val currentTime = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    errorMsg = ""
                    log =
                        "[Success]      $logApi success      code:$responseCode      credit:$credit      balance:$balance      margin:$margin      Account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:$timeTaken ms"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }

        /**
         * The failure entries for funds carry no figures, since only the success callback receives
         * response text to parse.
         */
        override fun saveFailedJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?
        ) {
            val currentTime = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    errorMsg = ""
                    log =
                        "[Failed]      $logApi failed      code:$responseCode      Account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:$timeTaken ms"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }

        override fun saveFailedNetworkJournal(
            logApi: String,
            timeTaken: Long,
            errorCode: String,
            request: RequestBody?,
            errorMsg: String
        ) {
            val currentTime = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    this.errorMsg = "error:$errorMsg"
                    log =
                        "[Failed]      $logApi failed      code:$errorCode      Account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:$timeTaken ms"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }

    }

    /**
     * 当前持仓，当前挂单
     */
    class PositionAndPendingJournalUtil : JournalInterface {
        /**
         * The request line has the same layout as in ProductJournalUtil and FundJournalUtil:
         * account, then logApi.
         */
        override fun saveApiJournal(logApi: String, requestBody: RequestBody?) {
            val currentTime = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    errorMsg = ""
                    log =
                        "Account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}      $logApi"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }

        /**
         * The success entry lists every returned order number from PositionOrdersData.obj, each
         * written as "#" followed by the order.
         */
        override fun saveSuccessJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?,
            jsonString: String
        ) {
            val gson = Gson()
            val orderListBean = gson.fromJson(jsonString, PositionOrdersData::class.java)
            // The list is built by string concatenation. Orders 101, 102 and 103 give "#101, #102,
            // #103", one order gives "#101", and a null or empty obj leaves "", so the log shows
            // "order:".
            var orders = ""
            orderListBean.obj?.also { list ->
                list.forEachIndexed { index, orderListBean ->
                    orders += "#${orderListBean.order}"
                    // ", " follows every item except the one at the last index, so the string
                    // never ends with a separator.
                    if (list.size > 0 && index != list.size - 1) {
                        orders += ", "
                    }
                }
            }

            val currentTime = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    errorMsg = ""
                    log =
                        "[Success]      $logApi success      code:$responseCode      order:$orders      Account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:$timeTaken ms"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }

        /**
         * The failure and network-failure entries for positions list no orders, because no
         * response list is parsed there.
         */
        override fun saveFailedJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?
        ) {
            val currentTime = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    errorMsg = ""
                    log =
                        "[Failed]      $logApi failed      code:$responseCode      Account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:$timeTaken ms"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }

        override fun saveFailedNetworkJournal(
            logApi: String,
            timeTaken: Long,
            errorCode: String,
            request: RequestBody?,
            errorMsg: String
        ) {
            val currentTime = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    this.errorMsg = "error:$errorMsg"
                    log =
                        "[Failed]      $logApi failed      code:$errorCode      Account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:$timeTaken ms"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }

    }

    /**
     * 止盈止损
     */
    class PnLSettingJournalUtil : JournalInterface {
        /**
         * Modify requests log the order, price, tp and sl from the request, with logApi placed
         * last. The body is parsed before the login check, so a body without "data" throws even
         * when logged out.
         */
        override fun saveApiJournal(logApi: String, requestBody: RequestBody?) {
            val currentTime = System.currentTimeMillis()
            val json = convertRequestBodyToJson(requestBody)
            val order = json["order"]
            val sl = json["sl"]
            val tp = json["tp"]
            val price = json["price"]
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    errorMsg = ""
                    log =
                        "Account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}      modify order:#$order      at price:$price      take profit:$tp      stop loss:$sl      $logApi"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }

        /**
         * As in CloseTradeJournalUtil, the success line takes the order number from the response
         * text via DealBaseBean rather than from the request.
         */
        override fun saveSuccessJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?,
            jsonString: String
        ) {
            val gson = Gson()
            val orderBean = gson.fromJson(jsonString, DealBaseBean::class.java)
            val order = orderBean.obj.order

            val currentTime = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    errorMsg = ""
                    log =
                        "[Success]      $logApi success      code:$responseCode      modify order:#$order      Account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:$timeTaken ms"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }

        /**
         * The failure callbacks receive no response text, so they take the order from the request
         * body instead. That body must parse, or convertRequestBodyToJson throws before the login
         * check.
         */
        override fun saveFailedJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?
        ) {
            val json = convertRequestBodyToJson(requestBody)
            val order = json["order"]
            val currentTime = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    errorMsg = ""
                    log =
                        "[Failed]      $logApi failed      code:$responseCode      modify order:#$order      Account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:$timeTaken ms"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }

        override fun saveFailedNetworkJournal(
            logApi: String,
            timeTaken: Long,
            errorCode: String,
            request: RequestBody?,
            errorMsg: String
        ) {
            // The body arrives here as the request parameter and is parsed the same way, so a null
            // request throws JSONException.
            val json = convertRequestBodyToJson(request)
            val order = json["order"]
            val currentTime = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    this.errorMsg = "error:$errorMsg"
                    log =
                        "[Failed]      $logApi failed      code:$errorCode      modify order:#$order      Account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:$timeTaken ms"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }

    }

    /**
     * K线数据Journal
     */
    class KLineJournalUtil : JournalInterface {
        /**
         * K-line request entries show symbol, period and a date range. Missing "symbol" or
         * "period" keys print as "null".
         */
        override fun saveApiJournal(logApi: String, requestBody: RequestBody?) {
            val currentTime = System.currentTimeMillis()
            val json = convertRequestBodyToJson(requestBody)
            val symbol = json["symbol"]
            val period = json["period"]
            // Missing bounds default to "0". Non-string bounds make the cast throw, and text that
            // is not an integer makes toLong throw later.
            val from = (json["from"] as String?) ?: "0"
            val to = (json["to"] as String?) ?: "0"
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    errorMsg = ""
                    // K-line bounds are treated as seconds and multiplied by 1000 before
                    // formatting, so "60" is formatted as 60000 ms. This differs from the
                    // order-history bounds, which are passed as they are.
                    log =
                        "Account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}      symbol:$symbol      type:$period      from:${formatDateTime(
                            from.toLong() * 1000,
                            "dd/MM/yyyy HH:mm:ss"
                        )}      to:${formatDateTime(
                            to.toLong() * 1000,
                            "dd/MM/yyyy HH:mm:ss"
                        )}      $logApi"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }

        /**
         * The request fields are parsed again from requestBody, so the body must still be readable
         * here. count comes from the response, not the request.
         */
        override fun saveSuccessJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?,
            jsonString: String
        ) {
            val json = convertRequestBodyToJson(requestBody)
            val symbol = json["symbol"]
            val from = json["from"] as String? ?: "0"
            val to = json["to"] as String? ?: "0"
            val period = json["period"]

            val gson = Gson()
            // Text Gson cannot parse throws JsonSyntaxException before the login check.
            val kLineData = gson.fromJson(jsonString, KChartSymbolData::class.java)
            // The safe-call chain makes count null when obj, data or list is missing, and the line
            // then shows "count:null". A present list of 300 bars shows "count:300".
            val count = kLineData.obj?.data?.list?.size

            val currentTime = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    errorMsg = ""
                    log =
                        "[Success]      $logApi success      code:$responseCode      symbol:$symbol      type:$period      from:${formatDateTime(
                            from.toLong() * 1000,
                            "dd/MM/yyyy HH:mm:ss"
                        )}       to:${formatDateTime(
                            to.toLong() * 1000,
                            "dd/MM/yyyy HH:mm:ss"
                        )}       count:$count      Account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:$timeTaken ms"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }

        /**
         * The failed-response entry repeats the request fields and scaled bounds of the success
         * entry, without a count.
         */
        override fun saveFailedJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?
        ) {
            val json = convertRequestBodyToJson(requestBody)
            val symbol = json["symbol"]
            val from = json["from"] as String? ?: "0"
            val to = json["to"] as String? ?: "0"
            val period = json["period"]
            val currentTime = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    errorMsg = ""
                    log =
                        "[Failed]       $logApi failed      code:$responseCode      symbol:$symbol      type:$period      from:${formatDateTime(
                            from.toLong() * 1000,
                            "dd/MM/yyyy HH:mm:ss"
                        )}      to:${formatDateTime(
                            to.toLong() * 1000,
                            "dd/MM/yyyy HH:mm:ss"
                        )}      Account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:$timeTaken ms"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }

        /**
         * The network-failure entry parses the request parameter the same way, so a null request
         * throws JSONException before the login check. The error text goes into errorMsg with the
         * "error:" prefix.
         */
        override fun saveFailedNetworkJournal(
            logApi: String,
            timeTaken: Long,
            errorCode: String,
            request: RequestBody?,
            errorMsg: String
        ) {
            val json = convertRequestBodyToJson(request)
            val symbol = json["symbol"]
            val from = json["from"] as String? ?: "0"
            val to = json["to"] as String? ?: "0"
            val period = json["period"]
            val currentTime = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin) return

            val userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(
                DealLogInfo().apply {
                    timeStamp = currentTime.toString()
                    date = formatDateTime(currentTime, "dd/MM/yyyy HH:mm:ss")
                    this.errorMsg = "error:$errorMsg"
                    log =
                        "[Failed]       $logApi failed      code:$errorCode      symbol:$symbol     type:$period     from:${formatDateTime(
                            from.toLong() * 1000,
                            "dd/MM/yyyy HH:mm:ss"
                        )}      to:${formatDateTime(
                            to.toLong() * 1000,
                            "dd/MM/yyyy HH:mm:ss"
                        )}      Account:${userInfo.accountCd
                            ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:$timeTaken ms"
                    userId = userInfo.userId ?: VFXSdkUtils.spUtils.getString("userId")
                }
            )
        }

    }
}
