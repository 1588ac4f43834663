package cn.com.velsatro.util.ext;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The copy-trading money arithmetic on decimal text (investment, stop-loss amounts, returns shown in %). */
public class MathExtTest {

    @Test
    public void addSubMulAreExactAndTreatBadTextAsZero() {
        assertEquals("0.3", MathExtKt.mathAdd("0.1", "0.2"));
        assertEquals("6", MathExtKt.mathAddOf("5", "1"));
        assertEquals("4", MathExtKt.mathSub("5", "1"));
        // The product keeps the scales of both operands, 4 + 0 decimals, giving "12.3400".
        assertEquals("12.3400", MathExtKt.mathMul("0.1234", "100"));
        assertEquals("5", MathExtKt.mathAdd("5", null));
        assertEquals("0", MathExtKt.mathMulOf("", "100"));
        // Unparseable text counts as 0, so 0 - 1 gives "-1".
        assertEquals("-1", MathExtKt.mathSub("abc", "1"));
    }

    @Test
    public void divRoundsHalfUpAtScaleAndDivisionByZeroGivesZero() {
        assertEquals("3.33", MathExtKt.mathDiv("10", "3", 2));
        // Half up: 0.125 at scale 2 becomes 0.13.
        assertEquals("0.13", MathExtKt.mathDiv("0.125", "1", 2));
        assertEquals("350.00", MathExtKt.mathDiv(MathExtKt.mathMul("1000", "35"), "100", 2));
        // A zero or null divisor gives zero at the requested scale instead of throwing.
        assertEquals("0.00", MathExtKt.mathDiv("10", "0", 2));
        assertEquals("0.00", MathExtKt.mathDiv("10", null, 2));
    }

    @Test
    public void compareByValue() {
        assertEquals(0, MathExtKt.mathCompTo("1.0", "1"));
        assertEquals(1, MathExtKt.mathCompTo("100.01", "100"));
        assertEquals(-1, MathExtKt.mathCompTo("-0.5", "0"));
        // Null compares as 0, which is below 0.01.
        assertEquals(-1, MathExtKt.mathCompTo(null, "0.01"));
    }

    @Test
    public void numFormatCutsUnlessRoundedAndPercentScalesRatio() {
        assertEquals("1.23", MathExtKt.numFormat("1.239", 2, false));
        assertEquals("1.24", MathExtKt.numFormat("1.235", 2, true));
        // Without rounding, digits are cut toward zero, so -1.239 becomes -1.23, not -1.24.
        assertEquals("-1.23", MathExtKt.numFormat("-1.239", 2, false));
        assertEquals("40", MathExtKt.numFormatOf("40.7", 0, false));
        // The ratio is multiplied by 100 and then rounded: 0.123456 becomes 12.3456, then 12.35.
        assertEquals("12.35", MathExtKt.percent("0.123456", 2));
        assertEquals("30", MathExtKt.percent("0.3", 0));
        assertEquals("0.00", MathExtKt.percent(null, 2));
    }
}
