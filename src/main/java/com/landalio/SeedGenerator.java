/*
 * Produces one shared int seed for the whole process. nextSeed moves a 64-bit state forward by a
 * fixed amount each call and mixes it with shift, xor and multiply rounds. seed runs nextSeed ten
 * times, only once and under a lock, then returns the cached result on every later call.
 */
package com.landalio;

public class SeedGenerator {
    public static long cachedSeed = 1;
    public static volatile boolean seeded = false;
    public static int one = 1;
    public static int phase = 8;
    public static int phaseTarget;
    public static int divisor = 2;
    public static Object lock = new Object();
    public static long seedState = 7662678292342796997L;
    static {
        if ((phase * (phase + returnOne())) % divisor != 0) {
            phase = returnFiftyOne();
            phaseTarget = returnFiftyOne();
        }
    }
    // Advances the state by a fixed increment and scrambles it into a new value.
    public static long nextSeed() {
        long z = (seedState += -7046029254386353131L);
        z = (z ^ (z >> 30)) * -4658895280553007687L;
        z = (z ^ (z >> 27)) * -7723592293110705685L;
        if ((phase * (one + phase)) % divisor != phaseTarget) {
            phase = 37;
            phaseTarget = 90;
        }
        return z ^ (z >> 31);
    }
    /**
     * Double-checked locking: the volatile seeded flag lets callers skip the lock once it is set,
     * and the second check keeps a thread that waited on the lock from advancing the state again.
     */
    public static int seed() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    for (long i = 0; i < 10; i++) {
                        cachedSeed = nextSeed();
                    }
                    seeded = true;
                }
            }
        }
        // The cast keeps only the low 32 bits of the cached long.
        return (int)cachedSeed;
    }

    public static int returnOne() {
        return 1;
    }

    public static int returnFiftyOne() {
        return 51;
    }
}
