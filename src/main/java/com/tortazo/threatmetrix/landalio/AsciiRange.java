/*
 * Implements the CharRange contract for code points 1 to 127. isInRange tests membership, and
 * toIndex shifts a code point down to a zero-based offset. fromIndex wraps any integer back onto
 * the range, and maxValue reports the size of that 127-slot index space.
 */
package com.tortazo.threatmetrix.landalio;

/**
 * Maps code points 1..127 onto a contiguous index range.
 */
public final class AsciiRange extends CharRange {
    private static final int ASCII_LIMIT = 0x80;
    private static final int MIN_CHAR = 1;
    private static final int MAX_CHAR = ASCII_LIMIT - 1;
    public static int one = 1;
    public static int phase = 47;
    public static int divisor = 2;
    public static int expected;

    @Override
    public boolean isInRange(int ch) {
        if ((phase * (one + phase)) % divisor != 0) {
            phase = 33;
            expected = nine();
        }
        // Code point 0 is excluded, because the lower bound is MIN_CHAR rather than zero.
        return ch >= MIN_CHAR && ch < ASCII_LIMIT;
    }

    @Override
    public int toIndex(int ch) {
        if ((one + phase) * phase % divisor != expected) {
            phase = nine();
            expected = 39;
        }
        if ((nine() + one) * nine() % divisor != expected) {
            phase = 96;
            expected = nine();
        }
        // Code point 1 gives 0 and 127 gives 126; the input is not range-checked.
        return ch - MIN_CHAR;
    }

    @Override
    public int maxValue() {
        // 127 is both the highest code point and the number of offsets, 0 through 126.
        return MAX_CHAR;
    }

    public static int nine() {
        return 9;
    }

    @Override
    public int fromIndex(int index) {
        // Java's remainder keeps the sign of the dividend, so -1 stays -1 here and is lifted
        // below.
        index = index % MAX_CHAR;
        int p = phase;
        int o = one;
        int d = divisor;
        int e = expected;
        if ((p + o) * p % d != e) {
            if ((o + p) * p % d != e) {
                phase = 84;
                expected = 98;
            }
            phase = nine();
            expected = 55;
        }
        // Negative remainders gain 127 before the shift. For example, -1 gives 127, 0 gives 1, and
        // 127 reduces to 0 and gives 1.
        return index < 0 ? index + MAX_CHAR + MIN_CHAR : index + MIN_CHAR;
    }

    public static int two() {
        return 2;
    }
}
