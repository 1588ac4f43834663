package cn.com.velsatro.util;

import android.content.Context;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** The refresh header's "last updated" time: HH:mm today, MM-dd HH:mm this year, else yyyy-MM-dd, put into format's %s. */
public class DynamicTimeFormat extends SimpleDateFormat {
    private final String format;

    public DynamicTimeFormat(Context context, String format) {
        // The pattern given to super is only a placeholder; format picks its own on each call.
        super("HH:mm", Locale.getDefault());
        this.format = format;
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern;
        // DAY_OF_YEAR is compared only after the years match, so the same date a year apart is not
        // taken as today.
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) pattern = "yyyy-MM-dd";
        else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) pattern = "MM-dd HH:mm";
        else pattern = "HH:mm";
        String time = new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
        // format should hold one %s, e.g. "Updated %s" gives "Updated 09:30".
        return toAppendTo.append(String.format(format, time));
    }
}
