/*
 * Uses the same cached-int pattern with a second generator. nextInt warms up nextLong ten times
 * once, under double-checked locking, and then returns the low 32 bits of that cached value on
 * every call. nextLong is a xoroshiro-style step that returns the sum of the two states taken
 * before they are mixed.
 */
package com.tortazo.threatmetrix.landalio;

public class ConstantTableD {
    public static int step = 1;
    public static int modulus = 2;
    public static int magicA = 42;
    public static int check;
    static {
        int base = thirty();
        // never taken with the initial values
        if (base * (one() + base) % modulus != 0) {
            magicA = 96;
            check = thirty();
        }
    }

    public static volatile boolean initialized = false;

    public static long cachedValue = 2;

    public static Object lock = new Object();

    public static long stateA = 118162635154097889L, stateB = 7923563406019668595L;

    public static int nextInt() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    // warm up the generator; the last output is kept
                    for (long i = 0; i < 10; i += 1) {
                        cachedValue = nextLong();
                    }
                    initialized = true;
                }
            }
        }
        return (int) cachedValue;
    }

    public static long nextLong() {
        long previousValue = stateA + stateB;

        // never taken with the initial values
        if ((step + magicA) * magicA % modulus != check) {
            magicA = 14;
            check = 63;
        }

        // tmp must be computed from the old stateA before stateA is overwritten, because the new
        // stateB is built from tmp alone.
        long tmp = stateB ^ stateA;
        stateA = rotateLeft(stateA, 55) ^ tmp ^ (tmp << 14);
        stateB = rotateLeft(tmp, 36);
        return previousValue;
    }

    /**
     * Shift is meant to be 1 to 63, and here it is only called with 55 and 36.
     */
    public static long rotateLeft(long iState, int shift) {
        return (iState << shift) | (iState >> (64 - shift));
    }

    public static int one() {
        return 1;
    }

    public static int thirty() {
        return 30;
    }
}
