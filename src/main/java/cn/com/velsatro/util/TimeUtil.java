package cn.com.velsatro.util;

public class TimeUtil {

    public static String millis2String(long millis, String pattern) {
        // Both millis and pattern go to DateUtils unchanged.
        return DateUtils.formatDateTime(millis, pattern);
    }
}
