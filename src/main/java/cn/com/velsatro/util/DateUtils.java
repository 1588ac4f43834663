package cn.com.velsatro.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateUtils {
    /**
     * Tried in this order, strictly. parse ignores text after a match, so longer patterns must
     * come first, or seconds and times would be dropped.
     */
    private static final String[] DATE_TIME_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm:ss",
            "yyyy/MM/dd HH:mm", "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy HH:mm", "yyyy-MM-dd"};
    /** History requests ask for this many bars. */
    private static final int BARS = 1000;

    public static String formatDateTime(long millis, String pattern) {
        // A new formatter for each call, since SimpleDateFormat is not thread-safe. Locale.ENGLISH
        // keeps the output the same on every device.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(millis));
    }

    /** The day offsetDays from today (negative: past), as "yyyy-MM-dd". */
    public static String getBeforeDate(int offsetDays) {
        Calendar calendar = Calendar.getInstance();
        // Calendar rolls over months and years, e.g. -1 on the 1st gives the last day of the
        // previous month.
        calendar.add(Calendar.DAY_OF_MONTH, offsetDays);
        return formatDateTime(calendar.getTimeInMillis(), "yyyy-MM-dd");
    }

    /** Whole days from the given "yyyy-MM-dd" (or date-time) day to today; 0 when it does not parse. */
    public static int getBeforeToTodayDay(String date) {
        Date day = parse(date);
        if (day == null) return 0;
        // Both ends are moved to local midnight, so the time of day does not count.
        long diff = startOfDay(System.currentTimeMillis()) - startOfDay(day.getTime());
        // Rounding instead of cutting absorbs the 23- and 25-hour days at daylight-saving changes.
        return (int) Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
    }

    /** Milliseconds from now until the given date-time (negative when past, 0 when it does not parse). */
    public static long getDifferenceByString(String dateTime) {
        Date date = parse(dateTime);
        return date == null ? 0 : date.getTime() - System.currentTimeMillis();
    }

    /** The date-time as epoch milliseconds; 0 when it does not parse. */
    public static long getDateToStamp(String dateTime) {
        Date date = parse(dateTime);
        return date == null ? 0 : date.getTime();
    }

    /** Today's local midnight in epoch seconds. */
    public static long getTodayZero() {
        return startOfDay(System.currentTimeMillis()) / 1000;
    }

    /** Epoch seconds minutes ago, e.g. period × 1000 minutes for 1000 bars. */
    public static long frontDateLong(long minutes) {
        // Example: 15-minute bars × 1000 = 15000 minutes, 900000 seconds back.
        return System.currentTimeMillis() / 1000 - minutes * 60;
    }

    /** Epoch seconds of the first of BARS bars of period minutes ending at toTime (epoch seconds). */
    public static long frontDateLongWithStartDate(int period, Long toTime) {
        long end = toTime != null ? toTime : System.currentTimeMillis() / 1000;
        // Multiplied as long. Example: period 60 gives end − 3600000 seconds.
        return end - (long) period * 60 * BARS;
    }

    private static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static Date parse(String text) {
        if (text == null) return null;
        for (String pattern : DATE_TIME_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            // Out-of-range fields such as month 13 fail here instead of rolling over, and the next
            // pattern is tried.
            format.setLenient(false);
            try {
                return format.parse(text.trim());
            } catch (ParseException ignored) {
            }
        }
        // null when no pattern fits; the public methods turn that into 0.
        return null;
    }
}
