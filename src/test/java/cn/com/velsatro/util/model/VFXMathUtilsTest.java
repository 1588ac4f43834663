package cn.com.velsatro.util.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Order and account money maths: decimal-exact on floats, doubles and text, division by zero giving 0. */
public class VFXMathUtilsTest {

    @Test
    public void floatAndDoubleOperationsAreDecimalExact() {
        assertEquals(0.3f, VFXMathUtils.add(0.1f, 0.2f), 0f);
        // A delta of 0 demands exact equality; plain double addition gives 0.30000000000000004.
        assertEquals(0.3, VFXMathUtils.add(0.1, 0.2), 0);
        assertEquals(0.0001f, VFXMathUtils.sub(1.1011f, 1.1010f), 0f);
        // profit of 0.1 lot, 1.1000 -> 1.1010, contract 100000: 10
        assertEquals(10f, VFXMathUtils.mul(VFXMathUtils.mul(0.1f, VFXMathUtils.sub(1.1010f, 1.1000f)), 100000), 0f);
        assertEquals(-0.1, VFXMathUtils.sub(0.2, 0.3), 0);
    }

    @Test
    public void arraysAddAllSubtractFromFirstMultiplyAll() {
        assertEquals(0.6f, VFXMathUtils.add(new float[]{0.1f, 0.2f, 0.3f}), 0f);
        // The rest are subtracted from the first, 1000 - 250 - 50 = 700.
        assertEquals(700f, VFXMathUtils.sub(new float[]{1000f, 250f, 50f}), 0f);
        // An empty array gives 0.
        assertEquals(0f, VFXMathUtils.sub(new float[]{}), 0f);
        assertEquals("25.00", VFXMathUtils.mul(new String[]{"0.25", "100"}));
    }

    @Test
    public void divisionRoundsHalfUpAndByZeroIsZero() {
        // 33.333... is rounded half up at scale 2.
        assertEquals(33.33f, VFXMathUtils.div(100f, 3f, 2), 0f);
        assertEquals("0.67", VFXMathUtils.div("2", "3", 2));
        // The "%" is stripped first, so the text parses before dividing by 100.
        assertEquals("0.35", VFXMathUtils.div("35%".replace("%", ""), "100", 2));
        // Division by zero gives 0 rather than infinity or an exception.
        assertEquals(0f, VFXMathUtils.div(5f, 0f, 5), 0f);
        assertEquals("0.00", VFXMathUtils.div("5", "0", 2));
    }

    @Test
    public void textOperandsAndComparison() {
        assertEquals("1200.55", VFXMathUtils.add("1000.5", "200.05"));
        assertEquals("65", VFXMathUtils.sub("100", "35"));
        // A null operand counts as 0.
        assertEquals("100", VFXMathUtils.sub("100", null));
        assertEquals(1, VFXMathUtils.compareTo("100.5", "100"));
        assertEquals(0, VFXMathUtils.compareTo("50.00", "50"));
        // Empty text compares as 0, which is below 0.01.
        assertEquals(-1, VFXMathUtils.compareTo("", "0.01"));
    }
}
