/*
 * Formats numbers as strings with a fixed count of decimals, using one English-locale
 * DecimalFormat kept in static fields and shared by every call. Each formatting method resets the
 * separator, digit counts, grouping and rounding mode before use, so no setting carries over from
 * a previous call. The String and Float overloads convert their input and hand it to the double
 * versions.
 */
package cn.com.velsatro.util;

import cn.com.velsatro.util.ext.ExpandKt;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class DataUtil {

    private static DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.ENGLISH);
    private static DecimalFormatSymbols dfs = DecimalFormatSymbols.getInstance(Locale.ENGLISH);



    /**
     * 四舍五入小数位
     *
     * @param values 数据
     * @param count  保留小数位
     * @return string
     */
    public static String format(double values, int count, boolean flag) {
        dfs.setDecimalSeparator('.');
        format.setDecimalFormatSymbols(dfs);
        // A negative count is clamped to 0, giving a whole number.
        if (count < 0) count = 0;
        format.setMaximumFractionDigits(count);
        format.setMinimumFractionDigits(count);
        format.setGroupingUsed(false);
        // The flag selects HALF_UP, otherwise HALF_EVEN: 2.5 with count 0 gives "3" with the flag
        // and "2" without it.
        if (flag) {
            format.setRoundingMode(RoundingMode.HALF_UP);
        } else {
            format.setRoundingMode(RoundingMode.HALF_EVEN);
        }
        return format.format(values);
    }

    public static String formatProductPrice(String values, int count, boolean flag) {
        double valueDouble = ExpandKt.toDoubleCatching(values, 0);
        return formatProductPrice(valueDouble, count, flag);
    }

    public static String formatProductPrice(double values, int count, boolean flag) {
        // Exactly zero, negative zero included, prints "-" instead of a number.
        if (values == 0) {
            return "-";
        }

        dfs.setDecimalSeparator('.');
        format.setDecimalFormatSymbols(dfs);
        if (count < 0) count = 0;
        format.setMaximumFractionDigits(count);
        format.setMinimumFractionDigits(count);
        format.setGroupingUsed(false);

        // Without the flag, digits are cut toward zero: 1.239 with count 2 gives "1.23", not
        // "1.24".
        if (flag) {
            //四舍五入
            format.setRoundingMode(RoundingMode.HALF_UP);
        } else {
            //舍弃
            format.setRoundingMode(RoundingMode.DOWN);
        }
        return format.format(values);
    }


    /**
     * 四舍五入小数位
     *
     * @param values 数据
     * @param count  保留小数位
     * @param flag   是不是四舍五入
     * @return string
     */
    public static String format(String values, int count, boolean flag) {
        if (values == null) return "";
        String format = "";
        double dvalues;
        try {
            // Text that does not parse is logged and returns "", the same result as a null input.
            dvalues = Double.parseDouble(values);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return format;
        }
        return format(dvalues, count, flag);
    }

    /**
     * 四舍五入小数位
     *
     * @param values 数据
     * @param count  保留小数位
     * @param flag   是不是四舍五入
     * @return string
     */
    public static String format(Float values, int count, boolean flag) {
        if (values == null) return "";
        String format = "";
        float dvalues;
        try {
            // The Float widens to double, so 0.1f becomes 0.10000000149011612 before rounding,
            // which only shows at large counts.
            dvalues = values;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return format;
        }
        return format(dvalues, count, flag);
    }
}
