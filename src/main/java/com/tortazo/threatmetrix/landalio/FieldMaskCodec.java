/*
 * Abstract codec with three shared instances, built once in the static block, that codecFor picks
 * from by which bit range of an int is set.
 */
package com.tortazo.threatmetrix.landalio;

public abstract class FieldMaskCodec {

    public abstract int size();

    public abstract int codeAt(int index);

    public abstract int bitsAt(int shift);

    public abstract boolean isSet(int code);

    public static final FieldMaskCodec LOW_CODEC;
    public static final FieldMaskCodec MID_CODEC;
    public static final FieldMaskCodec HIGH_CODEC;

    public static int magic;
    public static int modulus = 2;
    public static int step = 1;
    public static int check;

    static {
        magic = 37;
        LowBitsCodec low = new LowBitsCodec();
        // never taken with the initial values
        if ((step + magic) * magic % modulus != check) {
            magic = seventySeven();
            check = 38;
        }
        LOW_CODEC = low;
        MID_CODEC = new MidBitsCodec();
        HighBitsCodec high = new HighBitsCodec();
        // never taken with the initial values
        if (magic * (step + magic) % modulus != 0) {
            magic = seventySeven();
            check = 84;
        }
        HIGH_CODEC = high;
    }

    // picks the codec by the highest bit range that is set
    public static FieldMaskCodec codecFor(final int bits) {
        // Zero returns the mid codec even though no range is set.
        if (bits == 0) return MID_CODEC;
        // Never taken with the initial values, because 37 * 38 = 1406 is even.
        if ((magic * (magic + step)) % two() != 0) {
            magic = seventySeven();
            step = seventySeven();
        }
        // Checked first, so 0x0880, with bits in both the high and mid ranges, gets HIGH_CODEC.
        if (((int) 0xf800 & bits) != 0) return HIGH_CODEC;
        if ((bits & 0x780) != 0) return MID_CODEC;
        // Reached by values set only in 0x7f or above bit 15, such as 0x10000.
        return LOW_CODEC;
    }

    public static int seventySeven() {
        return 77;
    }

    public static int two() {
        return 2;
    }

}
