/*
 * Wraps Android's Log class with fixed-tag debug, info, warn and error helpers, plus instance
 * variants that put a per-object label in front of the message, a start/elapsed timer and a CRC32
 * hex helper. Tags, message suffixes and reflective class and method names are built at run time
 * by StringDecoder from characters produced by XOR-ing KeyMask, KeySalt, KeySeed and KeyShift
 * values with constants. Before it logs, almost every method runs arithmetic checks on the shared
 * static counters, and some branches call public no-argument static methods found by reflection
 * and store their Integer results back into those counters. The counters never feed into what is
 * logged or returned, so the output depends only on the arguments, the label and the start time.
 */
package com.tortazo.threatmetrix.landalio;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.zip.CRC32;

/**
 * Static methods log a message under a fixed tag. Instance methods also use the label given to the
 * constructor, and logElapsed needs startTimer to have set startTime first.
 */
public class ThreatLogger {

    // The arithmetic checks in this class only steer these counter fields.
    public static int secondary;
    /**
     * Set to 2 in the static block and never reassigned in this class, so each "% modulus" test
     * here is a parity test while it keeps that value.
     */
    public static int modulus;
    /**
     * Read and overwritten by nearly every method with constants or reflective results. Its value
     * reaches no log text and no return value.
     */
    public static int primary;
    /**
     * Starts at the int default of 0 and is compared against the checksum-style expressions.
     * Branches may replace it with constants or reflective results.
     */
    public static int threshold;

    /**
     * A final static field, so the static block must assign it on every normal path. If building
     * it throws, class initialization fails.
     */
    private static final String prefix;
    /**
     * Milliseconds since the epoch, set by startTimer. It stays 0 until then, so calling
     * logElapsed first reports the whole current time as the elapsed value.
     */
    private long startTime;
    /**
     * Goes at the front of every message written by the instance logging methods. It is kept as
     * given, so a null label is appended as the text "null".
     */
    private final String label;

    static {
        // The whole static initializer runs inside one try so that any failure, including the
        // rethrown cause of a reflective call, can be passed to sneakyThrow.
        try {
            // secondary and modulus must be set before the check below reads them. A secondary of
            // 1 makes the check compute p*(p+1).
            ThreatLogger.primary = 45;
            ThreatLogger.secondary = 1;
            ThreatLogger.modulus = 2;
            int primary = ThreatLogger.primary;
            int secondary = ThreatLogger.secondary;
            int modulus = ThreatLogger.modulus;
            // With the values just stored: (45+1)*45 = 2070, and 2070 % 2 = 0. That matches the
            // default threshold of 0, so the block below is skipped.
            int check = (primary + secondary) * primary % modulus;
            int threshold = ThreatLogger.threshold;
            if (check != threshold) {
                // Repeats the same expression with the operands swapped. If the outer test was
                // true, this one is true as well, so the reflective call runs.
                if ((secondary + primary) * primary % modulus != threshold) {
                    ThreatLogger.primary = 97;
                    // Looks up a public static no-argument method by the decoded class and method
                    // names. Class.forName and getMethod throw if either name cannot be resolved.
                    Method getter = Class.forName(StringDecoder.decodeThreeKeys("",
                            (char) (KeyMask.mask() ^ 0xb3bcf04e),
                            (char) (KeyMask.mask() ^ 0xb3bcf070),
                            (char) (KeySalt.salt() ^ 0x5dc43b4)))
                            .getMethod(StringDecoder.decodeTwoKeys("",
                            (char) (KeySeed.seed() ^ 0x93ab6453),
                            (char) (KeySalt.salt() ^ 0x5dc43b6)));
                    Object[] args = new Object[0];
                    Object value;
                    try {
                        // A null receiver is allowed only because the target is static. The empty
                        // argument array matches its zero parameters.
                        value = getter.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflection wrapper so the exception the target method threw
                        // is rethrown as-is.
                        throw e.getCause();
                    }
                    // The cast assumes an Integer result. Any other type throws
                    // ClassCastException, and a null throws NullPointerException when unboxed.
                    ThreatLogger.threshold = (Integer) value;
                }
                // Runs on every path through the outer branch, so primary and threshold end up as
                // 59 and 8 whatever the reflective call returned.
                ThreatLogger.primary = 59;
                ThreatLogger.threshold = 8;
            }
            // The last step of the static block. Because it sits inside the try, a failure here
            // also goes through sneakyThrow.
            prefix = StringDecoder.decodeTwoKeys("", (char) (KeyShift.shift() ^ 0x60971d3a),
                    (char) (KeySalt.salt() ^ 0x5dc43ba));
        } catch (Throwable thrown) {
            // An exception that escapes a static initializer reaches callers as
            // ExceptionInInitializerError. Later uses of the class then fail with
            // NoClassDefFoundError.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only stores the label. startTime stays 0 until startTimer runs.
     */
    public ThreatLogger(final String label) {
        this.label = label;
    }

    /**
     * The tag is fixed. The message is passed to Log.d unchanged, whichever counter branches run.
     */
    public static void logDebug(final String message) throws Throwable {
        String tag = StringDecoder.decodeThreeKeys("", (char) (KeyShift.shift() ^ 0x60971d4c),
                (char) (KeySeed.seed() ^ 0x93ab6435), (char) (KeyMask.mask() ^ 0xb3bcf0a3));
        // Copied before the reflective call, so the check below uses the value primary had on
        // entry.
        int primary = ThreatLogger.primary;
        // The first reflective getter. Its Integer result is combined with the copied primary, and
        // the parity of the product decides the branch.
        Method firstGetter = Class.forName(StringDecoder.decodeTwoKeys("",
                (char) (KeyShift.shift() ^ 0x60971deb), (char) (KeyShift.shift() ^ 0x60971d0f)))
                .getMethod(StringDecoder.decodeThreeKeys("",
                (char) (KeySeed.seed() ^ 0x93ab6431), (char) (KeyMask.mask() ^ 0xb3bcf0b2),
                (char) (KeySalt.salt() ^ 0x5dc43b3)));
        Object[] firstArgs = new Object[0];
        Object firstValue;
        try {
            firstValue = firstGetter.invoke(null, firstArgs);
        } catch (InvocationTargetException e) {
            // Same unwrapping as in the static block: the target's own exception propagates to the
            // caller of logDebug.
            throw e.getCause();
        }
        // Example: with primary 45 and a result of 3, 45*(3+45) = 2160, and 2160 % 2 = 0, so the
        // branch is skipped. An odd primary with an even result gives an odd product and enters
        // it.
        if (primary * (((Integer) firstValue).intValue() + primary) % modulus != 0) {
            ThreatLogger.primary = 93;
            threshold = 56;
            // Inside the branch, primary has already been set to 93. The next check therefore uses
            // the literal 93 instead of rereading the field.
            Method secondGetter = Class.forName(StringDecoder.decodeTwoKeys("",
                    (char) (KeySeed.seed() ^ 0x93ab641c), (char) (KeySalt.salt() ^ 0x5dc43b1)))
                    .getMethod(StringDecoder.decodeThreeKeys("",
                    (char) (KeySalt.salt() ^ 0x5dc432d), (char) (KeyMask.mask() ^ 0xb3bcf0eb),
                    (char) (KeyMask.mask() ^ 0xb3bcf0a4)));
            Object[] secondArgs = new Object[0];
            Object secondValue;
            try {
                secondValue = secondGetter.invoke(null, secondArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // 93*(v+93) is odd only when v is even, because an odd v gives an even sum. Only then
            // does the third call run.
            if (93 * (((Integer) secondValue).intValue() + 93) % modulus != 0) {
                Method thirdGetter = Class.forName(StringDecoder.decodeTwoKeys("",
                        (char) (KeyMask.mask() ^ 0xb3bcf053), (char) (KeyMask.mask() ^ 0xb3bcf0a3)))
                        .getMethod(StringDecoder.decodeTwoKeys("",
                        (char) (KeyShift.shift() ^ 0x60971d66),
                        (char) (KeySalt.salt() ^ 0x5dc43b0)));
                Object[] thirdArgs = new Object[0];
                Object thirdValue;
                try {
                    thirdValue = thirdGetter.invoke(null, thirdArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Overwrites primary with the third result and sets threshold to 34. Neither value
                // affects the Log.d call below.
                ThreatLogger.primary = (Integer) thirdValue;
                threshold = 34;
            }
        }
        // Log.d runs after all counter work, so any exception from the reflective calls stops this
        // message from being logged.
        Log.d(tag, message);
    }

    /**
     * Runs two reflective getters in a row, on every call, before the parity check, then logs the
     * message with Log.i under a fixed tag.
     */
    public static void logInfo(final String message) throws Throwable {
        String tag = StringDecoder.decodeTwoKeys("", (char) (KeyShift.shift() ^ 0x60971d2e),
                (char) (KeyShift.shift() ^ 0x60971d08));
        Method firstGetter = Class.forName(StringDecoder.decodeTwoKeys("",
                (char) (KeySalt.salt() ^ 0x5dc4331), (char) (KeySalt.salt() ^ 0x5dc43bb)))
                .getMethod(StringDecoder.decodeThreeKeys("",
                (char) (KeySeed.seed() ^ 0x93ab643e), (char) (KeySalt.salt() ^ 0x5dc4371),
                (char) (KeySalt.salt() ^ 0x5dc43b4)));
        Object[] firstArgs = new Object[0];
        Object firstValue;
        try {
            firstValue = firstGetter.invoke(null, firstArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The first result plus secondary, which is 1 after static init. Example: a result of 4
        // gives a sum of 5.
        int sum = ((Integer) firstValue).intValue() + secondary;
        Method secondGetter = Class.forName(StringDecoder.decodeTwoKeys("",
                (char) (KeyMask.mask() ^ 0xb3bcf01b), (char) (KeySalt.salt() ^ 0x5dc43bb)))
                .getMethod(StringDecoder.decodeThreeKeys("",
                (char) (KeyShift.shift() ^ 0x60971d38), (char) (KeyShift.shift() ^ 0x60971d0b),
                (char) (KeyMask.mask() ^ 0xb3bcf0a7)));
        Object[] secondArgs = new Object[0];
        Object secondValue;
        try {
            secondValue = secondGetter.invoke(null, secondArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Continuing the example, a second result of 6 gives 5*6 = 30. 30 % 2 = 0, which matches a
        // threshold of 0, so the branch is skipped. int overflow does not change parity, so the
        // modulus-2 test still holds.
        int product = sum * ((Integer) secondValue).intValue();
        int modulus = ThreatLogger.modulus;
        // The local modulus shadows the field. It holds the same value because it was read just
        // above.
        if (product % modulus != threshold) {
            threshold = 52;
            int primary = ThreatLogger.primary;
            // While secondary is 1 and modulus is 2, primary*(1+primary) is a product of
            // consecutive integers and is always even. This test is then false and the third call
            // is skipped.
            if (primary * (secondary + primary) % modulus != 0) {
                Method thirdGetter = Class.forName(StringDecoder.decodeThreeKeys("",
                        (char) (KeyMask.mask() ^ 0xb3bcf0d0),
                        (char) (KeySalt.salt() ^ 0x5dc432d),
                        (char) (KeySeed.seed() ^ 0x93ab648c)))
                        .getMethod(StringDecoder.decodeThreeKeys("",
                        (char) (KeySeed.seed() ^ 0x93ab64eb),
                        (char) (0x5dc43bb ^ KeySalt.salt()),
                        (char) (KeySalt.salt() ^ 0x5dc43b0)));
                Object[] thirdArgs = new Object[0];
                Object thirdValue;
                try {
                    thirdValue = thirdGetter.invoke(null, thirdArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ThreatLogger.primary = (Integer) thirdValue;
                threshold = 95;
            }
        }
        // The message reaches Log.i unchanged. The counter branches never alter it.
        Log.i(tag, message);
    }

    /**
     * Unlike logDebug and logInfo, this method builds its tag characters first and decodes the tag
     * only at the final Log.w call.
     */
    public static void logWarn(final String message) throws Throwable {
        // The key arithmetic is done up front. The characters are held until the tag is decoded at
        // the end.
        char firstTagChar = (char) (KeyShift.shift() ^ 0x60971d99);
        char secondTagChar = (char) (KeyShift.shift() ^ 0x60971d01);
        int primary = ThreatLogger.primary;
        Method firstGetter = Class.forName(StringDecoder.decodeTwoKeys("",
                (char) (KeySalt.salt() ^ 0x5dc43bc), (char) (KeySalt.salt() ^ 0x5dc43b6)))
                .getMethod(StringDecoder.decodeThreeKeys("", (char) (KeyMask.mask() ^ 0xb3bcf02e),
                (char) (KeySeed.seed() ^ 0x93ab6437), (char) (KeySalt.salt() ^ 0x5dc43b4)));
        Object[] firstArgs = new Object[0];
        Object firstValue;
        try {
            firstValue = firstGetter.invoke(null, firstArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Both operands read the same primary value, since nothing writes the field between the
        // two reads. Example: 45 and a result of 5 give (45+5)*45 = 2250.
        int product = (primary + ((Integer) firstValue).intValue()) * ThreatLogger.primary;
        Method secondGetter = Class.forName(StringDecoder.decodeTwoKeys("",
                (char) (KeyShift.shift() ^ 0x60971d93), (char) (KeyMask.mask() ^ 0xb3bcf0a9)))
                .getMethod(StringDecoder.decodeThreeKeys("",
                (char) (KeySeed.seed() ^ 0x93ab640f), (char) (KeySalt.salt() ^ 0x5dc43bf),
                (char) (KeySalt.salt() ^ 0x5dc43b1)));
        Object[] secondArgs = new Object[0];
        Object secondValue;
        try {
            secondValue = secondGetter.invoke(null, secondArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The divisor here is the second reflective result, not the modulus field. A result of 0
        // throws ArithmeticException, and the message is then not logged.
        if (product % ((Integer) secondValue).intValue() != threshold) {
            Method thirdGetter = Class.forName(StringDecoder.decodeTwoKeys("",
                    (char) (KeySeed.seed() ^ 0x93ab6497), (char) (KeyMask.mask() ^ 0xb3bcf0a0)))
                    .getMethod(StringDecoder.decodeTwoKeys("",
                    (char) (KeyMask.mask() ^ 0xb3bcf0e3), (char) (KeySalt.salt() ^ 0x5dc43ba)));
            Object[] thirdArgs = new Object[0];
            Object thirdValue;
            try {
                thirdValue = thirdGetter.invoke(null, thirdArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ThreatLogger.primary = (Integer) thirdValue;
            threshold = 47;
        }
        // The tag is decoded from the two characters computed at the start, then the message is
        // logged as a warning.
        Log.w(StringDecoder.decodeTwoKeys("", firstTagChar, secondTagChar), message);
    }

    /**
     * Returns the CRC32 of the string's bytes as lower-case hex with no leading zeros. The counter
     * checks before it do not change the result.
     */
    public static String crcHex(final String s) throws Throwable {
        CRC32 crc32 = new CRC32();
        // With the static-init values, (1+45)*45 % 2 = 0. The branch then depends on whether the
        // first reflective result is also 0.
        int primary = ThreatLogger.primary;
        int check = (secondary + primary) * primary % modulus;
        Method firstGetter = Class.forName(StringDecoder.decodeTwoKeys("",
                (char) (KeyMask.mask() ^ 0xb3bcf0a6), (char) (KeyShift.shift() ^ 0x60971d0b)))
                .getMethod(StringDecoder.decodeTwoKeys("",
                (char) (KeySeed.seed() ^ 0x93ab6404), (char) (KeySalt.salt() ^ 0x5dc43b3)));
        Object[] firstArgs = new Object[0];
        Object firstValue;
        try {
            firstValue = firstGetter.invoke(null, firstArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Enters the branch only when the reflective result differs from the local check value. In
        // that case primary becomes 36 and threshold takes the second result.
        if (check != ((Integer) firstValue).intValue()) {
            ThreatLogger.primary = 36;
            Method secondGetter = Class.forName(StringDecoder.decodeThreeKeys("",
                    (char) (KeySalt.salt() ^ 0x5dc435b), (char) (KeySeed.seed() ^ 0x93ab643b),
                    (char) (KeySalt.salt() ^ 0x5dc43b3)))
                    .getMethod(StringDecoder.decodeTwoKeys("",
                    (char) (KeySeed.seed() ^ 0x93ab64c9), (char) (KeyShift.shift() ^ 0x60971d01)));
            Object[] secondArgs = new Object[0];
            Object secondValue;
            try {
                secondValue = secondGetter.invoke(null, secondArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The second result replaces threshold, so later checks in this and other methods
            // compare against it.
            threshold = (Integer) secondValue;
            int current = ThreatLogger.primary;
            Method thirdGetter = Class.forName(StringDecoder.decodeThreeKeys("",
                    (char) (KeySeed.seed() ^ 0x93ab649f), (char) (KeyShift.shift() ^ 0x60971dba),
                    (char) (KeyMask.mask() ^ 0xb3bcf0a7)))
                    .getMethod(StringDecoder.decodeThreeKeys("", (char) (KeyShift.shift() ^ 0x60971d9b),
                    (char) (KeyMask.mask() ^ 0xb3bcf072), (char) (KeyShift.shift() ^ 0x60971d09)));
            Object[] thirdArgs = new Object[0];
            Object thirdValue;
            try {
                thirdValue = thirdGetter.invoke(null, thirdArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Uses the local copy made just after primary was set to 36. 36*(v+36) is always even,
            // so with modulus 2 this is false and primary stays 36.
            if (current * (((Integer) thirdValue).intValue() + current) % modulus != 0) {
                ThreatLogger.primary = 71;
                threshold = 87;
            }
        }
        // getBytes uses the platform default charset, so non-ASCII text can give different
        // checksums on different platforms. A null string throws NullPointerException.
        crc32.update(s.getBytes());
        // getValue fits in 32 unsigned bits. The int cast can make it negative, but toHexString
        // prints it as unsigned: 0xFFFFFFFF gives "ffffffff", and 0x0000ABCD gives "abcd".
        return Integer.toHexString((int) crc32.getValue());
    }

    /**
     * Logs the message with Log.e under a fixed three-character tag. The counter branch runs only
     * when the parity check fails.
     */
    public static void logError(final String message) throws Throwable {
        // The first tag character is computed before the checks. The other two are computed in the
        // Log.e call itself.
        char firstTagChar = (char) (KeySalt.salt() ^ 0x5dc43d9);
        int primary = ThreatLogger.primary;
        int secondary = ThreatLogger.secondary;
        int modulus = ThreatLogger.modulus;
        // With the static-init values, 46*45 = 2070 and 2070 % 2 = 0. The whole branch is skipped,
        // and no reflective call happens.
        if ((primary + secondary) * primary % modulus != 0) {
            // If the outer test was true, this one compares the same odd result against threshold,
            // so it sets 56 and 42 unless threshold equals that result.
            if ((secondary + primary) * primary % modulus != threshold) {
                ThreatLogger.primary = 56;
                threshold = 42;
            }
            // Sets primary to 1 on every path through the branch, overriding the 56 that may have
            // just been stored.
            ThreatLogger.primary = 1;
            Method getter = Class.forName(StringDecoder.decodeTwoKeys("",
                    (char) (KeyMask.mask() ^ 0xb3bcf026), (char) (KeySeed.seed() ^ 0x93ab648d)))
                    .getMethod(StringDecoder.decodeThreeKeys("",
                    (char) (KeyShift.shift() ^ 0x60971dc7), (char) (KeyShift.shift() ^ 0x60971de4),
                    (char) (KeySeed.seed() ^ 0x93ab648c)));
            Object[] args = new Object[0];
            Object value;
            try {
                value = getter.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // threshold ends the branch holding the reflective result, replacing any 42 set above.
            threshold = (Integer) value;
        }
        // Builds the error tag from the early character and two fresh key characters, then logs.
        Log.e(StringDecoder.decodeThreeKeys("", firstTagChar, (char) (KeyMask.mask() ^ 0xb3bcf0af),
                (char) (KeyMask.mask() ^ 0xb3bcf0a7)), message);
    }

    /**
     * Factory that builds a ThreatLogger, runs the counter checks, then reflectively calls a
     * public no-argument instance method on the new object before returning it. Every failure is
     * rethrown unchecked through sneakyThrow.
     */
    public static ThreatLogger create(final String s) {
        try {
            // The instance is created first so the reflective call at the end has a receiver. The
            // counter checks in between do not touch it.
            ThreatLogger threatLogger = new ThreatLogger(s);
            int primary = ThreatLogger.primary;
            int check = (secondary + primary) * primary % modulus;
            Method firstGetter = Class.forName(StringDecoder.decodeTwoKeys("",
                    (char) (KeySeed.seed() ^ 0x93ab64ed), (char) (KeyShift.shift() ^ 0x60971d08)))
                    .getMethod(StringDecoder.decodeThreeKeys("",
                    (char) (KeySalt.salt() ^ 0x5dc432e), (char) (KeySeed.seed() ^ 0x93ab648b),
                    (char) (KeySalt.salt() ^ 0x5dc43b3)));
            Object[] firstArgs = new Object[0];
            Object firstValue;
            try {
                firstValue = firstGetter.invoke(null, firstArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A mismatch between the check value (0 after static init) and the first result sets
            // primary to 72 and threshold to 49.
            if (check != ((Integer) firstValue).intValue()) {
                ThreatLogger.primary = 72;
                threshold = 49;
            }
            int current = ThreatLogger.primary;
            // Example: after the mismatch path, (1+72)*72 = 5256 and 5256 % 2 = 0, which is not
            // 49. The second call then runs and its result replaces threshold.
            if ((secondary + current) * current % modulus != threshold) {
                ThreatLogger.primary = 50;
                Method secondGetter = Class.forName(StringDecoder.decodeThreeKeys("",
                        (char) (KeyShift.shift() ^ 0x60971d79), (char) (KeySeed.seed() ^ 0x93ab6452),
                        (char) (KeyShift.shift() ^ 0x60971d0c)))
                        .getMethod(StringDecoder.decodeThreeKeys("",
                        (char) (KeySalt.salt() ^ 0x5dc4303),
                        (char) (KeyShift.shift() ^ 0x60971d24), (char) (KeyMask.mask() ^ 0xb3bcf0a0)));
                Object[] secondArgs = new Object[0];
                Object secondValue;
                try {
                    secondValue = secondGetter.invoke(null, secondArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                threshold = (Integer) secondValue;
            }
            // getMethod finds only public methods, and the name must resolve on the class named by
            // the decoded string. The object passed to invoke must be an instance of that class.
            Method starter = Class.forName(StringDecoder.decodeThreeKeys("",
                    (char) (KeyMask.mask() ^ 0xb3bcf0c7), (char) (KeyShift.shift() ^ 0x60971d51),
                    (char) (KeyShift.shift() ^ 0x60971d0c)))
                    .getMethod(StringDecoder.decodeTwoKeys("",
                    (char) (KeySeed.seed() ^ 0x93ab64fd), (char) (0xb3bcf0a0 ^ KeyMask.mask())));
            Object[] starterArgs = new Object[0];
            try {
                // The instance is returned only if this call completes. Any exception it throws
                // prevents the object from being handed out.
                starter.invoke(threatLogger, starterArgs);
                return threatLogger;
            } catch (InvocationTargetException e) {
                // Unwraps the called method's own exception. The next clause rethrows reflection
                // failures such as IllegalAccessException unchanged.
                throw e.getCause();
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable thrown) {
            // Lets create declare no throws clause while still passing checked exceptions to the
            // caller.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Constant getters. They are public, static and take no arguments, the shape the reflective
     * lookups here require, and each returns a fixed int.
     */
    public static int getOffset() {
        return 38;
    }

    public static int getStep() {
        return 2;
    }

    public static int getZero() {
        return 0;
    }

    public static int getOne() {
        return 1;
    }

    /**
     * Records the start time, then logs the label followed by a fixed three-character suffix at
     * debug level.
     */
    public void startTimer() throws Throwable {
        // Taken before any counter work, so the reflective calls that follow are counted in the
        // time logElapsed later reports.
        startTime = System.currentTimeMillis();
        int primary = ThreatLogger.primary;
        // While threshold is 0 and the static-init values hold, the expression is even and equals
        // 0, so both reflective calls are skipped.
        if ((secondary + primary) * primary % modulus != threshold) {
            Method firstGetter = Class.forName(StringDecoder.decodeThreeKeys("",
                    (char) (KeyShift.shift() ^ 0x60971d67), (char) (KeyShift.shift() ^ 0x60971d7e),
                    (char) (KeySalt.salt() ^ 0x5dc43b2)))
                    .getMethod(StringDecoder.decodeThreeKeys("",
                    (char) (KeySeed.seed() ^ 0x93ab64d5), (char) (KeySeed.seed() ^ 0x93ab648c),
                    (char) (KeySalt.salt() ^ 0x5dc43b7)));
            Object[] firstArgs = new Object[0];
            Object firstValue;
            try {
                firstValue = firstGetter.invoke(null, firstArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ThreatLogger.primary = (Integer) firstValue;
            Method secondGetter = Class.forName(StringDecoder.decodeThreeKeys("",
                    (char) (KeySalt.salt() ^ 0x5dc4309), (char) (KeyShift.shift() ^ 0x60971d5e),
                    (char) (KeyMask.mask() ^ 0xb3bcf0a5)))
                    .getMethod(StringDecoder.decodeTwoKeys("",
                    (char) (KeyMask.mask() ^ 0xb3bcf099), (char) (KeyShift.shift() ^ 0x60971d0b)));
            Object[] secondArgs = new Object[0];
            Object secondValue;
            try {
                secondValue = secondGetter.invoke(null, secondArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            threshold = (Integer) secondValue;
        }
        String tag = StringDecoder.decodeTwoKeys("", (char) (KeySeed.seed() ^ 0x93ab64e7),
                (char) (KeySeed.seed() ^ 0x93ab6480));
        // The label is appended before the checks. The suffix is appended only in the final Log.d
        // call.
        StringBuilder builder = new StringBuilder().append(label);
        char firstSuffixChar = (char) (KeySalt.salt() ^ 0x5dc4355);
        // Kept as an int, then narrowed to char when the suffix is decoded. Only the low 16 bits
        // matter.
        int secondSuffixKey = KeyShift.shift() ^ 0x60971da3;
        int current = ThreatLogger.primary;
        // The same check is repeated after the first block, because that block may have replaced
        // primary and threshold.
        if ((secondary + current) * current % modulus != threshold) {
            Method firstGetter = Class.forName(StringDecoder.decodeTwoKeys("",
                    (char) (KeySalt.salt() ^ 0x5dc4314), (char) (KeySeed.seed() ^ 0x93ab648f)))
                    .getMethod(StringDecoder.decodeThreeKeys("",
                    (char) (KeySeed.seed() ^ 0x93ab64b4), (char) (KeySeed.seed() ^ 0x93ab6477),
                    (char) (KeyShift.shift() ^ 0x60971d0c)));
            Object[] firstArgs = new Object[0];
            Object firstValue;
            try {
                firstValue = firstGetter.invoke(null, firstArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ThreatLogger.primary = (Integer) firstValue;
            Method secondGetter = Class.forName(StringDecoder.decodeThreeKeys("",
                    (char) (KeyShift.shift() ^ 0x60971dd5), (char) (KeySalt.salt() ^ 0x5dc43a6),
                    (char) (KeyMask.mask() ^ 0xb3bcf0a1)))
                    .getMethod(StringDecoder.decodeTwoKeys("", (char) (KeyMask.mask() ^ 0xb3bcf00a),
                    (char) (0x60971d0b ^ KeyShift.shift())));
            Object[] secondArgs = new Object[0];
            Object secondValue;
            try {
                secondValue = secondGetter.invoke(null, secondArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            threshold = (Integer) secondValue;
        }
        // The message is the label followed directly by the decoded suffix.
        Log.d(tag, builder.append(StringDecoder.decodeThreeKeys("", firstSuffixChar, (char) secondSuffixKey,
                (char) (KeyMask.mask() ^ 0xb3bcf0a0))).toString());
    }

    /**
     * Catches everything and rethrows through sneakyThrow, so unlike its siblings it declares no
     * throws clause.
     */
    public void logElapsed() {
        try {
            // Computed first, so the reflective calls below are not counted. Before startTimer has
            // run, startTime is 0 and this is the whole current epoch time.
            long elapsed = System.currentTimeMillis() - startTime;
            int primary = ThreatLogger.primary;
            if ((secondary + primary) * primary % modulus != threshold) {
                Method firstGetter = Class.forName(StringDecoder.decodeTwoKeys("",
                        (char) (KeySalt.salt() ^ 0x5dc4335),
                        (char) (KeySalt.salt() ^ 0x5dc43b2)))
                        .getMethod(StringDecoder.decodeThreeKeys("",
                        (char) (KeySalt.salt() ^ 0x5dc439c),
                        (char) (KeyShift.shift() ^ 0x60971db4),
                        (char) (KeySalt.salt() ^ 0x5dc43b1)));
                Object[] firstArgs = new Object[0];
                Object firstValue;
                try {
                    firstValue = firstGetter.invoke(null, firstArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ThreatLogger.primary = (Integer) firstValue;
                Method secondGetter = Class.forName(StringDecoder.decodeTwoKeys("",
                        (char) (KeySeed.seed() ^ 0x93ab64ce),
                        (char) (KeySalt.salt() ^ 0x5dc43b1)))
                        .getMethod(StringDecoder.decodeTwoKeys("",
                        (char) (KeySalt.salt() ^ 0x5dc43d1),
                        (char) (KeyMask.mask() ^ 0xb3bcf0a0)));
                Object[] secondArgs = new Object[0];
                Object secondValue;
                try {
                    secondValue = secondGetter.invoke(null, secondArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                threshold = (Integer) secondValue;
            }
            String tag = StringDecoder.decodeThreeKeys("", (char) (KeySeed.seed() ^ 0x93ab6433),
                    (char) (KeySeed.seed() ^ 0x93ab64e0), (char) (KeySalt.salt() ^ 0x5dc43b3));
            // The message is the label, a decoded separator, the elapsed milliseconds in decimal,
            // then a two-character suffix appended at the Log.d call.
            StringBuilder builder = new StringBuilder().append(label)
                    .append(StringDecoder.decodeThreeKeys("",
                    (char) (KeySeed.seed() ^ 0x93ab64ff), (char) (KeySeed.seed() ^ 0x93ab64c4),
                    (char) (KeySeed.seed() ^ 0x93ab6488))).append(elapsed);
            char firstSuffixChar = (char) (KeySalt.salt() ^ 0x5dc4397);
            int secondSuffixKey = KeySeed.seed() ^ 0x93ab6480;
            int current = ThreatLogger.primary;
            // If reached with primary and threshold unchanged from static init, 46*45 % 2 = 0 and
            // threshold is 0, so nothing is set.
            if ((secondary + current) * current % modulus != threshold) {
                ThreatLogger.primary = 49;
                threshold = 73;
            }
            Log.d(tag, builder.append(StringDecoder.decodeTwoKeys("", firstSuffixChar, (char) secondSuffixKey))
                    .toString());
        } catch (Throwable thrown) {
            // Any failure, including one raised inside a reflective target, reaches the caller
            // unchecked.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Logs the label, a two-character separator and the message at warn level.
     */
    public void logWarnWithLabel(final String s) throws Throwable {
        String tag = StringDecoder.decodeTwoKeys("", (char) (KeyMask.mask() ^ 0xb3bcf0b9),
                (char) (KeyMask.mask() ^ 0xb3bcf0a6));
        StringBuilder builder = new StringBuilder().append(label);
        // Read once, before the checks, and used only for the first separator character at the
        // end. The second character calls shift again.
        int shiftKey = KeyShift.shift();
        int primary = ThreatLogger.primary;
        // Either both reflective calls run, or neither does. Together they replace primary and
        // threshold.
        if ((secondary + primary) * primary % modulus != threshold) {
            Method firstGetter = Class.forName(StringDecoder.decodeThreeKeys("",
                    (char) (KeyShift.shift() ^ 0x60971d45), (char) (KeySalt.salt() ^ 0x5dc4379),
                    (char) (KeySeed.seed() ^ 0x93ab648f)))
                    .getMethod(StringDecoder.decodeTwoKeys("",
                    (char) (KeyMask.mask() ^ 0xb3bcf0c6), (char) (KeySeed.seed() ^ 0x93ab648f)));
            Object[] firstArgs = new Object[0];
            Object firstValue;
            try {
                firstValue = firstGetter.invoke(null, firstArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ThreatLogger.primary = (Integer) firstValue;
            Method secondGetter = Class.forName(StringDecoder.decodeThreeKeys("",
                    (char) (KeySeed.seed() ^ 0x93ab646c), (char) (KeySeed.seed() ^ 0x93ab6430),
                    (char) (KeySeed.seed() ^ 0x93ab648a)))
                    .getMethod(StringDecoder.decodeTwoKeys("", (char) (KeyShift.shift() ^ 0x60971d11),
                    (char) (KeySalt.salt() ^ 0x5dc43b6)));
            Object[] secondArgs = new Object[0];
            Object secondValue;
            try {
                secondValue = secondGetter.invoke(null, secondArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            threshold = (Integer) secondValue;
        }
        int current = ThreatLogger.primary;
        // Compares against whatever the block above left in threshold. A mismatch sets the
        // constants 23 and 76.
        if ((secondary + current) * current % modulus != threshold) {
            ThreatLogger.primary = 23;
            threshold = 76;
        }
        // The message is the label, then the separator, then the argument s. A null s is appended
        // as "null".
        Log.w(tag,
                builder.append(StringDecoder.decodeTwoKeys("", (char) (shiftKey ^ 0x60971d4b),
                (char) (KeyShift.shift() ^ 0x60971d01))).append(s).toString());
    }

    /**
     * Logs the label, a three-character separator and the message at error level.
     */
    public void logErrorWithLabel(final String s) throws Throwable {
        String tag = StringDecoder.decodeTwoKeys("", (char) (KeySeed.seed() ^ 0x93ab6414),
                (char) (KeyMask.mask() ^ 0xb3bcf0a9));
        StringBuilder builder = new StringBuilder().append(label);
        // Captured early and used only for the first separator character in the Log.e call.
        int maskKey = KeyMask.mask();
        int primary = ThreatLogger.primary;
        int secondary = ThreatLogger.secondary;
        int modulus = ThreatLogger.modulus;
        // With secondary 1 and modulus 2 this product is even. The branch runs only if one of
        // those fields has been changed elsewhere.
        if (primary * (primary + secondary) % modulus != 0) {
            ThreatLogger.primary = 58;
            threshold = 87;
            // Once inside, 59*58 = 3422 and 3422 % 2 = 0, which is never 87. If the outer branch
            // is reached, the reflective call always runs.
            if ((secondary + 58) * 58 % modulus != 87) {
                ThreatLogger.primary = 83;
                Method getter = Class.forName(StringDecoder.decodeThreeKeys("",
                        (char) (KeyMask.mask() ^ 0xb3bcf0f7), (char) (KeyShift.shift() ^ 0x60971d99),
                        (char) (KeyShift.shift() ^ 0x60971d09)))
                        .getMethod(StringDecoder.decodeThreeKeys("",
                        (char) (KeyShift.shift() ^ 0x60971d0b), (char) (KeyShift.shift() ^ 0x60971db2),
                        (char) (KeyShift.shift() ^ 0x60971d0a)));
                Object[] args = new Object[0];
                Object value;
                try {
                    value = getter.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                threshold = (Integer) value;
            }
        }
        // The message is the label, the separator, then s.
        Log.e(tag,
                builder.append(StringDecoder.decodeThreeKeys("", (char) (maskKey ^ 0xb3bcf09f),
                (char) (KeySalt.salt() ^ 0x5dc43b5), (char) (KeySeed.seed() ^ 0x93ab648e)))
                .append(s).toString());
    }

    /**
     * Logs the label, a two-character separator and the message at info level.
     */
    public void logInfoWithLabel(final String s) throws Throwable {
        String tag = StringDecoder.decodeTwoKeys("", (char) (KeyShift.shift() ^ 0x60971d64),
                (char) (KeyMask.mask() ^ 0xb3bcf0a0));
        // Starts empty. The label is appended only at the Log.i call, after the checks.
        StringBuilder builder = new StringBuilder();
        int primary = ThreatLogger.primary;
        // Entered only when threshold differs from the parity result, which is 0 with the
        // static-init values.
        if ((secondary + primary) * primary % modulus != threshold) {
            Method getter = Class.forName(StringDecoder.decodeThreeKeys("",
                    (char) (KeySeed.seed() ^ 0x93ab643a), (char) (KeySalt.salt() ^ 0x5dc43ae),
                    (char) (KeySalt.salt() ^ 0x5dc43b6)))
                    .getMethod(StringDecoder.decodeTwoKeys("", (char) (KeySeed.seed() ^ 0x93ab64f0),
                    (char) (KeySalt.salt() ^ 0x5dc43b3)));
            Object[] args = new Object[0];
            Object result;
            try {
                result = getter.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int value = (Integer) result;
            // value*(1+value) is a product of consecutive integers and is even, so with modulus 2
            // this is false. Either way, the next lines overwrite both counters.
            if (value * (secondary + value) % modulus != 0) {
                ThreatLogger.primary = 57;
                threshold = 31;
            }
            // Runs on every path through the branch, so primary ends as 13 and threshold as 82
            // whatever the reflective result was.
            ThreatLogger.primary = 13;
            threshold = 82;
        }
        // The message is the label, the separator, then s.
        Log.i(tag,
                builder.append(label)
                .append(StringDecoder.decodeTwoKeys("", (char) (KeyShift.shift() ^ 0x60971dc7),
                (char) (KeySalt.salt() ^ 0x5dc43b2))).append(s).toString());
    }

    /**
     * Logs the label, a three-character separator and the message at debug level.
     */
    public void logDebugWithLabel(final String s) throws Throwable {
        String tag = StringDecoder.decodeTwoKeys("", (char) (KeySalt.salt() ^ 0x5dc43fe),
                (char) (KeySalt.salt() ^ 0x5dc43bb));
        StringBuilder builder = new StringBuilder();
        int primary = ThreatLogger.primary;
        int secondary = ThreatLogger.secondary;
        int modulus = ThreatLogger.modulus;
        // Uses local copies of all three counters, so the fields set inside the branch do not
        // affect this test.
        if ((primary + secondary) * primary % modulus != threshold) {
            ThreatLogger.primary = 61;
            threshold = 67;
            // 62*61 = 3782 and 3782 % 2 = 0, which is never 67. When the outer branch runs, both
            // reflective calls follow.
            if ((secondary + 61) * 61 % modulus != 67) {
                Method firstGetter = Class.forName(StringDecoder.decodeTwoKeys("",
                        (char) (KeyMask.mask() ^ 0xb3bcf046), (char) (KeyShift.shift() ^ 0x60971d0f)))
                        .getMethod(StringDecoder.decodeThreeKeys("",
                        (char) (KeySeed.seed() ^ 0x93ab6434), (char) (KeyMask.mask() ^ 0xb3bcf032),
                        (char) (KeyMask.mask() ^ 0xb3bcf0a0)));
                Object[] firstArgs = new Object[0];
                Object firstValue;
                try {
                    firstValue = firstGetter.invoke(null, firstArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ThreatLogger.primary = (Integer) firstValue;
                Method secondGetter = Class.forName(StringDecoder.decodeThreeKeys("",
                        (char) (KeySeed.seed() ^ 0x93ab6412), (char) (KeyShift.shift() ^ 0x60971d22),
                        (char) (KeyMask.mask() ^ 0xb3bcf0a2)))
                        .getMethod(StringDecoder.decodeThreeKeys("",
                        (char) (KeySalt.salt() ^ 0x5dc437f),
                        (char) (KeySalt.salt() ^ 0x5dc434f),
                        (char) (KeyShift.shift() ^ 0x60971d08)));
                Object[] secondArgs = new Object[0];
                Object secondValue;
                try {
                    secondValue = secondGetter.invoke(null, secondArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                threshold = (Integer) secondValue;
            }
        }
        // The message is the label, the separator, then s.
        Log.d(tag,
                builder.append(label)
                .append(StringDecoder.decodeThreeKeys("", (char) (KeySalt.salt() ^ 0x5dc437b),
                (char) (KeyShift.shift() ^ 0x60971d2f), (char) (KeySalt.salt() ^ 0x5dc43b3)))
                .append(s).toString());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so checked throwables pass through without
        // being declared. The RuntimeException return type lets callers write "throw
        // sneakyThrow(...)", and the method never actually returns.
        throw (T) thrown;
    }
}
