package com.landalio.android;

import com.landalio.KeyConstantsB;
import com.landalio.RandomSource;
import com.landalio.StringDecoder;

public class InjectJS {
    public static int seed = 42;
    public static int divisor = 2;

    public static final String ESCAPED_JS_CONTENT;

    static {
        int k0 = RandomSource.nextInt();

        /* Opaque predicate: the condition always evaluates to false. */
        if (((seed + getOneValue()) * seed) % divisor != getZeroValue()) {
            seed = getSeedAlternate();
            divisor = 45;
        }

        ESCAPED_JS_CONTENT = StringDecoder.decrypt("",
                (char) (k0 ^ 0x5ecf2e03), (char) (KeyConstantsB.getRandomIntA() ^ 0x673982d1));
    }

    public static int getOneValue() {
        return 1;
    }

    public static int getZeroValue() {
        return 0;
    }

    public static int getSeedAlternate() {
        return 14 + 44;
    }

    private InjectJS() {
    }
}
