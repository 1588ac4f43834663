/*
 * Connects a native landscape chart screen to a TradingView page hosted in a BridgeWebView, with
 * JSON strings passed over the JS bridge in both directions. Outgoing calls send the page a
 * drawing tool choice, indicator settings, quote updates and price lines for the selected order.
 * The incoming handlers are registered once, at construction. They react to loading events,
 * interval changes, dragged or deleted TP/SL lines, indicator dialog requests and single-order
 * profit/loss queries, and they save or load drawing data under a key built from the user and the
 * symbol. shareOrderList and selectedOrder are the shared state read by sendSelectedOrder and
 * getProfitLoss.
 */
package cn.com.velsatro.common.kchart.tradingview

import android.content.Context
import android.util.Log

import cn.com.velsatro.bean.page.common.ShareGoodsBean
import cn.com.velsatro.bean.page.market.HKLineChartNetBean
import cn.com.velsatro.bean.view.LineItem
import cn.com.velsatro.bean.view.TradingViewSettingData
import cn.com.velsatro.bean.view.popup.IndicatorBean
import cn.com.velsatro.bean.view.popup.ProfitLossBean
import cn.com.velsatro.bean.view.popup.TradingViewQuoteData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.util.double
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.data.init.PositionOrdersData
import cn.com.velsatro.page.market.klinechart.KLineDataUtils
import cn.com.velsatro.util.CalculationFormulaUtil
import cn.com.velsatro.util.CommonUtil
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.view.popup.bean.DragAction

import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.json.JSONObject
import org.json.JSONTokener

/**
 * Every call to the page goes through webView?, so with a null webView all outgoing calls and
 * handler registrations silently do nothing.
 */
class TradingViewInterface(
    private val context: Context,
    private val data: HKLineChartNetBean,
    private val webView: BridgeWebView?,
    private val symbolData: ShareGoodsBean.DataBean?,
) {

    /**
     * Created on first use. Bridge event "223" shows it and event "224" dismisses it.
     */
    val loading: BasePopupView by lazy { XPopup.Builder(context).isViewMode(true).dismissOnBackPressed(true).asCustom(LoadingPopup(context)) }

    /**
     * Set only in init, and only when the context is a ChartCandleLandscapeActivity; otherwise
     * every activity?. call in the handlers is skipped.
     */
    var activity: ChartCandleLandscapeActivity? = null

    //持仓集合
    val shareOrderList = CopyOnWriteArrayList<PositionOrdersData.ObjBean>()

    //选中的订单
    var selectedOrder: PositionOrdersData.ObjBean? = null

    /**
     * Runs after the property initializers above it, so shareOrderList and selectedOrder already
     * exist when register() installs handlers that read them.
     */
    init {
        if (context is ChartCandleLandscapeActivity) {
            activity = context
        }
        register()
    }

    /**
     * Maps the numeric tool code to the title the page expects, e.g. 31 sends
     * {"title":"rectangle"}; any code not listed sends "undefined".
     */
    fun callDrawing(type: Int) {
        var title = "undefined"
        when (type) {
            21 -> {
                title = "trend_line"
            }
            22 -> {
                title = "horizontal_line"
            }
            23 -> {
                title = "vertical_line"
            }
            31 -> {
                title = "rectangle"
            }
            24 -> {
                title = "path"
            }
            11 -> {
                title = "brush"
            }
            12 -> {
                title = "highlighter"
            }
            32 -> {
                title = "polyline"
            }
            13 -> {
                title = "eraser"
            }
        }
        // The callback is null, so any reply from the page is ignored.
        webView?.callHandler("drawingTools", Gson().toJson(JsonObject().apply {
            this.addProperty("title", title)
        }), null)
    }

    fun callSettings() {
        // Session settings in KLineDataUtils.userDataTV take precedence over stored history; the
        // !! throws if both are null.
        val historyData = (KLineDataUtils.userDataTV ?: TradingViewSettingData.getHistoryData())!!
        val outputIndicators = historyData.outputIndicators()
        val jsonObject = JsonObject().apply {
            this.add("value", Gson().toJsonTree(outputIndicators))
            this.addProperty("mainCurrent", historyData.mainChartName)
            this.addProperty("subCurrent", historyData.subChartName)
        }
        Log.d("wj", "[callHandler] storeIndicators: ${Gson().toJson(jsonObject)}")
        webView?.callHandler("storeIndicators", Gson().toJson(jsonObject), null)
        // Order lines are pushed right after the indicators, so one settings call refreshes both.
        sendSelectedOrder()
    }

    fun updateQuotes(data: TradingViewQuoteData) {
        webView?.callHandler("websocketUpdate", Gson().toJson(data), null)
    }

    fun closeIndicatorSelection() {
        // No payload is needed, so an empty string is passed.
        webView?.callHandler("closeIndicatorSelection", "", null)
    }

    fun sendSelectedOrder() {
        val historyData = (KLineDataUtils.userDataTV ?: TradingViewSettingData.getHistoryData())!!
        // Rebuilt from the current selectedOrder on every call, so callers set selectedOrder first
        // and then call this to redraw.
        val lines = setLineData(historyData)
        val jsonObject = JsonObject().apply {
            this.add("value", Gson().toJsonTree(lines))
        }
        Log.d("wj", "[callHandler] storeOrders: ${Gson().toJson(jsonObject)}")
        webView?.callHandler("storeOrders", Gson().toJson(jsonObject), null)
    }

    /**
     * 添加 止盈 止损线
     */
    private fun setLineData(data: TradingViewSettingData): MutableList<LineItem> {
        // Configured lines from the settings are appended last, after any order lines.
        val outputLines = data.outputLines()
        val lines = ArrayList<LineItem>()
        // Order lines are added only when the list has entries and an order is selected; otherwise
        // just the configured lines are returned.
        if (shareOrderList.isNotEmpty()) {
            val selectedOrder = selectedOrder
            if (selectedOrder != null) {
                //买卖方向
                val type: String = if (0 == selectedOrder.cmd || 2 == selectedOrder.cmd || 4 == selectedOrder.cmd) {
                    "Buy"
                } else {
                    "Sell"
                }
                //    入场价
                val openPrice = selectedOrder.openPrice.ifNull()
                // volume is converted to a number with double(), and a missing value falls back
                // through ifNull.
                val volume = selectedOrder.volume?.double().ifNull()
                val line = data.line
                val entryStatus = line?.position?.status.ifNull()
                // The entry line always comes first. Its label is the direction itself and its
                // visibility comes from line.position.status.
                lines.add(LineItem(selectedOrder.order.ifNull(), openPrice, volume, type, "open", type, entryStatus))
                //止盈
                val takeProfit = selectedOrder.takeProfit.ifNull()
                val tpStatus = data.line?.tp?.status.ifNull()
                // A zero take-profit counts as unset and gets no line. E.g. a Buy at 1.1000 with
                // TP 1.1050 and SL 0 yields only the "open" and "TP" items.
                if (takeProfit != 0.0) {
                    lines.add(LineItem(selectedOrder.order.ifNull(), takeProfit, volume, type, "profit", "TP", tpStatus))
                }
                //止损
                val stopLoss = selectedOrder.stopLoss.ifNull()
                val slStatus = data.line?.sl?.status.ifNull()
                if (stopLoss != 0.0) {
                    lines.add(LineItem(selectedOrder.order.ifNull(), stopLoss, volume, type, "loss", "SL", slStatus))
                }
            }
        }
        lines.addAll(outputLines)
        return lines
    }

    /**
     * Drawing data is stored under "<userId>_<nameEn>_trading_view_drawing_data", or under
     * "default_…" when logged out. E.g. user 123 on EURUSD gives
     * "123_EURUSD_trading_view_drawing_data".
     */
    private fun saveChart(json: String?, function: CallBackFunction? = null) {
        Log.d("wj", "[saveChart]:  json: $json")
        val userKey = if (DbManager.getInstance().getUserInfo().isLogin) {
            DbManager.getInstance().getUserInfo().userId
        } else {
            "default"
        }
        // A null json is stored through ifNull rather than as null. The page then gets "saveChart"
        // as an acknowledgement.
        VFXSdkUtils.spUtils.put(userKey + "_" + data.nameEn + "_trading_view_drawing_data", json.ifNull())
        function?.onCallBack("saveChart")
    }

    private fun getWebLocalStorage(key: String, callback: ((String) -> Unit)? = null) {
        val jsCode = "window.localStorage.getItem('$key')"
        // The callback fires asynchronously; if webView is null it never fires and nothing is
        // saved.
        webView?.evaluateJavascript(jsCode) { result ->
            Log.d("wj", "getWebLocalStorage:  $result")
            var ret: String = result
            // The raw evaluateJavascript result arrives JSON-encoded, so one pair of surrounding
            // quotes is removed and the escapes inside are decoded; the literal "null" (missing key) and
            // results of three characters or fewer are passed through unchanged.
            if (ret != "null" && ret.length > 3) {
                if (ret.startsWith("\"")) ret = ret.substring(1)
                if (ret.endsWith("\"")) ret = ret.substring(0, ret.length - 1)
                // If decoding throws or does not produce a String, the quote-stripped text is kept
                // as it is.
                ret = runCatching { JSONTokener("\"" + ret + "\"").nextValue() as? String }.getOrNull() ?: ret
            }
            callback?.invoke(ret)
        }
    }

    /**
     * Reads the page's localStorage entry under the symbol key and stores it the same way the
     * "saveChart" bridge handler does, with no callback.
     */
    fun saveDrawingData(symbol: String) {
        getWebLocalStorage(symbol) {
            saveChart(it)
        }
    }

    fun register() {
        //内部事件触发
        webView?.registerHandler("sendEvent") { data, function ->
            Log.d("wj", "[sendEvent]:  json: $data")
            // Malformed JSON or a missing code is caught or ignored, and the event is still
            // acknowledged below.
            try {
                when (JSONObject(data).optString("code")) {
                    //TV 指标加载完成
                    "209" -> activity?.updateIndicatorTradingView()
                    //显示requestDataFullLoading
                    "223" -> {
                        // Shows the popup and hides the activity's own loading dialog, so only one
                        // indicator is visible.
                        loading.show()
                        activity?.hideLoadDialog()
                    }
                    //隐藏requestDataFullLoading
                    "224" -> MainScope().launch {
                        loading.dismiss()
                        activity?.hideLoadDialog()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Acknowledged for every event, whether or not the code was recognised.
            function?.onCallBack("sendEvent")
        }
        // 保存OB操作数据
        webView?.registerHandler("saveChart") { data, function ->
            saveChart(data, function)
        }
        // 加载OB操作数据
        webView?.registerHandler("loadChart") { _, function ->
            val login = DbManager.getInstance().getUserInfo().isLogin
            // A logged-in user's own key is tried first. If it is empty, the shared "default_"
            // entry is returned instead.
            val content: String
            if (login) {
                val userId = DbManager.getInstance().userInfo.userId
                val key = userId + "_" + data.nameEn + "_trading_view_drawing_data"
                content = VFXSdkUtils.spUtils.getString(key, "")
                if (content.isNotEmpty()) {
                    Log.d("wj", "loadChart(user:$userId): $content")
                    function?.onCallBack(content)
                } else {
                    val keyDefault = "default" + "_" + data.nameEn + "_trading_view_drawing_data"
                    val contentDefault = VFXSdkUtils.spUtils.getString(keyDefault, "")
                    if (function != null) {
                        if (contentDefault.isNotEmpty()) {
                            // The default drawings are copied to the user's key, so the next load
                            // finds them directly. The copy happens only when a callback exists
                            // and the default is non-empty.
                            VFXSdkUtils.spUtils.put(userId + "_" + data.nameEn + "_trading_view_drawing_data", contentDefault)
                            Log.d("wj", "loadChart(default): $contentDefault")
                        }
                        function.onCallBack(contentDefault)
                    }
                }
            } else {
                val keyDefault = "default" + "_" + data.nameEn + "_trading_view_drawing_data"
                val contentDefault = VFXSdkUtils.spUtils.getString(keyDefault, "")
                Log.d("wj", "loadChart(default): $contentDefault")
                function?.onCallBack(contentDefault)
            }
        }
        // 切换tv间隔
        webView?.registerHandler("changeInterval") { data, _ ->
            activity?.tradingViewInterval = data
            activity?.intervalBuryPoint(data)
        }
        // 更新价位线状态（移动 或 删除）
        webView?.registerHandler("updatePriceLineStatus") { json, _ ->
            Log.d("wj", "[updatePriceLineStatus]: json: $json")
            // Only the "move" and "delete" actions are routed; any other action is ignored.
            val dragAction: DragAction = Gson().fromJson(json, DragAction::class.java)
            when (dragAction.action) {
                "move" -> activity?.onPositionMoveOver(dragAction)
                "delete" -> activity?.onDeleteTpOrSl(dragAction)
            }
        }
        //打开指标选择
        webView?.registerHandler("openIndicatorSelection") { json, _ ->
            Log.d("wj", "[openIndicatorSelection]: json: $json")
            val indicatorBean = Gson().fromJson(json, IndicatorBean::class.java)
            // Type "main" opens the dialog with 0; anything else opens it with 1.
            activity?.showQuotaDialog(if (indicatorBean.type != "main") 1 else 0)
        }
        //获取单个订单盈亏
        webView?.registerHandler("getProfitLoss") { json, function ->
            Log.d("wj", "[getProfitLoss]: json: $json")
            // A payload that cannot be parsed gives null, so orderNumber and price are null.
            val parseJson = runCatching {
                Gson().fromJson(json, ProfitLossBean::class.java)
            }.getOrNull()
            val orderNumber = parseJson?.ordernumber
            val price = parseJson?.price
            if (shareOrderList.isNotEmpty()) {
                // If no order matches, the handler returns without calling back, so the page gets
                // no reply.
                val findOrder = shareOrderList.find {
                    it.order == orderNumber
                } ?: return@registerHandler

                // Locks on this instance, so concurrent profit/loss requests compute and answer
                // one at a time.
                synchronized(this@TradingViewInterface) {
                    //买卖方向
                    val type: String = if (0 == findOrder.cmd || 2 == findOrder.cmd || 4 == findOrder.cmd) {
                        "ask"
                    } else {
                        "bid"
                    }
                    // The open price and the page-supplied price are passed as strings; the result
                    // is formatted by CommonUtil.totalMoney before it is sent back.
                    val floatingPL = CalculationFormulaUtil.getFloatingPL(
                        findOrder.symbol,
                        findOrder.volume,
                        type,
                        findOrder.openPrice.toString(),
                        price.toString(),
                        true
                    )
                    function?.onCallBack(CommonUtil.totalMoney(floatingPL))
                }
            }
        }
    }
}
