package cn.com.velsatro.util;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.TimeZone;
import java.util.UUID;

import com.blankj.utilcode.util.Utils;

public class SystemUtils {
    /**
     * Cached after the first read, so later calls skip the preferences.
     */
    private static String uuid;

    /** This installation's id: a random UUID made on first use and kept in the preferences. */
    public static synchronized String getUUID() {
        if (uuid == null) {
            SPUtils sp = SPUtils.getInstance();
            uuid = sp.getString("device_uuid");
            // An empty stored value counts as absent, so a cleared preferences file yields a new
            // id.
            if (uuid.isEmpty()) {
                uuid = UUID.randomUUID().toString();
                sp.put("device_uuid", uuid);
            }
        }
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
        // Integer division drops minutes toward zero: +5:30 gives 5, -3:30 gives -3.
        return TimeZone.getDefault().getRawOffset() / 3600000;
    }

    public static int dpToPx(Context context, int dp) {
        // Rounds to nearest: 3 dp at density 2.75 is 8.25, giving 8.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Blocking: call off the main thread. Empty when Play services give none or ad tracking is limited. */
    public static String getGoogleAdvertisingId() {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(Utils.getApp());
            return info.isLimitAdTrackingEnabled() || info.getId() == null ? "" : info.getId();
        } catch (Exception e) {
            return "";
        }
    }
}
