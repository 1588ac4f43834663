/*
 * Keeps one WebSocket connection to the trading stream: init() opens it, the listener sends a
 * connection message once it connects, and errors or disconnects schedule a delayed reconnect
 * through mHandler. Incoming text frames are dispatched by type to quotation updates, to
 * trade-record handling (which acknowledges the orders and refreshes the account), or to
 * notification handling (which posts EventBus events and sends a signed receipt). mStatus is
 * shared by init, the listener callbacks, reconnect and the two shutdown methods, and BREAK stops
 * automatic reconnection until init() runs again. reconnectCount grows with each scheduled attempt
 * and goes back to zero when a connection succeeds or breakSocket() runs.
 */
package cn.com.velsatro.common.http.socket

import android.os.Handler
import android.os.Message

import cn.com.velsatro.bean.common.http.socket.MarketsData
import cn.com.velsatro.bean.common.http.socket.MessageBean
import cn.com.velsatro.bean.common.http.socket.OrderReplyData
import cn.com.velsatro.bean.common.http.socket.SocketData
import cn.com.velsatro.bean.common.http.socket.SocketDataBean
import cn.com.velsatro.bean.common.http.socket.SocketTokenErrorDataBean
import cn.com.velsatro.bean.page.common.DataEvent
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.InitializeSt
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUrl
import cn.com.velsatro.util.CommonUtil
import cn.com.velsatro.util.GZIPUtils
import cn.com.velsatro.util.LogUtils
import cn.com.velsatro.util.MD5Util
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.SystemUtils
import cn.com.velsatro.util.VFXSdkUtils

import com.google.gson.Gson
import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketAdapter
import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketFactory
import com.neovisionaries.ws.client.WebSocketFrame

import org.greenrobot.eventbus.EventBus

class StWsManger {
    private var ws: WebSocket? = null
    private var reconnectCount = 0
    private var mListener = StWsListener()
    private val CONNECT_TIMEOUT = 5000  //webSocket连接超时时间 (MS)
    /**
     * Base delay for reconnect(); the 60 s below caps the growth.
     */
    private val minInterval: Long = (2 * 1000).toLong()//重新连接的最小间隔时间
    private val maxInterval = (60 * 1000).toLong()//重新连接的最大间隔时间
    /**
     * 链接状态
     */
    var mStatus: Int = 0
    /**
     * Lazy so the parser is only built on first use, then shared by the listener and the senders.
     */
    private val mGson: Gson by lazy { Gson() }
    // AutoConnect
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    // Message 0 is the only one sent, always from reconnect(); it replaces ws with
                    // a fresh socket and does not change mStatus.
                    try {
                        //连接地址与超时时间
                        ws = WebSocketFactory()
                                .createSocket(HttpUrl.stWebSocketUrl, CONNECT_TIMEOUT)
                                .setFrameQueueSize(5)//设置帧队列最大值为5
                                .setMissingCloseFrameAllowed(false)//设置不允许服务端关闭连接却未发送关闭帧
                                .addListener(mListener)//添加回调监听
                                .connectAsynchronously();//异步连接
                    } catch (e: Exception) {
                        e.printStackTrace();
                    }
                }
            }
            super.handleMessage(msg)
        }
    };

    /**
     * Holds the isLoadingSocketFinish flag set in onConnected.
     */
    var spUtils: SPUtils = SPUtils.getInstance("UserUID")
    /**
     * 初始化websocket连接
     */
    fun init() {
        try {
            LogUtils.d("StWsManager","初始 StWebSocket")
            // Only builds a socket when none exists or the last one was closed by disconnect().
            // Otherwise calling init() again never opens a second connection.
            if (ws == null || mStatus == Constants.BREAK) {
                eventSocketStartTime = System.currentTimeMillis()
                ws = WebSocketFactory()
                        .createSocket(HttpUrl.stWebSocketUrl, CONNECT_TIMEOUT)
                        .setFrameQueueSize(5)//设置帧队列最大值为5
                        .setMissingCloseFrameAllowed(false)//设置不允许服务端关闭连接却未发送关闭帧
                        .addListener(mListener)//添加回调监听
                        .connectAsynchronously();
                LogUtils.i("StWsManager","StWebSocket Init")

            }
            // Set even when no new socket was built in the branch above.
            mStatus = Constants.CONNECTING;
        } catch (e: Exception) {
            LogUtils.e("StWsManager","StWebSocket Init exception: $e")
            e.printStackTrace();
        }
    }


    /**
     * 内部类， WebSocket消息回调类
     */
    inner class StWsListener : WebSocketAdapter() {
        override fun onConnected(websocket: WebSocket, headers: MutableMap<String, MutableList<String>>) {
            LogUtils.d("StWsManager","StWebSocket onConnected: 连接成功")
            // The connection message goes first, before the status switches to CONNECT_SUCCESS.
            sendConnectionParams()
            mStatus = Constants.CONNECT_SUCCESS
            spUtils.put("isLoadingSocketFinish", true)
            eventSocketEndTime = System.currentTimeMillis()
            // A successful connection resets the backoff and drops any pending reconnect message.
            cancelReconnect()
        }

        override fun onConnectError(websocket: WebSocket, exception: WebSocketException) {
            LogUtils.d("StWsManager","StWebSocket onConnectError: 连接失败$exception")
            // Leaving CONNECTING is what lets reconnect() pass its status check.
            mStatus = Constants.CONNECT_FAIL;
            reconnect()
        }

        override fun onDisconnected(websocket: WebSocket, serverCloseFrame: WebSocketFrame?, clientCloseFrame: WebSocketFrame?, closedByServer: Boolean) {
            LogUtils.d( "StWsManager","StWebSocket onDisconnected: 断开连接")
            // The status is not changed here, so after a drop from CONNECT_SUCCESS reconnect()
            // proceeds; after disconnect() or breakSocket() it stops at BREAK.
            reconnect()
        }

        override fun onTextMessage(
            websocket: WebSocket,
            jsonStr: String
        ) {
            // The frame is parsed as a SocketData and destructured; types 0 and 1 both carry
            // market data, and any other type is ignored.
            val data: SocketData =
                mGson.fromJson(jsonStr, SocketData::class.java)
            val (type, data1, messageList) = data
            when (type) {
                0 -> handleMarketData(data1, jsonStr)
                1 -> handleMarketData(
                    data1,
                    jsonStr
                )
                2 -> handleTradeRecords(data1)
                3 -> handleNotifications(
                    messageList
                )
            }
        }
    }

    private var eventSocketStartTime: Long = 0
    private var eventSocketEndTime: Long = 0
    private fun sendConnectionParams() {
        // serverId and accountId come from the stored account only when both login flags are true;
        // otherwise the fixed default server id and an empty account id are sent.
        val mapParams =
            hashMapOf<String?, Any?>(
                "messageType" to "1",
                "mobileType" to SystemUtils.getSystemInfo(),
                "brand" to "vt",
                "serverId" to if (DbManager.getInstance().userInfo.isLogin && DbManager.getInstance().userInfo.isStLogin) DbManager.getInstance().getStAccountInfo().serverId else "5",
                "accountId" to if (DbManager.getInstance().userInfo.isLogin && DbManager.getInstance().userInfo.isStLogin) DbManager.getInstance().getStAccountInfo().accountId else "",
                "ts" to "" + (System.currentTimeMillis() - Constants.OFFSET_SERVER_TIME),
                "apiKey" to HttpUrl.baseSseMtsApiKey,
                "timeZone" to SystemUtils.getTimeZoneRawOffsetToHour().toString() + "", //时区偏离小时
                "version" to "4.71.2"
            )
        val data = mGson.toJson(mapParams)
        // The logged copy is the map minus the apiKey entry, so the key never reaches the log.
        LogUtils.d("StWsManager","StWebSocket onConnected 入参data: ${mGson.toJson(mapParams - "apiKey")}")
        ws?.sendText(data as String?)
    }

    private fun handleMarketData(data1: SocketDataBean, jsonStr: String) {
        // The market field is GZIP-compressed JSON and is uncompressed before parsing.
        val data1 = GZIPUtils.uncompress(data1.market)
        val marketsData = mGson.fromJson(data1, MarketsData::class.java)
        // Account info is updated in the callback, after the quotation update.
        VFXSdkUtils.updateQuotation(marketsData) { VFXSdkUtils.updateAccountInfo() }
    }

    private fun handleTradeRecords(data1: SocketDataBean) {
        val recordList = data1.record
        // Every record's orderKey is acknowledged in one messageType 9 reply, whatever its type,
        // before any record is processed.
        val orderKeyIdList: List<String> = recordList.map { it.TradeRecord.orderKey }
        ws?.sendText(
            Gson().toJson(
                OrderReplyData(
                    messageType = 9,
                    notices = orderKeyIdList.toMutableList()
                )
            )
        )
        recordList.forEach {bean ->
            LogUtils.i("StWsManager","bean handleTradeRecords: ${bean.type}")
            // 跟单交易相关通知类型
            when (bean.type) {
                // These codes match the ST notification codes in WebsocketEnum; the refresh and
                // the two events run once for each matching record, so a batch of three triggers
                // three refreshes.
                6001,
                6002,
                6003,
                6004,
                6005,
                6006-> {
                    InitializeSt.initStAccountInfo()
                    InitializeSt.initStPositionList()
                    EventBus.getDefault().post("refresh_order_guadan")
                    EventBus.getDefault().post("refresh_order_history")
                }
                else -> {

                }
            }
        }
    }

    private fun handleNotifications(messageList: List<MessageBean>) {
        // Only the first message of the list is handled; an empty list or a null type returns
        // without sending a receipt.
        if (messageList.isEmpty()) return
        val bean = messageList[0]
        val type = bean.type ?: return
        LogUtils.i("StWsManager","handleNotifications: $type")
        var isSocketToken = false
        when (type) {
            "1005" -> {
                VFXSdkUtils.reconnectionSDKSocket()
                //regroup change
            }
            "1004" -> {
                EventBus.getDefault().post("outIntoGold_refresh")
            }
            "1006" -> {
                // 1006, 1007 and 1010 all lead to the forced logout below.
                isSocketToken = true
            }
            "1002" -> {
                // The red-point state is written to WsManager's preferences, not this class's
                // spUtils.
                WsManager.spUtils.put("red_point_state", true)
                EventBus.getDefault().post("show_red_point")
            }
            "1003" -> {
                WsManager.spUtils.put("red_point_state", false)
                EventBus.getDefault().post("hidden_red_point")
            }
            "1001" -> {
                EventBus.getDefault().post("fin_refresh")
            }
            "1007" -> {
                isSocketToken = true
            }
            "1010" -> {
                isSocketToken = true
            }
            "1011" -> {
                EventBus.getDefault().post("socket_network_check_maintenance")
            }
        }
        if (isSocketToken) {
            // bean.data is parsed as the token-error payload and sent with the force_logout event.
            val socketTokenErrorDataBean = Gson().fromJson(
                bean.data,
                SocketTokenErrorDataBean::class.java
            )
            EventBus.getDefault().post(
                DataEvent(
                    "force_logout",
                    socketTokenErrorDataBean
                )
            )
        }
        // A receipt (messageType "10") is sent for any message that has a key and while a socket
        // exists, including types not matched above.
        bean.key?.let { key ->
            ws?.let {
                restoreWsMsg(key,"10")
            }
        }
    }
    private fun restoreWsMsg(key: String,messageType: String) {
        val keyList = ArrayList<String>()
        keyList.add(key)
        val currTimeStamp: Long = System.currentTimeMillis() - Constants.OFFSET_SERVER_TIME
        val timeStampStr = "" + currTimeStamp

        val mapParams =HashMap<String?, Any?>()
        mapParams["messageType"] = messageType
        mapParams["notices"] = keyList
        mapParams["ts"] = timeStampStr
        // The sign is the MD5 of the same timestamp string followed by the salt, so the server can
        // check ts and sign together.
        val md5Str: String = MD5Util.parseStrToMd5U32(timeStampStr + HttpUrl.md5Salt)
        mapParams["sign"] = md5Str
        mapParams["timeZone"] = CommonUtil.getTimeZone()
        val json = Gson().toJson(mapParams)
        ws?.sendText(json)
    }

    /**
     * websocket 重连
     */
    fun reconnect() {
        if (mStatus == Constants.BREAK) return
        // Only a socket that exists, is closed and is not already connecting gets scheduled; while
        // CONNECTING, further error or disconnect callbacks are ignored.
        if (ws != null && !(ws as WebSocket).isOpen && mStatus != Constants.CONNECTING && mStatus != Constants.BREAK) {
            LogUtils.i("StWsManager","StWebSocket reconnect")
            reconnectCount++
            mStatus = Constants.CONNECTING
            // Attempts 1 to 3 wait 2000 ms; from the 4th on the wait is 2000 × (count − 2): 4000
            // ms on the 4th, 6000 ms on the 5th, and 60000 ms from the 32nd on because of the cap.
            var reconnectTime = minInterval
            if (reconnectCount > 3) {
                reconnectTime = (reconnectTime * (reconnectCount - 2)).toLong()
                if (reconnectTime > maxInterval) reconnectTime = maxInterval
            }
            // Any earlier pending attempt is dropped so that only one delayed connect is queued.
            mHandler.removeCallbacksAndMessages(null)
            mHandler.sendEmptyMessageDelayed(0, reconnectTime)
        }
    }


    private fun cancelReconnect() {
        reconnectCount = 0
        mHandler.removeCallbacksAndMessages(null)
    }

    fun disconnect() {
        // Unlike breakSocket(), this keeps ws. Queued reconnects are dropped and the status check
        // in reconnect() stops further auto-reconnection.
        mHandler.removeCallbacksAndMessages(null)
        mStatus = Constants.BREAK
        LogUtils.i("StWsManager","stWS disconnect")
        ws?.disconnect()
    }

    /**
     * 断开websocket
     */
    fun breakSocket() {
        // Clearing the queue first keeps a pending message 0 from reopening the socket after
        // shutdown.
        mHandler.removeCallbacksAndMessages(null)
        mStatus = Constants.BREAK
        if (ws != null) {
            ws?.disconnect()
            // With ws null and the status at BREAK, the next init() builds a new socket and the
            // backoff restarts from zero.
            ws = null
            reconnectCount = 0
        }
    }


    companion object {
        private var instance: StWsManger? = null

        /**
         * 单例获取WebSocketManager
         *
         * @return StWsManger
         */
        fun getInstance(): StWsManger {
            // Created on the first call and reused afterwards.
            if (instance == null) instance = StWsManger()
            return instance ?: StWsManger()
        }
    }
}
