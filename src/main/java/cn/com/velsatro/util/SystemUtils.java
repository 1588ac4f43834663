package cn.com.velsatro.util;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.TimeZone;

import cn.com.velsatro.MyApplication;

public class SystemUtils {
    private static String uuid;

    /** The device id (stable per device), computed once per process. */
    public static synchronized String getUUID() {
        if (uuid == null) uuid = UniqueIdUtils.INSTANCE.getDeviceId();
        return uuid;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /** Brand and model, e.g. "Google Pixel 7". */
    public static String getSystemInfo() {
        return Build.BRAND + " " + Build.MODEL;
    }

    /** The zone's raw UTC offset in whole hours (no daylight saving). */
    public static int getTimeZoneRawOffsetToHour() {
        return TimeZone.getDefault().getRawOffset() / 3600000;
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Blocking: call off the main thread. Empty when Play services give none or ad tracking is limited. */
    public static String getGoogleAdvertisingId() {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(MyApplication.getContext());
            return info.isLimitAdTrackingEnabled() || info.getId() == null ? "" : info.getId();
        } catch (Exception e) {
            return "";
        }
    }
}
