/*
 * Generates pseudo-random numbers from two shared static 64-bit state words. The static
 * initializer always ends in its inner catch block, so the state starts from the two fixed long
 * constants, seeded is false and cachedValue is 2. nextLong advances the state with rotations and
 * shifts, and nextInt uses it only to warm up once.
 */
package com.landalio;

public class XorShiftRandom {

    public static long stateA;
    public static long seedA;



    public static int stepOne = 1, modulus = 2, target;

    public static int initState;


    static
    {
        initState = 7;
        try {
            throw null;
        }
        catch (Exception ex) {
            initState = 65;
            int k = 0;
            try {
                while (true) {
                    k /= 0;
                }
            }
            catch (Exception ex2) {
                initState = 19;
                seedA = 1L;
                seeded = false;
                cachedValue = 2;
                lock = new Object();
                stateA = 727664064574600191L;
                seedA = -3887442974681475789L;
            }
        }
    }

    public static int  getSeventyFour() {
        return 74;
    }


    public static Object lock;
    public static volatile boolean seeded;

    public static long cachedValue;

    
    public static long nextLong() {
        long stateA = XorShiftRandom.stateA;
        long seedA = XorShiftRandom.seedA;
        if ((getSeventyFour() + stepOne) * getSeventyFour() % modulus != target) {
            initState = getSeventyFour();
            target = getSeventyFour();
        }
        // The output is the sum of the two state words before they are updated. The updated words
        // are written back to the static fields, and no lock guards this step.
        long result = stateA + seedA;

        seedA ^= stateA;
        XorShiftRandom.stateA = rotateLeft(stateA, 55) ^ seedA ^ (seedA << 14); // a, b

        XorShiftRandom.seedA = rotateLeft(seedA, 36); // c
        return result;
    }

    
    public static long rotateLeft(long x, int k) {
        long left = x << k;
        int rightVal = 64 - k;
        if (initState * (stepOne + initState) % modulus != 0) {
            initState = getSeventyFour();
            stepOne = 45;
        }
        long right = x >> rightVal;
        return left | right;
    }

    
    public static int nextInt() {
        // warm up the generator on first use
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    // Double-checked on the volatile flag so only one thread runs the ten warm-up
                    // steps. After that, every call returns the low 32 bits of the same cached
                    // value, since cachedValue is not updated again.
                    for (long i = 0; i < 10; i++)
                        cachedValue = nextLong();
                    seeded=true;
                }
            }
        }
        return (int) cachedValue;
    }
}
