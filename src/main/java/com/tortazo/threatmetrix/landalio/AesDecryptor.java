/*
 * Builds ciphers from caller-supplied key and IV bytes, then decrypts a stream, decrypts a byte
 * array, or encrypts a byte array. The algorithm and transformation names are not literals;
 * StringDecoder assembles them from mask values returned by the PrimaryMask through QuaternaryMask
 * helpers. Each method also runs seed checks on shared public static fields, and some branches
 * call static getters looked up by reflection and write the results back into those fields. Every
 * method sends any Throwable through rethrow, so checked exceptions reach the caller unchanged
 * even when the throws clause does not list them.
 */
package com.tortazo.threatmetrix.landalio;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The four public static fields are shared by every call of the three cipher methods. The methods
 * read them in their seed checks, and some branches overwrite blockSeed and expectedRemainder.
 */
public class AesDecryptor {
    public static int unitValue = 1;
    public static int blockSeed = 5;
    public static int expectedRemainder;
    public static int modulus = 2;

    /**
     * Key and IV are used exactly as given. No length check is made here, so a bad key or IV fails
     * inside cipher.init.
     */
    public static InputStream decryptStream(InputStream inputStream, byte[] keyBytes, byte[] ivBytes) throws IOException {
        try {
            try {
                // Create IV and SecretKey objects
                IvParameterSpec iv = new IvParameterSpec(ivBytes);
                SecretKeySpec newKey = new SecretKeySpec(keyBytes,
                        StringDecoder.decode("", (char) (PrimaryMask.primaryMask() ^ 0x93ab6466),
                        (char) (SecondaryMask.secondaryMask() ^ 0x60971d7b), (char) (TertiaryMask.tertiaryMask() ^ 0xb3bcf0a2)));

                // Create cipher and initialise for decryption
                Cipher cipher = Cipher.getInstance(StringDecoder.decode("",
                        (char) (SecondaryMask.secondaryMask() ^ 0x60971d41), (char) (PrimaryMask.primaryMask() ^ 0x93ab64ee),
                        (char) (TertiaryMask.tertiaryMask() ^ 0xb3bcf0a2)));
                // The cipher must be initialised before it is handed to the stream wrapper,
                // because the wrapper receives it ready for use. Decryption itself happens as the
                // returned stream is read.
                cipher.init(Cipher.DECRYPT_MODE, newKey, iv);

                // Wrap the input in a DecryptingInputStream
                return new DecryptingInputStream(inputStream, cipher);
            } catch (Exception e) {
                IOException ioException = new IOException(e.getMessage());
                // With the defaults (blockSeed 5, unitValue 1, modulus 2), 5 * (1 + 5) = 30 and 30
                // % 2 is 0, so the reflective branch is skipped.
                int blockSeedLoc = AesDecryptor.blockSeed;
                // Seed check; may refresh the seeds through reflective getters
                if (blockSeedLoc * (unitValue + blockSeedLoc) % modulus != 0) {
                    Method seedGetter = Class.forName(StringDecoder.decode("",
                            (char) (TertiaryMask.tertiaryMask() ^ 0xb3bcf088),
                            (char) (QuaternaryMask.quaternaryMask() ^ 0x5dc43dc),
                            (char) (TertiaryMask.tertiaryMask() ^ 0xb3bcf0a7)))
                            .getMethod(StringDecoder.decode("",
                            (char) (PrimaryMask.primaryMask() ^ 0x93ab6469),
                            (char) (TertiaryMask.tertiaryMask() ^ 0xb3bcf03b),
                            (char) (SecondaryMask.secondaryMask() ^ 0x60971d0b)));
                    Object[] noArgs = new Object[0];
                    Object seedResult;
                    try {
                        // The null receiver means the looked-up method is called as a static
                        // method.
                        seedResult = seedGetter.invoke(null, noArgs);
                    } catch (InvocationTargetException invocationException) {
                        // Unwrapping the cause makes the getter's own exception propagate instead
                        // of the reflection wrapper.
                        throw invocationException.getCause();
                    }
                    // Unboxing the result throws a ClassCastException if the getter returns
                    // something other than an Integer, and a NullPointerException if it returns
                    // null.
                    AesDecryptor.blockSeed = (Integer) seedResult;
                    Method remainderGetter = Class.forName(StringDecoder.decode("",
                            (char) (QuaternaryMask.quaternaryMask() ^ 0x5dc43d0),
                            (char) (SecondaryMask.secondaryMask() ^ 0x60971dee),
                            (char) (0xb3bcf0a2 ^ TertiaryMask.tertiaryMask())))
                            .getMethod(StringDecoder.decode("",
                            (char) (PrimaryMask.primaryMask() ^ 0x93ab6468),
                            (char) (SecondaryMask.secondaryMask() ^ 0x60971d4a),
                            (char) (QuaternaryMask.quaternaryMask() ^ 0x5dc43b2)));
                    Object[] remainderArgs = new Object[0];
                    Object remainderResult;
                    try {
                        remainderResult = remainderGetter.invoke(null, remainderArgs);
                    } catch (InvocationTargetException invocationException) {
                        throw invocationException.getCause();
                    }
                    expectedRemainder = (Integer) remainderResult;
                }
                throw ioException;
            }
        } catch (Throwable undeclared) {
            // The method only looks like it returns here. rethrow always throws, and writing
            // "throw" in front of the call satisfies the compiler's flow analysis.
            throw rethrow(undeclared);
        }
    }

    public static byte[] decryptBytes(byte[] input, byte[] keyBytes, byte[] ivBytes) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException {
        try {
            // Create IV and SecretKey objects
            IvParameterSpec iv = new IvParameterSpec(ivBytes);
            SecretKeySpec newKey = new SecretKeySpec(keyBytes,
                    StringDecoder.decode("", (char) (TertiaryMask.tertiaryMask() ^ 0xb3bcf088),
                    (char) (TertiaryMask.tertiaryMask() ^ 0xb3bcf0ce), (char) (PrimaryMask.primaryMask() ^ 0x93ab648f)));
            // The mask is read once here, and firstCipherChar is later built from this stored
            // value. The first character of the transformation name is therefore fixed before the
            // seed checks run.
            int tertiaryMask = TertiaryMask.tertiaryMask();
            int blockSeedLoc = AesDecryptor.blockSeed;
            Method unitGetter = Class.forName(StringDecoder.decode("",
                    (char) (SecondaryMask.secondaryMask() ^ 0x60971d72), (char) (TertiaryMask.tertiaryMask() ^ 0xb3bcf019),
                    (char) (TertiaryMask.tertiaryMask() ^ 0xb3bcf0a5)))
                    .getMethod(StringDecoder.decode("",
                    (char) (TertiaryMask.tertiaryMask() ^ 0xb3bcf01e), (char) (QuaternaryMask.quaternaryMask() ^ 0x5dc4329),
                    (char) (TertiaryMask.tertiaryMask() ^ 0xb3bcf0a4)));
            Object[] noArgs = new Object[0];
            Object unitResult;
            try {
                // The unit value comes from a reflective getter rather than from the unitValue
                // field. The check on the next branch uses this returned value.
                unitResult = unitGetter.invoke(null, noArgs);
            } catch (InvocationTargetException invocationException) {
                throw invocationException.getCause();
            } catch (Exception e) {
                // Other reflection failures are rethrown as they are and reach the outer catch,
                // which passes them through rethrow.
                throw e;
            }
            // Seed check; may refresh the seeds through reflective getters
            if (blockSeedLoc * (((Integer) unitResult).intValue() + blockSeedLoc) % modulus != 0) {
                Method seedGetter = Class.forName(StringDecoder.decodeShort("",
                        (char) (TertiaryMask.tertiaryMask() ^ 0xb3bcf01b), (char) (TertiaryMask.tertiaryMask() ^ 0xb3bcf0a6)))
                        .getMethod(StringDecoder.decode("",
                        (char) (TertiaryMask.tertiaryMask() ^ 0xb3bcf080), (char) (SecondaryMask.secondaryMask() ^ 0x60971d92),
                        (char) (QuaternaryMask.quaternaryMask() ^ 0x5dc43b3)));
                Object[] seedArgs = new Object[0];
                Object seedResult;
                try {
                    seedResult = seedGetter.invoke(null, seedArgs);
                } catch (InvocationTargetException invocationException) {
                    throw invocationException.getCause();
                } catch (Exception e) {
                    throw e;
                }
                AesDecryptor.blockSeed = (Integer) seedResult;
                // After the seed is refreshed, the expected remainder is pinned to 70. This is the
                // value the following check compares against.
                expectedRemainder = 70;
            }
            char firstCipherChar = (char) (tertiaryMask ^ 0xb3bcf041);
            int blockSeedAfter = AesDecryptor.blockSeed;
            // With defaults, (1 + 5) * 5 = 30 and 30 % 2 = 0, which equals the default
            // expectedRemainder of 0, so nothing is replaced.
            if ((unitValue + blockSeedAfter) * blockSeedAfter % modulus != expectedRemainder) {
                // blockSeed is set to 32 before the remainder getter is looked up. If that lookup
                // or call throws, the field keeps 32.
                AesDecryptor.blockSeed = 32;
                Method remainderGetter = Class.forName(StringDecoder.decodeShort("",
                        (char) (SecondaryMask.secondaryMask() ^ 0x60971d1e), (char) (PrimaryMask.primaryMask() ^ 0x93ab648f)))
                        .getMethod(StringDecoder.decodeShort("",
                        (char) (QuaternaryMask.quaternaryMask() ^ 0x5dc438a),
                        (char) (TertiaryMask.tertiaryMask() ^ 0xb3bcf0a7)));
                Object[] remainderArgs = new Object[0];
                Object remainderResult;
                try {
                    remainderResult = remainderGetter.invoke(null, remainderArgs);
                } catch (InvocationTargetException invocationException) {
                    throw invocationException.getCause();
                }
                expectedRemainder = (Integer) remainderResult;
            }

            // Create cipher, initialise for decryption and decrypt the input bytes
            Cipher cipher = Cipher.getInstance(StringDecoder.decode("", firstCipherChar,
                    (char) (SecondaryMask.secondaryMask() ^ 0x60971d93), (char) (PrimaryMask.primaryMask() ^ 0x93ab648b)));
            cipher.init(Cipher.DECRYPT_MODE, newKey, iv);
            // doFinal throws IllegalBlockSizeException or BadPaddingException when the input
            // length or padding does not match the transformation.
            return cipher.doFinal(input);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Mirrors decryptBytes, but initialises the cipher in ENCRYPT_MODE and uses its own decoded
     * algorithm and transformation names.
     */
    public static byte[] encryptBytes(byte[] input, byte[] keyBytes, byte[] ivBytes) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException {
        try {
            // Create IV and SecretKey objects
            IvParameterSpec iv = new IvParameterSpec(ivBytes);
            int blockSeedLoc = AesDecryptor.blockSeed;
            // Example: if modulus were changed to 4, then 5 * 6 = 30 and 30 % 4 = 2, so blockSeed
            // becomes 4 and expectedRemainder becomes 43. The next check then gives 5 * 4 % 4 = 0,
            // which differs from 43, so the reflective getter runs.
            if (blockSeedLoc * (unitValue + blockSeedLoc) % modulus != 0) {
                AesDecryptor.blockSeed = 4;
                expectedRemainder = 43;
            }
            SecretKeySpec newKey = new SecretKeySpec(keyBytes,
                    StringDecoder.decode("", (char) (TertiaryMask.tertiaryMask() ^ 0xb3bcf0a6),
                    (char) (QuaternaryMask.quaternaryMask() ^ 0x5dc437a),
                    (char) (QuaternaryMask.quaternaryMask() ^ 0x5dc43b5)));
            int blockSeedAfter = AesDecryptor.blockSeed;
            // Seed check; may refresh the seed through a reflective getter
            if ((unitValue + blockSeedAfter) * blockSeedAfter % modulus != expectedRemainder) {
                Method seedGetter = Class.forName(StringDecoder.decode("",
                        (char) (PrimaryMask.primaryMask() ^ 0x93ab6433),
                        (char) (QuaternaryMask.quaternaryMask() ^ 0x5dc434d),
                        (char) (PrimaryMask.primaryMask() ^ 0x93ab648f)))
                        .getMethod(StringDecoder.decodeShort("",
                        (char) (SecondaryMask.secondaryMask() ^ 0x60971d13), (char) (SecondaryMask.secondaryMask() ^ 0x60971d01)));
                Object[] noArgs = new Object[0];
                Object seedResult;
                try {
                    seedResult = seedGetter.invoke(null, noArgs);
                } catch (InvocationTargetException invocationException) {
                    throw invocationException.getCause();
                }
                AesDecryptor.blockSeed = (Integer) seedResult;
                // The remainder is pinned to 90 after the seed is refreshed, so the next call's
                // checks compare against 90.
                expectedRemainder = 90;
            }

            // Create cipher, initialise for encryption and encrypt the input bytes
            Cipher cipher = Cipher.getInstance(StringDecoder.decodeShort("",
                    (char) (QuaternaryMask.quaternaryMask() ^ 0x5dc4352), (char) (PrimaryMask.primaryMask() ^ 0x93ab6488)));
            // The same key and IV must be used with decryptBytes to reverse this output.
            cipher.init(Cipher.ENCRYPT_MODE, newKey, iv);
            return cipher.doFinal(input);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns a fixed value that does not depend on the shared seed fields.
     */
    public static int getSeedConstant() {
        return 93;
    }

    /**
     * Returns a fixed 1 regardless of the current unitValue field.
     */
    public static int getUnitValue() {
        return 1;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the cast is unchecked and
        // erased. The original throwable, checked or not, is thrown as it is without wrapping.
        throw (T) thrown;
    }
}
