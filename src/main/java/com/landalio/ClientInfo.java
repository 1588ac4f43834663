/*
 * Builds a set of public static string constants once, when the class is first loaded, by passing
 * characters computed from KeyConstantsB, SeedGenerator, RandomSource and XorShiftRandom values to
 * StringDecoder. Fields initialize in textual order, so first touching this class also loads those
 * helper classes and, for RandomSource, runs its one-time seeding. The private constructor keeps
 * the class from being instantiated.
 */
package com.landalio;

import android.os.Build;

public class ClientInfo {
    /**
     * Each char argument is a helper's return value XORed with a literal, and the decoded text
     * depends on both, so changing either a literal or a helper's output changes every constant
     * built from it.
     */
    public static final String HEADER_ARRAY_KEY = StringDecoder.decryptTriple("", (char) (KeyConstantsB.getConstant() ^ 0x67398259), (char) (KeyConstantsB.getConstant() ^ 0x6739822f), (char) (XorShiftRandom.nextInt() ^ 0x7426d025));
    public static final String HEADER_OS_STRING = StringDecoder.decryptTriple("", (char) (SeedGenerator.seed() ^ 0x69a37509), (char) (SeedGenerator.seed() ^ 0x69a375bd), (char) (RandomSource.nextInt() ^ 0x5ecf2e5d));
    public static final String VERSION_OBJECT_MODEL_KEY = StringDecoder.decrypt("", (char) (RandomSource.nextInt() ^ 0x5ecf2e25), (char) (XorShiftRandom.nextInt() ^ 0x7426d022));
    public static final String VERSION_OBJECT_VERSION_KEY = StringDecoder.decryptTriple("", (char) (SeedGenerator.seed() ^ 0x69a37554), (char) (SeedGenerator.seed() ^ 0x69a37546), (char) (RandomSource.nextInt() ^ 0x5ecf2e59));
    public static final String VERSION_OBJECT_USERAGENT_KEY = StringDecoder.decrypt("", (char) (SeedGenerator.seed() ^ 0x69a37569), (char) (SeedGenerator.seed() ^ 0x69a375e2));
    public static final String VERSION_OBJECT_EMULATION_KEY = StringDecoder.decrypt("", (char) (RandomSource.nextInt() ^ 0x5ecf2ebc), (char) (XorShiftRandom.nextInt() ^ 0x7426d023));
    public static final String VERSION_OBJECT_ROOT_KEY = StringDecoder.decrypt("", (char) (RandomSource.nextInt() ^ 0x5ecf2e07), (char) (SeedGenerator.seed() ^ 0x69a375e8));
    /**
     * Joins decoded separators with Build.VERSION.RELEASE, Build.BRAND and Build.DEVICE, so the
     * value describes the running device as read once, at class load.
     */
    public static final String MODEL_STRING = StringDecoder.decryptTriple("", (char) (RandomSource.nextInt() ^ 0x5ecf2eea), (char) (KeyConstantsB.getConstant() ^ 0x6739829a), (char) (RandomSource.nextInt() ^ 0x5ecf2e5a)) + Build.VERSION.RELEASE + StringDecoder.decryptTriple("", (char) (XorShiftRandom.nextInt() ^ 0x7426d047), (char) (KeyConstantsB.getConstant() ^ 0x673982bc), (char) (0x7426d023 ^ XorShiftRandom.nextInt())) + Build.BRAND + StringDecoder.decrypt("", (char) (SeedGenerator.seed() ^ 0x69a3757c), (char) (0x69a375e2 ^ SeedGenerator.seed())) + Build.DEVICE;
    public static int seedA=67, seedB=1, divisor=2;
    public static int getCheckValue(){ return 83 - 42; }
    public static int expectedRemainder(){ return 83 % 83; }

    static {
        if (((seedA + seedB) * seedA) % divisor != expectedRemainder()) { seedA = 83; seedB = getCheckValue(); }
    }

    private ClientInfo() {
        // This class is only a holder
    }
}
