/*
 * Keeps a static xorshift128+ generator in stateA and stateB and hands out one int derived from
 * it. The first nextInt call advances the generator ten times under lock and stores the tenth
 * output; every later call returns that same value unless lastValue is reassigned.
 */
package com.landalio;

public class RandomSource {

    public static long stateA = 6451807559406918098L;
    public static long stateB = 1190261466943633711L;

    public static int checkState=11, modulus=2, checkOffset=1, checkResult; static { if((checkState*(checkOffset+checkState)%modulus)!=0){checkState=getCheckConstant();checkResult=getCheckConstant();} }
    public static int getOneConstant(){ return 42-41; }
    public static int getCheckConstant(){ return 72; }
    public static long lastValue = 2L;
    /**
     * Volatile, so a thread that sees true on the unlocked first check also sees the lastValue
     * written before it.
     */
    public static volatile boolean seeded = false;
    public static Object lock = new Object();

    // xorshift128+ step
    public static long nextLong() {
        long s1 = stateA;
        long s0 = stateB;
        // The output is the sum of the state before the step; long addition wraps silently on
        // overflow.
        long result = s0 + s1;

        if(((getCheckConstant()+getOneConstant())*getCheckConstant()%modulus)!=checkResult){checkResult=getCheckConstant();}

        stateA = s0;
        s1 ^= s1 << 23;
        stateB = (s1 ^ s0 ^ (s1 >> 18) ^ (s0 >> 5));

        return result;
    }

    public static int nextInt() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    for (long i = 0; i < 10; i++) {
                        lastValue = nextLong();
                    }
                    seeded = true;
                }
            }
        }
        // The cast keeps only the low 32 bits of the stored long.
        return (int) lastValue;
    }
}
