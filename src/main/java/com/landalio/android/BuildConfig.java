package com.landalio.android;

import com.landalio.KeyConstantsB;
import com.landalio.RandomSource;
import com.landalio.SeedGenerator;
import com.landalio.StringDecoder;
import com.landalio.XorShiftRandom;

public final class BuildConfig {
    public static final int BUILD_ID = 59;
    public static final boolean BUILT_AS_MODULE = true;
    public static final boolean DEBUG = false;
    public static final String THIRDPARTY_CUSTOMER = "";
    public static int divisor;
    public static final String LIBRARY_PACKAGE_NAME;
    public static int initStep;
    public static final String BUILD_TYPE;
    public static final String FULL_VERSION_NAME;
    public static final String VERSION_NAME;

    static {
        initStep = 1;
        divisor = 2;
        LIBRARY_PACKAGE_NAME = StringDecoder.decode("",
                (char) (RandomSource.getKey() ^ 0x5ecf2ee1), (char) (RandomSource.getKey() ^ 0x5ecf2ec9),
                (char) (KeyConstantsB.getKey() ^ 0x7426d023));
        char firstChar = (char) (RandomSource.getKey() ^ 0x5ecf2ea8);
        int secondKey = XorShiftRandom.getKey() ^ 0x69a375f6;
        if ((getBuildSeed() + initStep) * getBuildSeed() % divisor
                != getZeroValue()) {
            initStep = getBuildSeed();
        }
        BUILD_TYPE = StringDecoder.decode("", firstChar, (char) secondKey,
                (char) (XorShiftRandom.getKey() ^ 0x69a375e6));
        FULL_VERSION_NAME = StringDecoder.decode("", (char) (SeedGenerator.getKey() ^ 0x6739822a),
                (char) (XorShiftRandom.getKey() ^ 0x69a375be), (char) (XorShiftRandom.getKey() ^ 0x69a375e5));
        VERSION_NAME = StringDecoder.decodePair("", (char) (XorShiftRandom.getKey() ^ 0x69a375e7),
                (char) (KeyConstantsB.getKey() ^ 0x7426d025));
    }

    public static int getBuildSeed() {
        return 15;
    }

    public static int getZeroValue() {
        return 0;
    }
}
