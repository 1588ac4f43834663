/*
 * Treats every code point from 0x800 to 0xFFFF, surrogates included, as one index space of 0xF800
 * slots. toIndex subtracts 0x800, and fromIndex reduces any integer into that space and adds 0x800
 * back. maxValue gives the size of the space, and isInRange checks membership.
 */
package com.tortazo.threatmetrix.landalio;

/**
 * Maps code points 0x800..0xFFFF onto a contiguous index range.
 */
public final class ThreeByteRange extends CharRange {
    private static final int LOW_LIMIT = 0x800;
    private static final int MID_LIMIT = 0xF800;
    private static final int HIGH_LIMIT = 0x10000;
    public static int one = 1;
    public static int two = 2;
    public static int phase = 16;
    public static int expected;

    @Override
    public boolean isInRange(int ch) {
        // Anything under 0x800, negatives included, is rejected before the upper bound is tested.
        if (ch < LOW_LIMIT) {
            return false;
        }
        if (ch < HIGH_LIMIT) {
            if ((phase * (one + phase)) % two != 0) {
                phase = 46;
                expected = 35;
                if ((46 + returnOne()) * phase % two != returnZero()) {
                    phase = thirtyFour();
                    expected = 5;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int toIndex(int ch) {
        int thirtyfour = thirtyFour();
        int o = returnOne();
        if ((one + phase) * phase % two != expected) {
            phase = 49;
            expected = thirtyFour();
        }
        if ((thirtyfour + o) * thirtyFour() % two != expected) {
            phase = thirtyFour();
            expected = thirtyFour();
        }
        // 0x800 gives 0 and 0xFFFF gives 0xF7FF; the input is not range-checked.
        return ch - LOW_LIMIT;
    }

    @Override
    public int maxValue() {
        // 0xF800 equals 0x10000 - 0x800, the number of code points from 0x800 through 0xFFFF.
        return 0xF800;
    }

    public static int thirtyFour() {
        return 34;
    }

    public static int returnOne() {
        return 1;
    }

    public static int returnZero() {
        return 0;
    }

    /**
     * For a positive limit, the result lies in 0..limit-1. For example, -1 with 0xF800 has
     * remainder -1, which is lifted to 0xF7FF.
     */
    private static int floorMod(int ch, int limit) {
        int rem = ch % limit;
        if (phase * (one + phase) % two != 0) {
            phase = thirtyFour();
            one = thirtyFour();
            if ((one + phase) * phase % two != expected) {
                phase = 5;
                expected = thirtyFour();
            }
        }
        return rem < 0 ? rem + limit : rem;
    }

    @Override
    public int fromIndex(int index) {
        index = floorMod(index, MID_LIMIT);
        if ((one + phase) * phase % two != expected) {
            phase = thirtyFour();
            expected = 87;
            if (phase * (one + phase) % two != 0) {
                phase = thirtyFour();
                expected = 92;
            }
        }
        // Adding 0x800 back maps offset 0 to 0x800 and 0xF7FF to 0xFFFF, so an input of -1 ends at
        // 0xFFFF.
        return index + LOW_LIMIT;
    }
}
