package com.landalio;

public final class EncodedConstants {
    private EncodedConstants() {}

    public static int guardSeedA = 75;
    public static int guardCounter = 1;
    public static int guardDivisor = 2;
    public static int guardExpected = 0;

    static {
        encodedKey01 = StringDecoder.decrypt("", (char)(0x5ecf2ea5 ^ RandomSource.nextInt()), (char)(0x7426d020 ^ XorShiftRandom.nextInt()));

        encodedKey02 = StringDecoder.decrypt("", (char)(0x69a3750c ^ SeedGenerator.seed()), (char)(0x7426d023 ^ XorShiftRandom.nextInt()));

        encodedKey03 = StringDecoder.decrypt("", (char)(0x673982cf ^ KeyConstantsB.keyValue()), (char)(0x673982d5 ^ KeyConstantsB.keyValue()));

        encodedKey04 = StringDecoder.decrypt("", (char)(0x67398202 ^ KeyConstantsB.keyValue()), (char)(0x7426d023 ^ XorShiftRandom.nextInt()));

        encodedKey05 = StringDecoder.decryptTriple("", (char)(0x5ecf2eb2 ^ RandomSource.nextInt()), (char)(0x673982c5 ^ KeyConstantsB.keyValue()), (char)(0x673982d0 ^ KeyConstantsB.keyValue()));

        encodedKey06 = StringDecoder.decryptTriple("", (char)(0x7426d0e7 ^ XorShiftRandom.nextInt()), (char)(0x69a37528 ^ SeedGenerator.seed()), (char)(0x7426d020 ^ XorShiftRandom.nextInt()));

        encodedKey07 = StringDecoder.decrypt("", (char)(0x673982ba ^ KeyConstantsB.keyValue()), (char)(0x5ecf2e5f ^ RandomSource.nextInt()));

        encodedKey08 = StringDecoder.decrypt("", (char)(0x69a37596 ^ SeedGenerator.seed()), (char)(0x69a375e6 ^ SeedGenerator.seed()));

        encodedKey09 = StringDecoder.decryptTriple("", (char)(0x7426d0bf ^ XorShiftRandom.nextInt()), (char)(0x7426d0c2 ^ XorShiftRandom.nextInt()), (char)(0x7426d023 ^ XorShiftRandom.nextInt()));

        encodedKey10 = StringDecoder.decryptTriple("%", (char)(0x5ecf2e5c ^ RandomSource.nextInt()), (char)(0x5ecf2e96 ^ RandomSource.nextInt()), (char)(0x673982d4 ^ KeyConstantsB.keyValue()));

        if ((guardSeedA + returnOneAlt()) * guardSeedA % guardDivisor != guardExpected) {
            guardSeedA = returnOne();
            guardExpected = returnOne();
        }
        encodedKey11 = StringDecoder.decryptTriple("(", (char)(0x69a37582 ^ SeedGenerator.seed()), (char)(0x5ecf2ec5 ^ RandomSource.nextInt()), (char)(0x7426d020 ^ XorShiftRandom.nextInt()));

        encodedKey12 = StringDecoder.decryptTriple("", (char)(0x67398279 ^ KeyConstantsB.keyValue()), (char)(0x673982b3 ^ KeyConstantsB.keyValue()), (char)(0x5ecf2e58 ^ RandomSource.nextInt()));

        encodedKey13 = StringDecoder.decrypt("", (char)(0x6739827c ^ KeyConstantsB.keyValue()), (char)(0x69a375e4 ^ SeedGenerator.seed()));

        encodedKey14 = StringDecoder.decrypt("", (char)(0x69a375f6 ^ SeedGenerator.seed()), (char)(0x7426d023 ^ XorShiftRandom.nextInt()));

        encodedKey15 = StringDecoder.decryptTriple("", (char)(0x67398207 ^ KeyConstantsB.keyValue()), (char)(0x69a375fb ^ SeedGenerator.seed()), (char)(0x5ecf2e5d ^ RandomSource.nextInt()));

        encodedKey16 = StringDecoder.decryptTriple("", (char)(0x7426d0db ^ XorShiftRandom.nextInt()), (char)(0x673982da ^ KeyConstantsB.keyValue()), (char)(0x673982d0 ^ KeyConstantsB.keyValue()));

        encodedKey17 = StringDecoder.decrypt("", (char)(0x7426d0e5 ^ XorShiftRandom.nextInt()), (char)(0x673982d8 ^ KeyConstantsB.keyValue()));

        encodedKey18 = StringDecoder.decryptTriple("", (char)(0x7426d00f ^ XorShiftRandom.nextInt()), (char)(0x7426d096 ^ XorShiftRandom.nextInt()), (char)(0x7426d020 ^ XorShiftRandom.nextInt()));

        encodedKey19 = StringDecoder.decrypt("", (char)(0x5ecf2eb3 ^ RandomSource.nextInt()), (char)(0x5ecf2e5a ^ RandomSource.nextInt()));

        encodedKey20 = StringDecoder.decryptTriple("", (char)(0x7426d08e ^ XorShiftRandom.nextInt()), (char)(0x7426d0d0 ^ XorShiftRandom.nextInt()), (char)(0x69a375e5 ^ SeedGenerator.seed()));

        encodedKey21 = StringDecoder.decrypt("", (char)(0x673982d2 ^ KeyConstantsB.keyValue()), (char)(0x673982d1 ^ KeyConstantsB.keyValue()));

        encodedKey22 = StringDecoder.decryptTriple("7", (char)(0x5ecf2ecb ^ RandomSource.nextInt()), (char)(0x7426d0f6 ^ XorShiftRandom.nextInt()), (char)(0x69a375e3 ^ SeedGenerator.seed()));

        encodedKey23 = StringDecoder.decrypt("", (char)(0x7426d05c ^ XorShiftRandom.nextInt()), (char)(0x5ecf2e5b ^ RandomSource.nextInt()));

        encodedKey24 = StringDecoder.decryptTriple("", (char)(0x7426d07c ^ XorShiftRandom.nextInt()), (char)(0x67398235 ^ KeyConstantsB.keyValue()), (char)(0x673982d6 ^ KeyConstantsB.keyValue()));

        encodedKey25 = StringDecoder.decrypt("", (char)(0x7426d0ce ^ XorShiftRandom.nextInt()), (char)(0x5ecf2e5d ^ RandomSource.nextInt()));

        encodedKey26 = StringDecoder.decrypt("", (char)(0x69a37551 ^ SeedGenerator.seed()), (char)(0x7426d026 ^ XorShiftRandom.nextInt()));

        encodedKey27 = StringDecoder.decryptTriple("", (char)(0x69a375a2 ^ SeedGenerator.seed()), (char)(0x5ecf2e9d ^ RandomSource.nextInt()), (char)(0x69a375e3 ^ SeedGenerator.seed()));

        encodedKey28 = StringDecoder.decryptTriple("", (char)(0x5ecf2ec7 ^ RandomSource.nextInt()), (char)(0x67398210 ^ KeyConstantsB.keyValue()), (char)(0x7426d027 ^ XorShiftRandom.nextInt()));

        encodedKey29 = StringDecoder.decrypt("", (char)(0x5ecf2e00 ^ RandomSource.nextInt()), (char)(0x7426d020 ^ XorShiftRandom.nextInt()));

        encodedKey30 = StringDecoder.decrypt("", (char)(0x69a375de ^ SeedGenerator.seed()), (char)(0x7426d02a ^ XorShiftRandom.nextInt()));

        encodedKey31 = StringDecoder.decryptTriple("", (char)(0x5ecf2e16 ^ RandomSource.nextInt()), (char)(0x5ecf2e9d ^ RandomSource.nextInt()), (char)(0x69a375e5 ^ SeedGenerator.seed()));

        encodedKey32 = StringDecoder.decryptTriple("", (char)(0x7426d003 ^ XorShiftRandom.nextInt()), (char)(0x69a375a7 ^ SeedGenerator.seed()), (char)(0x673982d5 ^ KeyConstantsB.keyValue()));

        encodedKey33 = StringDecoder.decrypt("", (char)(0x5ecf2ee9 ^ RandomSource.nextInt()), (char)(0x7426d023 ^ XorShiftRandom.nextInt()));

        if ((guardSeedA + guardCounter) * guardSeedA % guardDivisor != guardExpected) {
            guardSeedA = returnOne();
            guardExpected = returnOne();
        }
        encodedKey34 = StringDecoder.decrypt("", (char)(0x5ecf2e83 ^ RandomSource.nextInt()), (char)(0x7426d021 ^ XorShiftRandom.nextInt()));

        encodedKey35 = StringDecoder.decryptTriple("", (char)(0x7426d046 ^ XorShiftRandom.nextInt()), (char)(0x7426d0e0 ^ XorShiftRandom.nextInt()), (char)(0x69a375e1 ^ SeedGenerator.seed()));

    }

    public static int returnOne() { return 1; }
    public static int returnOneAlt() { return 1; }

    public static final String encodedKey01;
    public static final String encodedKey02;
    public static final String encodedKey03;
    public static final String encodedKey04;
    public static final String encodedKey05;
    public static final String encodedKey06;
    public static final String encodedKey07;
    public static final String encodedKey08;
    public static final String encodedKey09;
    public static final String encodedKey10;
    public static final String encodedKey11;
    public static final String encodedKey12;
    public static final String encodedKey13;
    public static final String encodedKey14;
    public static final String encodedKey15;
    public static final String encodedKey16;
    public static final String encodedKey17;
    public static final String encodedKey18;
    public static final String encodedKey19;
    public static final String encodedKey20;
    public static final String encodedKey21;
    public static final String encodedKey22;
    public static final String encodedKey23;
    public static final String encodedKey24;
    public static final String encodedKey25;
    public static final String encodedKey26;
    public static final String encodedKey27;
    public static final String encodedKey28;
    public static final String encodedKey29;
    public static final String encodedKey30;
    public static final String encodedKey31;
    public static final String encodedKey32;
    public static final String encodedKey33;
    public static final String encodedKey34;
    public static final String encodedKey35;
}
