/*
 * Keeps one shared WebSocket connection to the server and turns its pushed frames into app
 * updates. init() opens the socket asynchronously, and the WsListener callbacks then drive
 * mStatus. onConnected sends a signed handshake and clears retry state, while onConnectError and
 * onDisconnected call reconnect(), which schedules a rebuild on mHandler after a growing delay.
 * disconnect() and breakSocket() set BREAK, which stops reconnects until init() runs again.
 * Incoming frames are dispatched by message type to quotation and account updates, EventBus posts
 * and acknowledgement frames, and each connection step is logged as an analytics event.
 */
package cn.com.velsatro.common.http.socket;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.com.velsatro.MyApplication;
import cn.com.velsatro.bean.common.http.socket.MarketsData;
import cn.com.velsatro.bean.common.http.socket.MessageBean;
import cn.com.velsatro.bean.common.http.socket.OrderReplyData;
import cn.com.velsatro.bean.common.http.socket.SocketData;
import cn.com.velsatro.bean.common.http.socket.SocketRecord;
import cn.com.velsatro.bean.common.http.socket.SocketTokenErrorDataBean;
import cn.com.velsatro.bean.page.common.DataEvent;
import cn.com.velsatro.common.Constants;
import cn.com.velsatro.common.http.HttpUrl;
import cn.com.velsatro.common.kchart.DataUtils;
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil;
import cn.com.velsatro.util.GZIPUtils;
import cn.com.velsatro.util.LogUtils;
import cn.com.velsatro.util.MD5Util;
import cn.com.velsatro.util.SPUtils;
import cn.com.velsatro.util.SystemUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.view.TimeSelection.utils.TextUtil;

import com.google.gson.Gson;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 串--封装类
 */
public class WsManager {
    private static final int CONNECT_TIMEOUT = 5000;// 设置超时时间5秒
    /**
     * Holds Constants.BREAK, CONNECTING, CONNECT_SUCCESS or CONNECT_FAIL. BREAK marks a deliberate
     * shutdown that blocks reconnect(), and CONNECTING stops a second rebuild from being scheduled
     * while one is pending.
     */
    public int mStatus; // 当前状态

    /**
     * Replaced by init() and by mHandler on each rebuild, and set to null only by breakSocket().
     * The listener sends its replies through this field, not through the socket handed to its
     * callbacks.
     */
    private WebSocket ws;
    private WsListener mListener;
    private static WsManager mInstance;
    /**
     * Preferences read for accountCd and mt4State, and written with the isLoadingSocketFinish and
     * red_point_state flags.
     */
    public static SPUtils spUtils = SPUtils.getInstance("UserUID");
    private Gson gson;
    private static String DEBUGTAG = "DEBUGLOG";


    /**
     * 追加参数
     */
    private String service_id;


    private WsManager() {
    }

    public void init() {

        try {
            LogUtils.d(DEBUGTAG, "初始socket");
            // A socket is built only when none exists or after a deliberate break. disconnect()
            // keeps the old object, so the BREAK check is what lets init() reopen after it. The
            // outcome of connectAsynchronously arrives later in WsListener.
            if (ws == null || mStatus == Constants.BREAK) {
                // // 记录 socket 请求时间 事件 上报到 afs
                eventSocketStartTime = System.currentTimeMillis();
                ws = new WebSocketFactory().createSocket(HttpUrl.INSTANCE.getWebSocketUrl(), CONNECT_TIMEOUT)
                        .setFrameQueueSize(5)// 设置帧队列最大值为5
                        .setMissingCloseFrameAllowed(false)// 设置不允许服务端关闭连接却未发送关闭帧
                        .addListener(mListener = new WsListener())
                        .connectAsynchronously();
                LogUtils.i(TAG, "WebSocket Init");

            }
            // Set on every call, whether or not a socket was built above, which keeps reconnect()
            // from scheduling another attempt meanwhile.
            mStatus = Constants.CONNECTING;

            Map<String, Object> params = new HashMap<>();
            params.put("socket_status", "init");
            if (spUtils.contains("accountCd")) {
                params.put("login", spUtils.getString("accountCd"));
            }
            if (!TextUtils.isEmpty(service_id)) {
                params.put("service_id", service_id);
            }
            AppsFlyerEventUtil.getInstance().logEvent("socket_status_event", params);

        } catch (Exception e) {
            LogUtils.e(TAG, "WebSocket Init exception: " + e);
            e.printStackTrace();
        }

    }


    /**
     * Returns without action after a deliberate break, when the socket is null or open, or while
     * an attempt is pending. onConnectError sets CONNECT_FAIL before calling here precisely so
     * this guard passes.
     */
    public void reconnect() {
        if (mStatus == Constants.BREAK) {
            return;
        }
        if (ws != null && !ws.isOpen() && mStatus != Constants.CONNECTING && mStatus != Constants.BREAK) {

            try {
                Map<String, Object> params = new HashMap<>();
                params.put("socket_status", "reconnect");
                if (spUtils.contains("accountCd")) {
                    params.put("login", spUtils.getString("accountCd"));
                }
                if (!TextUtils.isEmpty(service_id)) {
                    params.put("service_id", service_id);
                }
                AppsFlyerEventUtil.getInstance().logEvent("socket_status_event", params);

            } catch (Exception e) {

            }

            LogUtils.i(TAG, "Socket reconnect");
            LogUtils.d(DEBUGTAG, "Socket reconnect");
            // The count rises before the delay is computed. Attempts 1 to 3 wait 2000 ms, attempt
            // 4 waits 2000 * 2 = 4000 ms and attempt 5 waits 6000 ms. From attempt 32 on, the
            // 60000 ms cap applies.
            reconnectCount++;
            mStatus = Constants.CONNECTING;
            long intervalTIME = minInterval;
            if (reconnectCount > 3) {   //前三次用最小的重连时间，之后开始累加
                intervalTIME = minInterval * (reconnectCount - 2);
                if (intervalTIME > maxInterval) { //超过最大间隔，就使用最大间隔
                    intervalTIME = maxInterval;
                }
            }
            // Clearing first keeps at most one rebuild queued; message 0 is handled by mHandler.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessageDelayed(0, intervalTIME);
        }
    }


    /**
     * Attempts since the last successful connection or breakSocket(); it scales the back-off
     * delay.
     */
    private int reconnectCount = 0;


    /**
     * Reset the reconnect state after a successful connection
     */
    private void cancelReconnect() {
        reconnectCount = 0;
        mHandler.removeCallbacksAndMessages(null);
    }


    /**
     * Disconnect the connection
     */
    public void disconnect() {
        // BREAK is set before closing, so the onDisconnected callback this triggers does not
        // reconnect. The socket object is kept, and init() builds a new one.
        mHandler.removeCallbacksAndMessages(null);
        mStatus = Constants.BREAK;
        if (ws != null) {
            ws.disconnect();
        }
    }

    /**
     * Unlike disconnect(), this also drops the socket, resets the retry count and clears the
     * loading flag, and logs an event only when a socket existed. With ws null, reconnect() stays
     * inert until init().
     */
    public void breakSocket() {
        mHandler.removeCallbacksAndMessages(null);
        mStatus = Constants.BREAK;
        if (ws != null) {
            spUtils.put("isLoadingSocketFinish", false);
            ws.disconnect();
            ws = null;
            reconnectCount = 0;

            try {
                Map<String, Object> params = new HashMap<>();
                params.put("socket_status", "breakSocket");
                if (spUtils.contains("accountCd")) {
                    params.put("login", spUtils.getString("accountCd"));
                }
                if (!TextUtils.isEmpty(service_id)) {
                    params.put("service_id", service_id);
                }
                AppsFlyerEventUtil.getInstance().logEvent("socket_status_event", params);

            } catch (Exception e) {

            }

        }

    }


    private long minInterval = 2000;// 最小重连间隔时间
    private long maxInterval = 60000;// 最大重连间隔时间


    /**
     * Built on first use and reused for the handshake and for parsing frames.
     */
    private Gson getGson() {
        if (null == gson) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * Lazily creates the one shared instance, so every caller shares its socket, status and retry
     * count.
     */
    public static WsManager getInstance() {
        if (mInstance == null) {
            synchronized (WsManager.class) {
                if (mInstance == null) {
                    mInstance = new WsManager();
                }
            }
        }
        return mInstance;
    }

    private String TAG = "WsManager";


    // // 记录 socket 请求时间 事件 上报到 afs
    private long eventSocketStartTime = 0;
    /**
     * Set in onConnected; together with eventSocketStartTime it gives the connect time.
     */
    private long eventSocketEndTime = 0;

    /**
     * Rebuilds the socket when reconnect()'s delayed message 0 arrives. mStatus stays CONNECTING
     * until the new listener's callbacks change it. No start time is recorded here, so connect
     * time is only measured for connections begun by init().
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    try {
                        ws = new WebSocketFactory().createSocket(HttpUrl.INSTANCE.getWebSocketUrl(), CONNECT_TIMEOUT)
                                .setFrameQueueSize(5)// 设置帧队列最大值为5
                                .setMissingCloseFrameAllowed(false)// 设置不允许服务端关闭连接却未发送关闭帧
                                .addListener(mListener = new WsListener())
                                .connectAsynchronously();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Inner class, so its callbacks change the manager's socket, status, service_id and retry
     * state directly.
     */
    class WsListener extends WebSocketAdapter {

        /**
         * 跟服务端建立连接
         */
        @Override
        public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
            super.onConnected(websocket, headers);
            LogUtils.i(TAG, "Socket onConnected");
            LogUtils.d(DEBUGTAG, "Socket onConnected");

            /**
             *   创建Long类型的时间戳
             */
            long currentTimeMillis = System.currentTimeMillis();
            // Shifted by Constants.OFFSET_SERVER_TIME, e.g. an offset of 500 with a clock of
            // 1000500 ms sends "1000000". The same value is the ts field and the start of the
            // signed string.
            String timeStamp = "" +( currentTimeMillis - Constants.OFFSET_SERVER_TIME);
            String mIPAddress = cn.com.velsatro.util.CommonUtil.getIpAddress(MyApplication.getContext());
            String mSystemName = SystemUtils.getSystemInfo();
            String mUUID = SystemUtils.getUUID();
            String encryptStr = HttpUrl.INSTANCE.getMd5Salt();

            Map<String, Object> sendMap = new HashMap<>();
            // Handshake frame, sent as soon as the connection opens.
            sendMap.put("messageType", "1");


            // There are three cases. A logged-in account whose mt4State is not "4" sends the
            // server id as is. mt4State "4" sends the parsed id plus 10000, so "5" becomes
            // "10005". No account uses the no-login id. Each case also stores the id in
            // service_id.
            if (!TextUtils.isEmpty(spUtils.getString("accountCd")) && !"4".equals(spUtils.getString("mt4State"))) {
                sendMap.put("mt4account", spUtils.getString("accountCd"));
                sendMap.put("serverId", VFXSdkUtils.getServerId());
                service_id = VFXSdkUtils.getServerId();
            } else if (!TextUtils.isEmpty(spUtils.getString("accountCd")) && "4".equals(spUtils.getString("mt4State"))) {
                sendMap.put("mt4account", spUtils.getString("accountCd"));
                sendMap.put("serverId", (10000 + DataUtils.parseStringToInt(VFXSdkUtils.getServerId(), null)) + "");
                service_id = (10000 + DataUtils.parseStringToInt(VFXSdkUtils.getServerId(), null)) + "";
            } else {
                sendMap.put("mt4account", "");
                sendMap.put("serverId", HttpUrl.INSTANCE.getNO_LOGIN_SERVER_ID());
                service_id = HttpUrl.INSTANCE.getNO_LOGIN_SERVER_ID();
            }
            sendMap.put("version", "4.71.2");
            sendMap.put("mobileType", mSystemName);
            sendMap.put("timeZone", cn.com.velsatro.util.CommonUtil.getTimeZone());
            sendMap.put("ts", timeStamp);
            sendMap.put("sign", MD5Util.parseStrToMd5U32(timeStamp + "vt" + mSystemName + mIPAddress + mUUID + encryptStr));// 签名 :时间戳+公司代码+系统类型+ip地址+uuid+md5盐值
            sendMap.put("compreType", 1);// 是否启用压缩 0 否 1 是
            String sendData = getGson().toJson(sendMap);
            LogUtils.d(DEBUGTAG, "Socket onConnected 傳遞data: " + sendData);
            // The status is marked successful right after queuing this frame, not after any server
            // reply.
            ws.sendText(sendData);

            mStatus = Constants.CONNECT_SUCCESS;
            spUtils.put("isLoadingSocketFinish", true);


            // // 记录 socket 请求时间 事件 上报到 afs
            eventSocketEndTime = System.currentTimeMillis();
            try {
                // Only a connection started by init() is measured, and only times over 3 s are
                // reported: 4500 ms gives 4.5 and is logged, while 2000 ms gives 2.0 and is not.
                // Resetting the start to 0 keeps later rebuilds unmeasured.
                if (eventSocketStartTime != 0) {
                    float startLong = (eventSocketEndTime - eventSocketStartTime) / 1000f;
                    if (startLong > 3) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("init_socket_time", startLong);
                        if (spUtils.contains("accountCd")) {
                            params.put("login", spUtils.getString("accountCd"));
                        }
                        params.put("uuid", SystemUtils.getUUID());
                        AppsFlyerEventUtil.getInstance().logEvent("log_event_loading", params);
                    }
                    eventSocketStartTime = 0;
                }

                Map<String, Object> params = new HashMap<>();
                params.put("socket_status", "onConnected");
                if (spUtils.contains("accountCd")) {
                    params.put("login", spUtils.getString("accountCd"));
                }
                if (!TextUtils.isEmpty(service_id)) {
                    params.put("service_id", service_id);
                }
                AppsFlyerEventUtil.getInstance().logEvent("socket_status_event", params);

            } catch (Exception e) {

            }


            // Runs last, clearing the retry count and any queued rebuild only after the handshake
            // was sent.
            cancelReconnect();
        }

        /***
         * 连接服务端失败
         */
        @Override
        public void onConnectError(WebSocket websocket, WebSocketException exception) throws Exception {
            super.onConnectError(websocket, exception);
            LogUtils.i(TAG, "Socket onConnectError: " + exception.toString());
            LogUtils.d(DEBUGTAG, "Socket onConnectError: " + exception.toString());
            spUtils.put("isLoadingSocketFinish", false);


            // Leaving CONNECTING here lets the reconnect() call below pass its guard.
            mStatus = Constants.CONNECT_FAIL;
            try {
                Map<String, Object> params = new HashMap<>();
                params.put("socket_status", "onConnectError");
                if (spUtils.contains("accountCd")) {
                    params.put("login", spUtils.getString("accountCd"));
                }
                if (!TextUtils.isEmpty(service_id)) {
                    params.put("service_id", service_id);
                }
                AppsFlyerEventUtil.getInstance().logEvent("socket_status_event", params);

            } catch (Exception e) {

            }


            reconnect();
        }

        /***
         * 断开连接
         * @param serverCloseFrame  包含服务端状态码
         * @param closedByServer    true代表是服务端关闭
         */
        @Override
        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {

            super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer);
            LogUtils.i(TAG, "Socket onDisconnected");
            LogUtils.d(DEBUGTAG, "Socket onDisconnected");

            // After disconnect() or breakSocket(), the BREAK status or null socket makes the
            // reconnect() below return without scheduling anything.
            spUtils.put("isLoadingSocketFinish", false);
            try {
                Map<String, Object> params = new HashMap<>();
                params.put("socket_status", "onDisconnected");
                if (spUtils.contains("accountCd")) {
                    params.put("login", spUtils.getString("accountCd"));
                }
                if (!TextUtils.isEmpty(service_id)) {
                    params.put("service_id", service_id);
                }
                AppsFlyerEventUtil.getInstance().logEvent("socket_status_event", params);

            } catch (Exception e) {

            }

            reconnect();
        }

        /**
         * 接收服务端推送的消息
         */
        @Override
        public void onTextMessage(WebSocket websocket, final String text) throws Exception {
            super.onTextMessage(websocket, text);

            // Each frame is parsed into SocketData and dispatched on its messageType.
            SocketData socketData = getGson().fromJson(text, SocketData.class);
            int mMsgType = socketData.getMessageType();

            Gson gson = new Gson();

            switch (mMsgType) {
                case 1:// 推送远程行情数据
                case 0:// 本地行情数据推送
                    // Types 0 and 1 carry a compressed market payload. It is decompressed and
                    // parsed before the quotation update, which then triggers the account update
                    // as its callback.
                    String mMarketsData = socketData.getData().getMarket();
                    String unGzipData = GZIPUtils.uncompress(mMarketsData);
                    MarketsData mNoneMarketsData = getGson().fromJson(unGzipData, MarketsData.class);
                    VFXSdkUtils.updateQuotation(mNoneMarketsData, () ->{
                        VFXSdkUtils.updateAccountInfo();
                    });

                    // Only type 1 is reported and acknowledged, with an empty notice key and
                    // messageType "11".
                    if (mMsgType == 1) {
                        try {
                            Map<String, Object> params = new HashMap<>();
                            params.put("socket_status", "receive_msgType_1");
                            if (spUtils.contains("accountCd")) {
                                params.put("login", spUtils.getString("accountCd"));
                            }
                            if (!TextUtils.isEmpty(service_id)) {
                                params.put("service_id", service_id);
                            }
                            AppsFlyerEventUtil.getInstance().logEvent("socket_status_event", params);

                        } catch (Exception e) {

                        }
                        restoreWsMsg("", "11");
                    }
                    break;
                case 2:
                    LogUtils.d(DEBUGTAG, "SOCKET 獲取交易訂單變更");
                    List<SocketRecord> record = socketData.getData().getRecord();

                    // All order keys are acknowledged in one type 9 frame before any refresh is
                    // posted.
                    List<String> orderKey = new ArrayList<>();
                    for (int i = 0; i < record.size(); i++) {
                        orderKey.add(record.get(i).getTradeRecord().getOrderKey());
                    }
                    ws.sendText(gson.toJson(new OrderReplyData(9, orderKey)));


                    // Record types 0 and 1 reload account and positions and post
                    // refresh_order_data, and type 0 also posts refresh_order_history. Types 2 and
                    // 3 post refresh_order_guadan, and other types are skipped. A batch posts once
                    // per record.
                    for (int i = 0; i < record.size(); i++) {
                        int type = record.get(i).getType();
                        LogUtils.d(DEBUGTAG, "SOCKET 獲取交易訂單變更 TYPE: " + type);
                        if (type == 0 || type == 1) {
                            LogUtils.d(DEBUGTAG, "傳遞--刷新持倉頁面");
                            VFXSdkUtils.initAccountInfo();
                            VFXSdkUtils.initPositionList();
                            EventBus.getDefault().post("refresh_order_data");
                            if (type == 0) {
                                LogUtils.d(DEBUGTAG, "傳遞--刷新歷史訂單頁面");
                                EventBus.getDefault().post("refresh_order_history");
                            }
                        } else if (type == 2 || type == 3) {
                            LogUtils.d(DEBUGTAG, "傳遞--刷新掛單頁面");
                            EventBus.getDefault().post("refresh_order_guadan");
                        }
                    }

                    break;
                case 3:
                    //消息
                    List<MessageBean> message = socketData.getMessage();
                    // An empty list or an untyped message returns with no acknowledgement. Only
                    // the first message is handled.
                    if (message.size() == 0) {
                        return;
                    }

                    MessageBean mMegsBean = message.get(0);

                    if (TextUtil.isEmpty(mMegsBean.getType())) {
                        return;
                    }

                    String type = mMegsBean.getType();


                    switch (type) {
                        case "1001":// 1001:入金成功
                            EventBus.getDefault().post("fin_refresh");
                            break;
                        case "1002":// 显示红点

                            spUtils.put("red_point_state", true);
                            EventBus.getDefault().post("show_red_point");
                            break;
                        case "1003":// 隐藏红点

                            spUtils.put("red_point_state", false);
                            EventBus.getDefault().post("hidden_red_point");
                            break;
                        case "1004":
                            //全民代理提现成功后刷新页面信息
                            EventBus.getDefault().post("outIntoGold_refresh");
                            break;


                        case "1005":
                            // 重连SDK socket
                            VFXSdkUtils.reconnectionSDKSocket();
                            break;
                        case "1006":// 強制退出
                        case "1007":
                        case "1010":
                            // Parses the message data into a logout bean and posts it with the
                            // force_logout event.
                            SocketTokenErrorDataBean mLogout = getGson().fromJson(mMegsBean.getData(), SocketTokenErrorDataBean.class);
                            EventBus.getDefault().post(new DataEvent("force_logout", mLogout));
                            break;

                        case "1008":// 免费带单通知
                            EventBus.getDefault().post("refresh_free_order");
                            break;
                        case "1011"://ddos攻击->出现维护页
                            EventBus.getDefault().post("socket_network_check_maintenance");
                            break;
                        // Unknown types are still acknowledged below.
                        default:
                            break;
                    }

                    // Acknowledges the handled notice by its key with messageType "10".
                    restoreWsMsg(mMegsBean.getKey(), "10");
                    break;
                case 8:
                    //loginOTO
                    ws.sendText(text);
                    break;
                default:
                    break;
            }

        }

        /**
         * Sends a one-key acknowledgement, timestamped like the handshake. Its signature is the
         * MD5 of timestamp plus salt only, without the device fields the handshake signs.
         */
        private void restoreWsMsg(String key, String messageType) {
            ArrayList<String> keys = new ArrayList<>();
            keys.add(key);
            String timeStamp = "" +( System.currentTimeMillis() - Constants.OFFSET_SERVER_TIME);
            //map
            Map<String, Object> params = new HashMap<>();
            params.put("messageType", messageType);
            params.put("notices", keys);
            params.put("ts", timeStamp);
            params.put("sign", MD5Util.parseStrToMd5U32(timeStamp + HttpUrl.INSTANCE.getMd5Salt()));
            params.put("timeZone",cn.com.velsatro.util.CommonUtil.getTimeZone());
            //string
            Gson gson = new Gson();
            String sendData = gson.toJson(params);
            ws.sendText(sendData);
        }
    }

}
