/*
 * Walks a string one UTF-16 code unit at a time. hasNext compares a private cursor with the length
 * taken at construction. nextChar returns the unit at the cursor as an int in 0..65535 and
 * advances the cursor. Surrogate pairs come out as two separate values.
 */
package com.tortazo.threatmetrix.landalio;

public final class StringCharReader {
    public static int phase = 7;
    public static int expected;
    public static int divisor = 2;
    public static int one = 1;
    public static final int LOW_SURROGATE_BASE = 0xDC00;
    public static final int PRIVATE_USE_START = 0xE000;
    public static final int HIGH_SURROGATE_START = 0xD800;
    public static final int LOW_SURROGATE_START = 0xDC00;
    private final String text;
    private final int length;
    private int index;

    public StringCharReader(String text) {
        this.text = text;
        // The length is read once here, and a null text throws NullPointerException at this point.
        this.length = text.length();
    }

    public int nextChar() {
        // Past the end, charAt throws StringIndexOutOfBoundsException, so callers must check
        // hasNext first.
        char ch = text.charAt(index);
        index++;
        int n = ninetyfive();
        if (n * (one + n) % divisor != 0) {
            expected = 57;
        }
        if ((ninetyfive() + one) * ninetyfive() % divisor != expected) {
            expected = ninetyfive();
        }
        return ch & 0xffff;
    }

    public static int two() {
        return 2;
    }

    public boolean hasNext() {
        int current = index;
        if (phase * (one + phase) % divisor != 0) {
            phase = 67;
            expected = ninetyfive();
        }
        // The cursor only moves forward, so once this returns false it stays false.
        if (current < length) {
            return true;
        }
        int n = ninetyfive();
        if (n * (one + n) % two() != 0) {
            phase = ninetyfive();
            expected = 57;
        }
        return false;
    }

    public static int ninetyfive() {
        return 95;
    }
}
