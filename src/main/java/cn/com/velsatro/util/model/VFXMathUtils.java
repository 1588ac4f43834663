package cn.com.velsatro.util.model;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for money and prices. Text operands that are null, empty or not numbers count as 0;
 * float operands go through their shortest decimal text (0.1f is 0.1, not 0.100000001). Division by 0 gives 0.
 */
public class VFXMathUtils {

    private static BigDecimal of(String s) {
        if (s == null) return BigDecimal.ZERO;
        try {
            // Surrounding spaces are trimmed, so " 1.5 " parses as 1.5.
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static BigDecimal of(float f) {
        // Float.toString gives the shortest decimal: new BigDecimal(0.1f) would hold
        // 0.100000001490116...
        return Float.isNaN(f) || Float.isInfinite(f) ? BigDecimal.ZERO : new BigDecimal(Float.toString(f));
    }

    private static BigDecimal of(double d) {
        // valueOf goes through Double.toString, so 0.1 stays exactly 0.1.
        return Double.isNaN(d) || Double.isInfinite(d) ? BigDecimal.ZERO : BigDecimal.valueOf(d);
    }

    private static BigDecimal divide(BigDecimal a, BigDecimal b, int scale) {
        // A negative scale is treated as 0.
        int s = Math.max(scale, 0);
        // A zero divisor gives 0 at that scale instead of an ArithmeticException.
        return b.signum() == 0 ? BigDecimal.ZERO.setScale(s) : a.divide(b, s, RoundingMode.HALF_UP);
    }

    public static String add(String a, String b) {
        return of(a).add(of(b)).toPlainString();
    }

    public static String sub(String a, String b) {
        return of(a).subtract(of(b)).toPlainString();
    }

    public static String mul(String a, String b) {
        return of(a).multiply(of(b)).toPlainString();
    }

    public static String mul(String[] values) {
        // An empty array gives "1", the product of no factors.
        BigDecimal r = BigDecimal.ONE;
        for (String v : values) r = r.multiply(of(v));
        return r.toPlainString();
    }

    /** a / b at scale decimals, half up. */
    public static String div(String a, String b, int scale) {
        return divide(of(a), of(b), scale).toPlainString();
    }

    /** -1, 0 or 1 by value. */
    public static int compareTo(String a, String b) {
        return of(a).compareTo(of(b));
    }

    public static double add(double a, double b) {
        return of(a).add(of(b)).doubleValue();
    }

    public static double sub(double a, double b) {
        return of(a).subtract(of(b)).doubleValue();
    }

    public static float add(float a, float b) {
        return of(a).add(of(b)).floatValue();
    }

    public static float sub(float a, float b) {
        return of(a).subtract(of(b)).floatValue();
    }

    public static float mul(float a, float b) {
        return of(a).multiply(of(b)).floatValue();
    }

    public static float div(float a, float b, int scale) {
        return divide(of(a), of(b), scale).floatValue();
    }

    public static float add(float[] values) {
        BigDecimal r = BigDecimal.ZERO;
        for (float v : values) r = r.add(of(v));
        // The exact sum is rounded back to the nearest float only at the end.
        return r.floatValue();
    }

    /** The first value minus all the others. */
    public static float sub(float[] values) {
        // An empty array gives 0; a single value is returned as it is.
        if (values.length == 0) return 0f;
        BigDecimal r = of(values[0]);
        for (int i = 1; i < values.length; i++) r = r.subtract(of(values[i]));
        return r.floatValue();
    }

    public static float mul(float[] values) {
        BigDecimal r = BigDecimal.ONE;
        for (float v : values) r = r.multiply(of(v));
        return r.floatValue();
    }
}
