package cn.com.velsatro.view.DateSelection.library;

import java.util.ArrayList;
import java.util.List;

public class SCDateUtils {
    /** The months from startYear/startMonth to endYear/endMonth inclusive (months 1-based). */
    public static List<SCMonth> generateMonths(int startYear, int startMonth, int endYear, int endMonth) {
        List<SCMonth> months = new ArrayList<>();
        // Runs until it passes endYear/endMonth; a start after the end gives an empty list. Month
        // 12 rolls to month 1 of the next year.
        for (int y = startYear, m = startMonth; y < endYear || (y == endYear && m <= endMonth); ) {
            months.add(new SCMonth(y, m));
            if (++m > 12) {
                m = 1;
                y++;
            }
        }
        return months;
    }
}
