package cn.com.velsatro.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberUtil {

    public static String format(double value, int scale) {
        return format(value, scale, true);
    }

    public static String format(float value, int scale, boolean isRound) {
        // Float.toString gives the short decimal (0.1f → "0.1") rather than the extra digits that
        // come from widening to double.
        return format(Double.parseDouble(Float.toString(value)), scale, isRound);
    }

    /** Fixed scale decimals, no grouping; isRound: half up, otherwise cut toward zero. */
    public static String format(double value, int scale, boolean isRound) {
        // NaN and infinity print as 0 at the given scale.
        if (Double.isNaN(value) || Double.isInfinite(value)) value = 0;
        // Locale.US keeps the dot as the decimal separator in any device language.
        DecimalFormat format = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US));
        // A negative scale gives a whole number.
        int digits = Math.max(scale, 0);
        format.setMinimumFractionDigits(digits);
        format.setMaximumFractionDigits(digits);
        format.setGroupingUsed(false);
        format.setRoundingMode(isRound ? RoundingMode.HALF_UP : RoundingMode.DOWN);
        // Works on the decimal text, so 2.675 at scale 2 gives 2.68, not the 2.67 of its binary
        // value.
        return format.format(new BigDecimal(Double.toString(value)));
    }
}
