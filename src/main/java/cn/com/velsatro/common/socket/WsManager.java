/*
 * Keeps one process-wide WebSocket to HttpReqUrl.WebSocketUrl through the nv-websocket-client
 * library. init opens it asynchronously, and WsListener sends a signed login frame on connect.
 * Each later text frame is decoded as SocketData and, by messageType, updates quotes, acknowledges
 * orders and notices, or posts String events on EventBus. mStatus is shared by the listener,
 * reconnect and the disconnect methods: errors and disconnects schedule a delayed reconnect
 * through mHandler unless the status is CONNECTING or BREAK. disconnect or breakSocket set BREAK
 * to stop further reconnects.
 */
package cn.com.velsatro.common.socket;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.com.velsatro.MyApplication;
import cn.com.velsatro.R;
import cn.com.velsatro.common.Constants;
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil;
import cn.com.velsatro.common.socket.data.MessageBean;
import cn.com.velsatro.common.socket.data.OrderReplyData;
import cn.com.velsatro.common.socket.data.SocketData;
import cn.com.velsatro.common.socket.data.SocketRecord;
import cn.com.velsatro.http.HttpReqUrl;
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
 * --------------------START------------------------------
 * -----  socket 初始化      ------
 * -----  socket 接受数据     ------
 * -----  socket 发送数据     ------
 * -----  socket 心跳        ------
 * -----  socket 重连机制     ------
 * -----  socket 关闭断开    ------
 * -------------------END------------------------------
 */
public class WsManager {

    /**
     * Shared "UserUID" preferences: read for accountCd and mt4State when logging in, written with
     * isLoadingSocketFinish and red_point_state.
     */
    public static SPUtils spUtils = SPUtils.getInstance("UserUID");

    /**
     * This class sets it to CONNECTING, CONNECT_SUCCESS, CONNECT_FAIL or BREAK from Constants;
     * reconnect reads it to decide whether to act.
     */
    public int mStatus;//连接状态
    private WsListener mListener;
    private WebSocket ws;
    private static WsManager mInstance;
    private Gson gson;
    /**
     * Connect timeout in milliseconds, used by both init and the handler's reconnect.
     */
    private static final int CONNECT_TIMEOUT = 5000;//websocket connect timeout.
    /**
     * Counts reconnect attempts since the last successful connection; onConnected and breakSocket
     * reset it to 0.
     */
    private int reconnectCount = 0;   //重连次数
    private long minInterval = 2000;//重连最小时间
    private long maxInterval = 60000;//重连最大间隔
    private String TAG = "WsManager";

    private static String DEBUGTAG = "DEBUGLOG";

    /**
     * Set by init when it creates the socket and cleared after the first connection, so only that
     * first connect time is reported.
     */
    private long eventSocketStartTime = 0;
    private long eventSocketEndTime = 0;

    private WsManager() {
    }

    /**
     * 初始化 socket 通道
     */
    public void init() {
        try {

            LogUtils.d(DEBUGTAG,"初始socket");

            // An existing socket is reused; ws only becomes null again through disconnect or
            // breakSocket.
            if (ws == null) {
                eventSocketStartTime = System.currentTimeMillis();
                // connectAsynchronously returns at once, and the outcome arrives in WsListener's
                // onConnected or onConnectError.
                ws = new WebSocketFactory().createSocket(HttpReqUrl.WebSocketUrl, CONNECT_TIMEOUT)
                        .setFrameQueueSize(5)//设置帧队列最大值为5
                        .setMissingCloseFrameAllowed(false)//设置不允许服务端关闭连接却未发送关闭帧
                        .addListener(mListener = new WsListener())//添加回调监听
                        .connectAsynchronously();//异步连接
                LogUtils.i(TAG, "WebSocket Init");
            }
            // Marks a connect in progress, which makes reconnect skip scheduling until onConnected
            // or onConnectError moves the status on.
            mStatus = Constants.CONNECTING;
        } catch (Exception e) {
            LogUtils.e(TAG, "WebSocket Init exception: " + e);
            e.printStackTrace();
        }
    }

    class WsListener extends WebSocketAdapter {
        @Override
        public void onTextMessage(WebSocket websocket, String text) throws Exception {
            super.onTextMessage(websocket, text);

            // A frame that is not valid SocketData JSON throws out of this callback; message types
            // missing from the switch are ignored.
            SocketData socketData = getGson().fromJson(text, SocketData.class);

            int messageTyte = socketData.getMessageType();
            Gson gson = new Gson();
            switch (messageTyte) {
                // Types 0 and 1 share the quote update, and the account info is refreshed once
                // quotes are applied; type 1 also sends an acknowledgement of type "11" with an
                // empty key.
                case 0:  //行情数据
                case 1:  //市价单成功
                    VFXSdkUtils.updateQuotation(socketData.getData().getMarket(), new VFXSdkUtils.updateListener() {
                        @Override
                        public void updata() {
                            VFXSdkUtils.updateAccountInfo();
                        }
                    });

                    if (messageTyte == 1) {
                        restoreWsMsg("", "11");
                    }
                    break;
                case 2:  //交易订单
                    LogUtils.d(DEBUGTAG, "SOCKET 獲取交易訂單變更");
                    // Every order key in the batch is collected and acknowledged in one
                    // messageType 9 reply before any screen is refreshed.
                    List<SocketRecord> socketRecordList = socketData.getData().getRecord();

                    List<String> ls = new ArrayList<>();

                    for (int index = 0; index < socketRecordList.size(); index++) {
                        String key = socketRecordList.get(index).getTradeRecord().getOrderKey();
                        ls.add(key);
                    }

                    OrderReplyData orderReplyData = new OrderReplyData(9, ls);

                    ws.sendText(gson.toJson(orderReplyData));

                    for (int i = 0; i < socketRecordList.size(); i++) {
                        int signal = socketRecordList.get(i).getType();
                        LogUtils.d(DEBUGTAG, "SOCKET 獲取交易訂單變更 TYPE: " + signal);
                        // Type 0 posts refresh_order_data and refresh_order_history, type 1 only
                        // refresh_order_data, types 2 and 3 refresh_order_guadan, others nothing.
                        // Events go out once per record, so three records post three times.
                        if (signal == 0 || signal == 1) {    //持倉訂單列表刷新
                            LogUtils.d(DEBUGTAG, "傳遞--刷新持倉頁面");
                            VFXSdkUtils.getAccountInfo(); //帳戶信息
                            VFXSdkUtils.tradeRecords();   //歷史持倉信息

                            EventBus.getDefault().post("refresh_order_data");
                            if (signal == 0) { //歷史訂單列表刷新
                                LogUtils.d(DEBUGTAG, "傳遞--刷新歷史訂單頁面");
                                EventBus.getDefault().post("refresh_order_history");
                            }

                        } else if (signal == 2 || signal == 3) { //挂单订单撤单/转为持仓刷新
                            LogUtils.d(DEBUGTAG, "傳遞--刷新掛單頁面");
                            EventBus.getDefault().post("refresh_order_guadan");
                        }
                    }
                    break;
                case 3:  //网站消息
                    // Only the first notice is handled; an empty list or a notice without a type
                    // returns without any acknowledgement.
                    List<MessageBean> list = socketData.getMessage();
                    if (list.size() <= 0) {
                        return;
                    }
                    MessageBean messageBean = list.get(0);
                    if (TextUtil.isEmpty(messageBean.getType())) {
                        return;
                    }
                    switch (messageBean.getType()) {
                        case "1001": //更新经济记录刷新请求 refresh_fin
                            EventBus.getDefault().post("fin_refresh");
                            break;
                        case "1003":    //隐藏红点
                            spUtils.put("red_point_state", false);
                            EventBus.getDefault().post("hidden_red_point");
                            break;
                        case "1002":    //显示红点
                            spUtils.put("red_point_state", true);
                            EventBus.getDefault().post("show_red_point");
                            break;
                        case "1004": //出入金刷新
                            EventBus.getDefault().post("outIntoGold_refresh");
                            break;
                        case "1005": //行情服务器地址刷新
                            EventBus.getDefault().post("refresh_data_goods");
                            break;
                        // Both 1006 and 1007 force a logout with the same logout_update message.
                        case "1006":  //版本强更
                            VFXSdkUtils.forceLogOut(MyApplication.getContext().getString(R.string.logout_update));
                            break;
                        case "1007":  //强制登出
                            VFXSdkUtils.forceLogOut(MyApplication.getContext().getString(R.string.logout_update));
                            break;
                    }
                    // Every typed notice is acknowledged with type "10" and its key, including
                    // types the switch does not list.
                    restoreWsMsg(messageBean.getKey(), "10");
                    break;

                case 8:
                    // Type 8 frames are sent back to the server unchanged.
                    ws.sendText(text);
                    break;
            }

        }


        /**
         * 处理恢复信息
         * @param keyval
         * @param type  消息类别
         */
        private void restoreWsMsg(String keyval, String type) {
            // notices always holds exactly one key, which may be the empty string, as in the type
            // "11" acknowledgement.
            List<String> keyList = new ArrayList<>();
            keyList.add(keyval);

            // Local time minus Constants.OFFSET_SERVER_TIME, e.g. 1000500 with an offset of 500
            // gives "1000000"; the sign is the MD5 of that text followed by Md5Salt.
            String ts = (System.currentTimeMillis() - Constants.OFFSET_SERVER_TIME) + "";

            Map<String, Object> test = new HashMap<>();
            test.put("messageType", type);
            test.put("notices", keyList);
            test.put("ts", ts);   //时间戳
            test.put("sign", MD5Util.parseStrToMd5U32(ts + HttpReqUrl.Md5Salt));
            test.put("timeZone", cn.com.velsatro.util.CommonUtil.getTimeZone());

            Gson gson = new Gson();
            ws.sendText(gson.toJson(test));
        }

        @Override
        public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
            super.onConnected(websocket, headers);

            LogUtils.i(TAG, "Socket onConnected");

            LogUtils.d(DEBUGTAG, "Socket onConnected");

            String ts = (System.currentTimeMillis() - Constants.OFFSET_SERVER_TIME) + "";
            String ipAddress = cn.com.velsatro.util.CommonUtil.getIpAddress(MyApplication.getContext());
            String mobileType = SystemUtils.getSystemInfo();
            String uuidtoken = SystemUtils.getUUID();

            Map<String, Object> test = new HashMap<>();
            test.put("messageType", "1");

            // With a stored accountCd and mt4State not "4", the account and server id go as is.
            // With mt4State "4" the server id is parsed and raised by 10000, so "12" becomes
            // "10012". With no accountCd the frame logs in as a guest with an empty account and
            // NO_LOGIN_SERVER_ID.
            if (!TextUtils.isEmpty(spUtils.getString("accountCd")) && !"4".equals(spUtils.getString("mt4State"))) { //已登录且 mt4State 不为 4 时，传账户与 serverId
                test.put("mt4account", spUtils.getString("accountCd"));
                test.put("serverId", VFXSdkUtils.getServerId());
            } else if (!TextUtils.isEmpty(spUtils.getString("accountCd")) && "4".equals(spUtils.getString("mt4State"))) { //已登录且 mt4State 为 4 时，serverId 加 10000
                test.put("mt4account", spUtils.getString("accountCd"));
                int id = Integer.parseInt(VFXSdkUtils.getServerId());
                test.put("serverId", (id + 10000) + "");
            } else { //游客訂閲交易信息
                test.put("mt4account", "");
                test.put("serverId", HttpReqUrl.NO_LOGIN_SERVER_ID);
            }

            test.put("version", HttpReqUrl.WebSocketVersion); //version
            test.put("mobileType", mobileType);
            test.put("timeZone", cn.com.velsatro.util.CommonUtil.getTimeZone());
            test.put("ts", ts);   //时间戳
            // ipAddress and uuidtoken enter only the signature, not the frame, together with the
            // literal "vt" after ts; changing any part or its order changes the sign.
            test.put("sign", MD5Util.parseStrToMd5U32(ts + "vt" + mobileType + ipAddress + uuidtoken + HttpReqUrl.Md5Salt));

            String mLoginJson = getGson().toJson(test);

            LogUtils.d(DEBUGTAG, "Socket onConnected 傳遞data: " + mLoginJson);

            ws.sendText(mLoginJson);

            // isLoadingSocketFinish is cleared again on connect error, disconnect and breakSocket.
            mStatus = Constants.CONNECT_SUCCESS;
            spUtils.put("isLoadingSocketFinish", true);

            eventSocketEndTime = System.currentTimeMillis();
            try {
                if (eventSocketStartTime != 0) {
                    // Connect time in seconds as a float, e.g. 4500 ms gives 4.5 and is sent to
                    // AppsFlyer; 3 seconds or less is not. The start time is cleared afterwards,
                    // so reconnections are never measured.
                    float time = (float) (eventSocketEndTime - eventSocketStartTime) / 1000;
                    if (time > 3) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("init_socket_time", time);
                        if (spUtils.contains("accountCd")) {
                            map.put("login", spUtils.getString("accountCd"));
                        }
                        map.put("uuid", SystemUtils.getUUID());

                        AppsFlyerEventUtil.getInstance().logEvent("log_event_loading", map);
                    }
                    eventSocketStartTime = 0;
                }
            } catch (Exception e) {

            }

            // Resets the attempt count and drops any queued reconnect, so the next failure starts
            // again from the shortest delay.
            cancelReconnect();
        }

        @Override
        public void onConnectError(WebSocket websocket, WebSocketException exception) throws Exception {
            super.onConnectError(websocket, exception);
            LogUtils.i(TAG, "Socket onConnectError: " + exception.toString());

            LogUtils.d(DEBUGTAG, "Socket onConnectError: " + exception.toString());
            spUtils.put("isLoadingSocketFinish", false);
            // Leaving CONNECTING here is what lets the reconnect call below pass its status check.
            mStatus = Constants.CONNECT_FAIL;
            reconnect();

        }

        @Override
        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
            super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer);
            LogUtils.i(TAG, "Socket onDisconnected");
            LogUtils.d(DEBUGTAG, "Socket onDisconnected");
            // The status is left as it was: after a successful connect it is CONNECT_SUCCESS, so
            // reconnect proceeds, while BREAK stops it.
            spUtils.put("isLoadingSocketFinish", false);
            reconnect();

        }
    }

    /**
     * Message 0 is the delayed reconnect: it builds a new socket with the same settings as init
     * and replaces both ws and mListener.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                try {
                    ws = new WebSocketFactory().createSocket(HttpReqUrl.WebSocketUrl, CONNECT_TIMEOUT)
                            .setFrameQueueSize(5)//设置帧队列最大值为5
                            .setMissingCloseFrameAllowed(false)//设置不允许服务端关闭连接却未发送关闭帧
                            .addListener(mListener = new WsListener())//添加回调监听
                            .connectAsynchronously();//异步连接
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 重连机制
     */
    public void reconnect() {
        // Returns at once after disconnect or breakSocket; otherwise acts only when a socket
        // exists, is not open and no connect is in progress.
        if (mStatus == Constants.BREAK) return;

        if (ws != null && !ws.isOpen() && (mStatus != Constants.CONNECTING)) {
            if (mStatus == Constants.BREAK) return;
            LogUtils.i(TAG, "Socket reconnect");
            LogUtils.d(DEBUGTAG, "Socket reconnect");
            reconnectCount = reconnectCount + 1;
            mStatus = Constants.CONNECTING;
            //计算延时重连时间，超过 3 次后每次递增 minInterval，不超过 maxInterval
            long delay = reconnectCount > 3 ? minInterval * (reconnectCount - 2) : minInterval;
            delay = delay > maxInterval ? maxInterval : delay;
            // Clearing first keeps at most one reconnect message pending.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessageDelayed(0, delay);
        }
    }

    private void cancelReconnect() {
        reconnectCount = 0;
        mHandler.removeCallbacksAndMessages(null);
    }

    public void disconnect() {
        // Unlike breakSocket, this does not clear the handler queue, reconnectCount or
        // isLoadingSocketFinish.
        mStatus = Constants.BREAK;
        if (ws != null) {
            ws.disconnect();
            ws = null;
        }
    }

    /**
     * 关闭连接机制
     */
    public void breakSocket() {
        // Removing queued messages first stops a pending reconnect from building a new socket
        // after this close.
        mHandler.removeCallbacksAndMessages(null);
        mStatus = Constants.BREAK;
        if (ws != null) {
            spUtils.put("isLoadingSocketFinish", false);
            ws.disconnect();
            ws = null;
            reconnectCount = 0;
        }
    }

    /**
     * Lazily created Gson shared by frame parsing and the login frame.
     */
    private Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public static WsManager getInstance() {
        // Double-checked creation of the single instance; the second null check inside the lock
        // keeps two threads that both saw null from each making one.
        if (mInstance == null) {
            synchronized (WsManager.class) {
                if (mInstance == null) {
                    mInstance = new WsManager();
                }
            }
        }
        return mInstance;
    }
}
