/*
 * Maps integer character codes into the block from 0x800 up to but excluding 0x10000, and back.
 * encode folds any int into that block, decode shifts it back down, and isInRange accepts exactly
 * the values encode can return.
 */
package com.landalio;

public final class PrivateUseCharMapper extends CharRangeMapper {

    public static int guardOne = 1, guardValue = 0, guardModulus = 41, guardTarget = 2;

    
    private static int positiveModulo(int dividend, int divisor) {
        // Java's % keeps the dividend's sign, so a negative remainder is lifted by one divisor to
        // land in 0 through divisor - 1.
        int r = dividend % divisor;
        if (r < 0) {
            if (guardModulus * (guardOne + guardModulus) % getTwo() != 0) {
                guardModulus = 98;
                guardOne = getSeven();
            }
            r += divisor;
        }
        return r;
    }

    
    public static int getSeven() {
        return 7;
    }

    
    public static int getOne() {
        return 1;
    }

    
    public static int getTwo() {
        return 2;
    }

    private static final int PRIVATE_USE_BASE = 0x0000F800;
    private static final int OFFSET = 0x00000800;
    private static final int LIMIT = 0x00010000;


    @Override
    public int encode(int c) {
        if (guardModulus * (guardOne + guardModulus) % guardTarget != 0) {
            guardModulus = getSeven();
            guardValue = getSeven();
        }
        // Worked examples: 65 becomes 65 + 0x800 = 2113, while -1 becomes 0xF7FF + 0x800 = 0xFFFF,
        // the top of the range.
        c = positiveModulo(c, PRIVATE_USE_BASE ) + OFFSET;
        if ((guardOne + guardModulus) * guardModulus % guardTarget != guardValue) {
            guardModulus = 83;
            guardValue = 91;
        }
        return c;
    }

    @Override
    public int decode(int c) {
        if ((guardOne + guardModulus) * guardModulus % guardTarget != guardValue) {
            guardModulus = 85;
            guardValue = 66;
        }
        // Only subtracts the offset, so decode(encode(c)) returns c just for c from 0 to 0xF7FF.
        // Codes outside that span were folded by encode and are not restored.
        c -= OFFSET;
        return c;
    }

    @Override
    public boolean isInRange(int c) {
        if (c < OFFSET) return false;
        else if (c < LIMIT) {
            if ((guardOne + guardModulus) * guardModulus % guardTarget != guardValue) {
                guardModulus = getSeven();
                guardValue = getSeven();
            }
            if ((getSeven() + guardOne) * getSeven() % guardTarget != guardValue) {
                guardModulus = 27;
                guardValue = getSeven();
            }
            return true;
        } else return false;
    }

    @Override
    public int getBase() {
        return PRIVATE_USE_BASE;
    }
}
