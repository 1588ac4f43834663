package cn.com.velsatro.view.DateSelection.library;

import java.util.Calendar;

/**
 * A calendar month (month 1-based) with the facts its grid needs.
 */
public class SCMonth {
    private final int year, month;

    public SCMonth(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    /** Column (1 = Sunday ... 7 = Saturday) of the month's first day. */
    public int getFirstdayOfWeekPosInMonth() {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time of day, so only the given date fields count.
        c.clear();
        // Calendar months are 0-based, hence month - 1.
        c.set(year, month - 1, 1);
        return c.get(Calendar.DAY_OF_WEEK);
    }

    public int getDayCount() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // The actual maximum accounts for each month's length, including leap-year Februaries.
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
