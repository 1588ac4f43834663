package cn.com.velsatro.view.TimeSelection;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date picker dialog (year, month, day wheels) limited to the range given as "yyyy-MM-dd HH:mm:ss";
 * the chosen date goes to the result handler as "yyyy-MM-dd" with the id passed to show.
 */
public class TimeWorkSelector {
    public enum MODE {YMD}

    public interface ResultHandler {
        void handle(String time, int id);
    }

    private final Context context;
    /**
     * start and end keep the time of day parsed in the constructor, which decides whether a day at
     * either edge counts as before or after them.
     */
    private final Calendar start = Calendar.getInstance(), end = Calendar.getInstance();
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private boolean loop;
    private ResultHandler resultHandler;
    private NumberPicker year, month, day;

    /** requestCode is the callers' identifier of this selector; results carry the id given to show. */
    public TimeWorkSelector(Context context, String startDate, String endDate, int requestCode) {
        this.context = context;
        SimpleDateFormat full = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            start.setTime(full.parse(startDate));
            end.setTime(full.parse(endDate));
        } catch (ParseException e) {
            // Construction fails if either string does not parse.
            throw new IllegalArgumentException("dates must be yyyy-MM-dd HH:mm:ss", e);
        }
    }

    /**
     * Must be called before show; the wheels read it only when they are created.
     */
    public void setIsLoop(boolean loop) {
        this.loop = loop;
    }

    /** YMD, the only mode, is what the wheels show: year, month, day. */
    public void setMode(MODE mode) {
    }

    public void setResultHander(ResultHandler handler) {
        resultHandler = handler;
    }

    /** Opens the picker on selectedDate ("yyyy-MM-dd"); the result is reported with id. */
    public void show(int id, String selectedDate) {
        Calendar selected = Calendar.getInstance();
        try {
            Date d = dayFormat.parse(selectedDate);
            selected.setTime(d);
        } catch (ParseException ignored) {
            selected.setTime(end.getTime());
        }
        // Clamp into the range so the wheels open on a date inside it.
        if (selected.after(end)) {
            selected.setTime(end.getTime());
        }
        if (selected.before(start)) {
            selected.setTime(start.getTime());
        }
        LinearLayout row = new LinearLayout(context);
        // The month and day wheels always span a whole year and month, so a date outside the range
        // can still be picked; the OK handler clamps it.
        year = picker(row, start.get(Calendar.YEAR), end.get(Calendar.YEAR), selected.get(Calendar.YEAR));
        month = picker(row, 1, 12, selected.get(Calendar.MONTH) + 1);
        day = picker(row, 1, selected.getActualMaximum(Calendar.DAY_OF_MONTH), selected.get(Calendar.DAY_OF_MONTH));
        // Keeps the day wheel within the chosen month, so February 2024 allows 29; lowering the
        // maximum also pulls a larger current day down to it.
        NumberPicker.OnValueChangeListener clampDays = (p, o, n) -> {
            Calendar c = Calendar.getInstance();
            // clear() drops the current time and fields, so only the date set here counts.
            c.clear();
            c.set(year.getValue(), month.getValue() - 1, 1);
            day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        };
        year.setOnValueChangedListener(clampDays);
        month.setOnValueChangedListener(clampDays);
        new AlertDialog.Builder(context)
                .setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Calendar c = Calendar.getInstance();
                    c.clear();
                    c.set(year.getValue(), month.getValue() - 1, day.getValue());
                    // A date before start snaps to start, time included; the formatted result
                    // keeps only the day.
                    if (c.before(start)) {
                        c.setTime(start.getTime());
                    } else if (c.after(end)) {
                        c.setTime(end.getTime());
                    }
                    if (resultHandler != null) {
                        resultHandler.handle(dayFormat.format(c.getTime()), id);
                    }
                })
                .show();
    }

    /**
     * Each wheel takes an equal share of the row width.
     */
    private NumberPicker picker(LinearLayout row, int min, int max, int value) {
        NumberPicker p = new NumberPicker(context);
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(value);
        p.setWrapSelectorWheel(loop);
        row.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return p;
    }
}
