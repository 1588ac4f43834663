package cn.com.velsatro.util;

/** Lenient parsing of user or server text: null, empty or malformed gives 0; grouping commas are ignored. */
public class StringToNumberUtil {

    public static double StringToDouble(String s) {
        try {
            return Double.parseDouble(clean(s));
        } catch (Exception e) {
            return 0;
        }
    }

    public static int StringToInt(String s) {
        try {
            return Integer.parseInt(clean(s));
        } catch (Exception e) {
            // Decimal text falls back to the double parse and is cut toward zero: "12.7" gives 12.
            return (int) StringToDouble(s);
        }
    }

    public static long StringToLong(String s) {
        try {
            return Long.parseLong(clean(s));
        } catch (Exception e) {
            return (long) StringToDouble(s);
        }
    }

    private static String clean(String s) {
        // Commas are removed anywhere, so "1,234.5" parses as 1234.5.
        return s == null ? "" : s.trim().replace(",", "");
    }
}
