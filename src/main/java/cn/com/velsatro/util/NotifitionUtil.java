/*
 * Posts heads-up push notifications on Android 8.0 and above, choosing which screen a tap opens
 * from the push's extra key/value pairs. showChannelNotification creates the high-importance
 * channel and stores the system NotificationManager in a static field. showNotification and
 * deleteChannelNotification both use that field, so the channel method has to run first.
 * showNotification copies the recognised extras into an AliMessageBean, parses its "param" JSON
 * into an AliMessageParamBean, builds an explicit Intent for the chosen activity, wraps it in a
 * PendingIntent and posts the notification under the id carried in the extras.
 */
package cn.com.velsatro.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import cn.com.velsatro.R;
import cn.com.velsatro.bean.page.common.AliMessageBean;
import cn.com.velsatro.bean.page.common.AliMessageParamBean;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.common.kchart.DataUtils;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.List;
import java.util.Map;

public class NotifitionUtil {

    /**
     * Set only by showChannelNotification and null until that runs, yet both other static methods
     * dereference it.
     */
    private static NotificationManager mNotificationManager;
    /**
     * One id is used for the channel created here, the channel deleted in
     * deleteChannelNotification and every notification built in showNotification.
     */
    private static String channelId = "androidVTMarkets8x0";

    /**
     * 创建通知渠道
     */
    public static void showChannelNotification(Context context) {
        // Channels exist only from API 26, so on older devices nothing is created and the manager
        // field stays unset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // IMPORTANCE_HIGH lets notifications on this channel make sound and appear as
                // heads-up banners.
                NotificationChannel notificationChannel = new NotificationChannel(channelId, "VT Markets New Message", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription("description");
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.enableVibration(true);
                // Android reads the array as alternating off and on durations in milliseconds, so
                // it waits 100 ms before the first 200 ms buzz.
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                // Creating a channel whose id already exists keeps the existing channel, so
                // calling this on each start adds no duplicates.
                mNotificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * 点击通知消息回调打开app
     *
     * @param title    标题
     * @param summary  内容
     * @param extraMap 可选参数，java.util.Map类型参数，表示此推送的额外值。
     */
    public static void showNotification(Context context, String title, String summary, Map<String, String> extraMap) {

        // Below API 26 the method returns without posting anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // The param bean starts as an empty instance so that the getters used below still have
            // an object when the push carries no "param" value.
            AliMessageBean aliMessageBean = new AliMessageBean();
            AliMessageParamBean aliMessageParamBean = new AliMessageParamBean();

            // Only these five keys are copied and any other extra is ignored; extraMap must be
            // non-null, and a null key would throw from equals.
            for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                if (entry.getKey().equals("openType")) {
                    aliMessageBean.setOpenType(entry.getValue());
                } else if (entry.getKey().equals("_ALIYUN_NOTIFICATION_PRIORITY_")) {
                    aliMessageBean.set_ALIYUN_NOTIFICATION_PRIORITY_(entry.getValue());
                } else if (entry.getKey().equals("_ALIYUN_NOTIFICATION_ID_")) {
                    aliMessageBean.set_ALIYUN_NOTIFICATION_ID_(entry.getValue());
                } else if (entry.getKey().equals("viewType")) {
                    aliMessageBean.setViewType(entry.getValue());
                } else if (entry.getKey().equals("param")) {
                    aliMessageBean.setParam(entry.getValue());
                }
            }
            if (!TextUtils.isEmpty(aliMessageBean.getParam())) {
                // The "param" extra is a JSON object whose product code, id, title, url and data
                // id feed the per-screen extras below.
                aliMessageParamBean = GsonUtil.GsonToBean(aliMessageBean.getParam(), AliMessageParamBean.class);
            }

            Intent pushOpenIntent = new Intent();
            // A missing openType, or any value other than "appview", opens the main activity; only
            // "appview" routes by viewType.
            if (!TextUtils.isEmpty(aliMessageBean.getOpenType())) {
                if (aliMessageBean.getOpenType().equals("appview")) {
                    int viewType = DataUtils.parseStringToInt(aliMessageBean.getViewType(), null);
                    // Only viewType 8, 15, 11, 10 and 7 set a target; any other value leaves the
                    // intent without a component.
                    switch (viewType) {
                        case 8:
                            //商品行情页面
                            if (VFXSdkUtils.symbolList.size() == 0) {

                                // With no symbol list loaded the product cannot be resolved, and
                                // the whole method returns, so no notification is posted.
                                return;
                            }

                            List<ShareGoodsBean.DataBean> productDataList = VFXSdkUtils.symbolList;
                            boolean isOnSale = false;
                            for (int i = 0; i < productDataList.size(); i++) {
                                // The first pass needs an exact match of nameEn with the product
                                // code plus an enable value of 1 or 2; the first such entry wins.
                                if (productDataList.get(i).getNameEn().equals(aliMessageParamBean.getProductCode())) {
                                    if (productDataList.get(i).getEnable() == 2 || productDataList.get(i).getEnable() == 1) {
                                        pushOpenIntent.setComponent(new ComponentName(context.getPackageName(),
                                                "cn.com.velsatro.page.market.activity.ProductDetailsActivity"));
                                        pushOpenIntent.putExtra("product_name_en", productDataList.get(i).getNameEn());
                                        pushOpenIntent.putExtra("product_name_cn", productDataList.get(i).getNameCn());
                                        isOnSale = true;
                                        break;
                                    }
                                }
                            }

                            // 没有完全匹配时，按包含关系查找
                            if (!isOnSale) {
                                for (int i = 0; i < productDataList.size(); i++) {
                                    // The fallback accepts any symbol whose nameEn contains the
                                    // code, e.g. code "ABC" matches a name "ABC.x"; if this also
                                    // finds nothing, the intent stays without a component.
                                    if (productDataList.get(i).getNameEn().contains(aliMessageParamBean.getProductCode())) {
                                        if (productDataList.get(i).getEnable() == 2 || productDataList.get(i).getEnable() == 1) {
                                            pushOpenIntent.setComponent(new ComponentName(context.getPackageName(),
                                                    "cn.com.velsatro.page.market.activity.ProductDetailsActivity"));
                                            pushOpenIntent.putExtra("product_name_en", productDataList.get(i).getNameEn());
                                            pushOpenIntent.putExtra("product_name_cn", productDataList.get(i).getNameCn());
                                            break;
                                        }
                                    }
                                }

                            }

                            break;
                        case 15:
                            pushOpenIntent.setComponent(new ComponentName(context.getPackageName(),
                                    "cn.com.velsatro.page.common.activityPlan.NoviceWelfareActivity"));
                            break;
                        // Types 11 and 10 open the same details screen and are told apart by the
                        // "type" extra: 4 with an id here, 3 with a title and url below.
                        case 11:
                            pushOpenIntent.setComponent(new ComponentName(context.getPackageName(),
                                    "cn.com.velsatro.page.discover.activity.DetailsPageActivity"));
                            pushOpenIntent.putExtra("type", 4);
                            pushOpenIntent.putExtra("id", aliMessageParamBean.getId());

                            break;
                        case 10:
                            pushOpenIntent.setComponent(new ComponentName(context.getPackageName(),
                                    "cn.com.velsatro.page.discover.activity.DetailsPageActivity"));
                            pushOpenIntent.putExtra("type", 3);
                            pushOpenIntent.putExtra("title", aliMessageParamBean.getTitle());
                            pushOpenIntent.putExtra("url", aliMessageParamBean.getUrl());
                            break;
                        case 7:
                            //经济日历详情
                            pushOpenIntent.setComponent(new ComponentName(context.getPackageName(),
                                    "cn.com.velsatro.page.home.activity.EconomyCalendarDetailActivity"));
                            pushOpenIntent.putExtra("dataId", aliMessageParamBean.getDataId());
                            break;
                    }
                } else {
                    pushOpenIntent.setComponent(new ComponentName(context.getPackageName(),
                            "cn.com.velsatro.activity.MainActivity"));
                }
            } else {
                pushOpenIntent.setComponent(new ComponentName(context.getPackageName(),
                        "cn.com.velsatro.activity.MainActivity"));
            }
            // The analytics helper is called before and after PendingIntent.getActivity with the
            // same arguments, so it sees both the intent and the resulting PendingIntent.
            PushAutoTrackHelper.hookIntentGetActivity(context, 0, pushOpenIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier PendingIntent whose
            // intent targets the same component, so an older notification for that screen no
            // longer opens it. Android 12 and above require an explicit mutability flag such as
            // FLAG_IMMUTABLE.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, pushOpenIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 0, pushOpenIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);


            // BigTextStyle shows the full summary when the notification is expanded, not just one
            // truncated line.
            Notification notification = new NotificationCompat.Builder(context, channelId)
                    .setContentTitle(title)
                    .setContentText(summary)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(summary))
                    .setContentIntent(pendingIntent)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_launcher)//设置通知小ICON
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setAutoCancel(true)//设置通知被点击一次是否自动取消
                    .setDefaults(16)
                    .build();

            Log.v("MyMessageReceiver", "NotifitionUtil：" + aliMessageBean.get_ALIYUN_NOTIFICATION_ID_());
            NotificationManager notificationService = mNotificationManager;
            // The push's own notification id becomes the system id, so a later push with the same
            // id replaces this notification instead of adding another.
            int id = DataUtils.parseStringToInt(aliMessageBean.get_ALIYUN_NOTIFICATION_ID_(), null);
            notificationService.notify(id, notification);
            PushAutoTrackHelper.onNotify(notificationService, id, notification);

        }
    }


    /**
     * Unlike the other methods this one is an instance method. It looks up its own manager, so it
     * does not depend on the static field.
     */
    public void createNotificationChannel(Context context, String id, String name, int importance) {
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);
    }

    public static void deleteChannelNotification() {
        // Needs mNotificationManager from showChannelNotification; if no channel is found, the id
        // constant is passed straight to the delete call.
        NotificationChannel channel = mNotificationManager.getNotificationChannel(channelId);
        //删除
        mNotificationManager.deleteNotificationChannel(channel != null ? channel.getId() : channelId);
    }

}
