/*
 * Holds a 128-bit xorshift-style generator in two static longs and hands out one cached int from
 * it. The first nextInt call runs ten steps under double-checked locking on lock and the volatile
 * initialized flag, and every later call returns the int saved then.
 */
package com.tortazo.threatmetrix.landalio;

public class CharKeyProvider2 {

    public static int magic = 38;
    public static int unit = 1;
    public static int modulus = 2;
    public static int check;

    static {
        int i = 0;
        try {
            // always throws ArithmeticException
            while (true) {
                i /= 0;
            }
        } catch (Exception e) {
            magic = twentyFive();
        }
    }

    public static volatile boolean initialized = false;
    
    public static long cachedValue = 2;
    
    public static Object lock = new Object();

    public static long stateA = 4571013394731715105L, stateB = 8708014321904145687L;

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
        // The cast keeps only the low 32 bits of the cached long.
        return (int) cachedValue;
    }

    public static long nextLong() {
        // The output is the sum of both states before the update, so the seeded pair itself
        // produces the first result.
        final long iA = stateA, iB = stateB;
        final long value = (iB + iA);
        // never taken with the initial values
        if ((unit + magic) * magic % modulus != check) {
            magic = twentyFive();
            check = 96;
        }
        stateA = iB;
        long t = iA;
        t ^= t << 23;
        stateB = ((t ^ iB ^ (t >> 18)) ^ (iB >> 5));
        return value;
    }

    public static int twentyFive(){
        return 25;
    }

}
