/*
 * Receives Alibaba push SDK callbacks and turns them into app behaviour. Arriving notifications
 * are shown through NotifitionUtil. Pass-through messages are routed by their title to EventBus
 * events, and the red-dot read state is also saved in preferences. A notification opened with
 * extra JSON asking for an in-app view becomes an AppJumpDefModelBean, which is handed to
 * VFXStartUtils. The remaining callbacks only log.
 */
package cn.com.velsatro.common.receiver;

import android.content.Context;
import android.util.Log;

import cn.com.velsatro.bean.models.eventbus.event.ArtificialServiceEvent;
import cn.com.velsatro.bean.models.eventbus.event.MsgEconomicCalendarEvent;
import cn.com.velsatro.bean.models.eventbus.event.MsgRedspotEvent;
import cn.com.velsatro.page.common.bean.AliMessageBean;
import cn.com.velsatro.bean.page.common.AliMessageParamBean;
import cn.com.velsatro.util.GsonUtil;
import cn.com.velsatro.util.NotifitionUtil;
import cn.com.velsatro.util.SPUtils;
import cn.com.velsatro.util.VFXStartUtils;
import cn.com.velsatro.bean.util.AppJumpDefModelBean;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AliMessageReceiver extends MessageReceiver {

    /**
     * Preference store named "UserUID"; onMessage writes msgNotifyState into it, so the red-dot
     * state is kept in storage as well as posted.
     */
    private SPUtils spUtils;

    public AliMessageReceiver() {
        spUtils = SPUtils.getInstance("UserUID");
    }

    // 消息接收部分的LOG_TAG
    public static final String REC_TAG = "receiver";

    /**
     * 在通知到达设备后触发该回调。此时，已成功弹出通知。通知到达后需要app做存储的，可以重写该方法。
     *
     * @param context
     * @param s       通知标题
     * @param s1      通知内容
     * @param extraMap 通知扩展字段
     */
    @Override
    public void onNotification(Context context, String s, String s1, Map<String, String> extraMap) {

        Log.v("MyMessageReceiver", "Receive notification, title: " + s + ", summary: " + s1 + ", extraMap: " + extraMap);

        // Title, summary and the extras map go on unchanged to the app's own notification helper.
        NotifitionUtil.showNotification(context, s, s1, extraMap);
    }

    /**
     * 消息到达时会触发该方法，包括应用处于前台，后台或关闭的状态
     *
     * @param context
     * @param cPushMessage
     */
    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        Log.v("MyMessageReceiver", "onMessage, messageId: " + cPushMessage.getMessageId() + ", title: " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());

        // The title works as a command code and the content as its payload; titles other than the
        // five below produce no event at all.
        if ("PUSHMSG_CUSTOMERMSG_NOTICE".equals(cPushMessage.getTitle())) {  // 人工客服消息提示
            EventBus.getDefault().post(new ArtificialServiceEvent(cPushMessage.getContent()));
        } else if ("PUSHMSG_MSGCNTUNREAD".equals(cPushMessage.getTitle())) {  //信息红点提示  标记未读
            // The number in MsgRedspotEvent and the stored msgNotifyState always match: 0 for
            // unread here, 1 for all read in the next branch.
            EventBus.getDefault().post(new MsgRedspotEvent(0));
            spUtils.put("msgNotifyState", "0");
        } else if ("PUSHMSG_MSGALLREAD".equals(cPushMessage.getTitle())) {//信息红点提示 全部已读
            EventBus.getDefault().post(new MsgRedspotEvent(1));
            spUtils.put("msgNotifyState", "1");
        } else if ("PUSHMSG_FININDEXACVAL_PUBLISH".equals(cPushMessage.getTitle())) {   //经济日历点击通知
            // The content is JSON parsed into the event class itself, then a fresh event is posted
            // carrying only actualVal and dataId.
            MsgEconomicCalendarEvent event = GsonUtil.GsonToBean(cPushMessage.getContent(), MsgEconomicCalendarEvent.class);
            EventBus.getDefault().post(new MsgEconomicCalendarEvent(event.getActualVal(), event.getDataId()));
        } else if ("PUSHMSG_ACCOUNTCHANGE_PUBLISH".equals(cPushMessage.getTitle())) {  //入金  出金提醒
            // Posted as a plain String rather than an event class, so only subscribers taking
            // String events receive it.
            EventBus.getDefault().post("outIntoGold_Refresh");
        }

    }

    /**
     * 通知被打开时的回调
     */
    @Override
    public void onNotificationOpened(Context context, String s, String s1, String s2) {
        Log.v("MyMessageReceiver", "onNotificationOpened, title: " + s + ", summary: " + s1 + ", extraMap:" + s2);

        // The third string is the extras JSON; if parsing yields null, the check below stops
        // anything from opening.
        AliMessageBean aliMessageBean = GsonUtil.GsonToBean(s2, AliMessageBean.class);
        AppJumpDefModelBean appJumpDefModelBean = new AppJumpDefModelBean();
        AppJumpDefModelBean.ParamBean paramBean = new AppJumpDefModelBean.ParamBean();
        AppJumpDefModelBean.TitlesBean titlesBean = new AppJumpDefModelBean.TitlesBean();
        AppJumpDefModelBean.UrlsBean urlsBean = new AppJumpDefModelBean.UrlsBean();
        // Only openType "appview" leads anywhere; any other type, or unparsable extras, leaves the
        // tap with no effect beyond the log.
        if (aliMessageBean != null && "appview".equals(aliMessageBean.getOpenType())) {
            appJumpDefModelBean.setOpenType(aliMessageBean.getOpenType());
            appJumpDefModelBean.setViewType(aliMessageBean.getViewType());
            // param is a second JSON string nested inside the extras; when it is empty, titles,
            // urls and param stay unset and the jump carries just openType and viewType.
            if (!aliMessageBean.getParam().equals("")) {
                AliMessageParamBean aliMessageParamBean = GsonUtil.GsonToBean(aliMessageBean.getParam(), AliMessageParamBean.class);
                // The pushed title fills only the en slot of TitlesBean, and the url only the def
                // slot of UrlsBean.
                titlesBean.setEn(aliMessageParamBean.getTitle());
                appJumpDefModelBean.setTitles(titlesBean);
                urlsBean.setDef(aliMessageParamBean.getUrl());
                appJumpDefModelBean.setUrls(urlsBean);
                paramBean.setDataId(aliMessageParamBean.getDataId());
                paramBean.setProductCode(aliMessageParamBean.getProductCode());
                paramBean.setId(aliMessageParamBean.getId());
                paramBean.setToken(aliMessageParamBean.getToken());
                paramBean.setStart(aliMessageParamBean.getStart());
                paramBean.setPagesize(aliMessageParamBean.getPagesize());
                appJumpDefModelBean.setParam(paramBean);
            }

            // Runs for every appview tap, whether or not param was present.
            VFXStartUtils.openActivity(context, appJumpDefModelBean);

        }
    }

    /**
     * 应用处于前台时通知到达回调
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String s, String s1,
                                               Map<String, String> map, int i, String s2, String s3) {
        // Foreground arrivals are only logged; this method shows and posts nothing.
        Log.v("MyMessageReceiver", "onNotificationReceivedInApp, title: " + s + ", summary: " + s1 + ", extraMap:"
                + map + ", openType:" +i + ", openActivity:" + s2 + ", openUrl:" + s3);

    }

    /**
     * 通知被移除时触发
     */
    @Override
    protected void onNotificationRemoved(Context context, String s) {
        Log.v("MyMessageReceiver", "onNotificationRemoved");

    }

    /**
     * 推送通知被点击事件
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String s, String s1, String s2) {
        Log.v("MyMessageReceiver", "onNotificationClickedWithNoAction, title: " + s + ", summary: " + s1 + ", extraMap:" + s2);


    }
}
