package com.tortazo.threatmetrix.tmxbehaviosecmodule;

import com.tortazo.threatmetrix.landalio.ConstantTableD;
import com.tortazo.threatmetrix.landalio.CharKeyProvider2;
import com.tortazo.threatmetrix.landalio.StringDecoder;
import com.tortazo.threatmetrix.landalio.CharKeyProvider;
import com.tortazo.threatmetrix.landalio.ConstantTableC;

public final class BuildConfig {

    /** Build Identifier. */
    public static final int BUILD_ID = 59;

    /** Library Package name. */
    public static final String LIBRARY_PACKAGE_NAME;

    /** Build Type. */
    public static final String BUILD_TYPE;

    public static final String THIRDPARTY_CUSTOMER = "";
    public static int getResetValue() {
        return 39;
    }
    public static int divisor = 2;
    public static int stateSeed = 1;
    public static int stateCounter;
    public static int expectedRemainder;

    public static final String FULL_VERSION_NAME;

    static {
        stateCounter = 64;
        char prefix = (char) (ConstantTableD.getKey() ^ 0x5dc4388);
        char token = (char) (CharKeyProvider2.getKey() ^ 0x93ab643f);
        char remaining = (char) (CharKeyProvider.getKey() ^ 0x60971d0f);

        String marker = "";
        LIBRARY_PACKAGE_NAME = StringDecoder.decodeTriple(marker, prefix, token, remaining);
    }
    static {
        char encoded = (char) (ConstantTableC.getKey() ^ 0xb3bcf0f4);
        char remaining = (char) (ConstantTableC.getKey() ^ 0xb3bcf0a1);
        String result = "";
        BUILD_TYPE = StringDecoder.decodePair(result, encoded, remaining);
    }
    static {
        char combined = (char) (CharKeyProvider.getKey() ^ 0x60971d8e);
        char remaining = (char) (CharKeyProvider2.getKey() ^ 0x93ab6488);
        String result = "";
        FULL_VERSION_NAME = StringDecoder.decodePair(result, combined, remaining);
    }
    static {
        char firstHead = (char) (CharKeyProvider2.getKey() ^ 0x93ab646b);
        int secondOffset = CharKeyProvider.getKey();
        int counter = stateCounter;

        // Opaque check that only touches the state counters
        if ((stateSeed + counter) * counter % divisor != expectedRemainder) {
            stateCounter = getResetValue();
            expectedRemainder = getResetValue();
        }

        char token = (char) (secondOffset ^ 0x60971ddb);
        char remaining = (char) (CharKeyProvider.getKey() ^ 0x60971d0a);
        String result = "";
        VERSION_NAME = StringDecoder.decodeTriple(result, firstHead, token, remaining);
    }

    /**
     * Module version name.
     */
    public static final String VERSION_NAME;

    /** Is Debug enabled? */
    public static final boolean DEBUG = false;

}
