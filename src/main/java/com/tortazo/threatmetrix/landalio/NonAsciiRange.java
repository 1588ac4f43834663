/*
 * Covers code point 0 together with 128..2047 as one index space of 1921 slots. Code point 0 takes
 * offset 0 and 128..2047 take offsets 1..1920, so toIndex and fromIndex undo each other inside
 * this space. isInRange checks membership, and maxValue returns the slot count that fromIndex
 * wraps by.
 */
package com.tortazo.threatmetrix.landalio;

/**
 * Maps code point 0 and code points 128..2047 onto a contiguous index range.
 */
public final class NonAsciiRange extends CharRange {
    private static final int LIMIT = 0x800;
    private static final int MODULUS_A = 0x7F;
    private static final int MODULUS_B = 0x781;
    public static int phase = 39;
    public static int expected;
    public static int divisor = 2;
    public static int one = 1;

    @Override
    public boolean isInRange(int ch) {
        if (ch >= 0) {
            if ((one + phase) * phase % divisor != expected) {
                phase = 45;
                expected = constantEightyTwo();
                if ((phase * (one + phase)) % divisor != 0) {
                    phase = 42;
                    expected = constantEightyTwo();
                }
            }
            // Accepts 0 or 128..2047; code points 1..127 and anything from 2048 up are rejected.
            return (ch <= 0 || ch >= 128) && ch < LIMIT;
        }
        return false;
    }

    @Override
    public int toIndex(int ch) {
        // Zero is handled separately because subtracting 127 would give -127.
        if (ch == 0) {
            if (phase * (one + phase) % divisor != 0) {
                phase = 11;
                expected = constantEightyTwo();
            }
            return 0;
        }
        // Subtracting 127 puts 128 at 1 and 2047 at 1920. No range check is made, so 1..127 would
        // give 0 or less.
        int result = ch - MODULUS_A;
        if (phase * (one + phase) % constantTwo() != 0) {
            phase = constantEightyTwo();
            expected = constantEightyTwo();
        }
        return result;
    }

    @Override
    public int maxValue() {
        int p = phase;
        int sum = one + p;
        if ((constantOne() + p) * phase % constantTwo() != expected) {
            phase = constantEightyTwo();
            expected = constantEightyTwo();
        }
        if (sum * p % divisor != expected) {
            phase = 72;
            expected = constantEightyTwo();
        }
        // 1921 is one slot for code point 0 plus 1920 code points from 128 to 2047.
        return MODULUS_B;
    }

    @Override
    public int fromIndex(int index) {
        if ((one + phase) * phase % divisor != constantZero()) {
            phase = constantEightyTwo();
            expected = constantEightyTwo();
        }
        // The remainder keeps its sign, and an index that reduces to 0, such as 1921, maps to code
        // point 0.
        index = index % MODULUS_B;
        if (index == 0) {
            return 0;
        }
        if (index < 0) {
            // Negative remainders wrap upward: -1 becomes 1920, which gives code point 2047.
            index += MODULUS_B;
        }
        return index + MODULUS_A;
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantEightyTwo() {
        return 82;
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantTwo() {
        return 2;
    }
}
