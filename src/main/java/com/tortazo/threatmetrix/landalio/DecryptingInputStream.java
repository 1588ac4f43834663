/*
 * Wraps an input stream with a cipher and overrides available to report the wrapped stream's
 * count. Each call also runs a check whose divisor comes from a method found by reflection, and
 * any failure there is rethrown unchecked.
 */
package com.tortazo.threatmetrix.landalio;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public class DecryptingInputStream extends CipherInputStream {
    public static int modulus = 2;
    public static int offset = 77;
    public static int unit = 1;
    public DecryptingInputStream(InputStream is, Cipher decryptor) {
        super(is, decryptor);
    }

    @Override
    public int available() throws IOException {
        try {
            // in is the raw wrapped stream, so this counts bytes not yet through the cipher, not
            // decrypted bytes ready to read.
            int avail = in.available();

            int currentOffset = offset;
            // With the initial fields this is 77 * 78 = 6006.
            int result = currentOffset * (unit + currentOffset);
            // the divisor comes from a static method looked up by reflection
            Method method = Class.forName(StringDecoder.decodePair("",
                    (char) (CharKeyProvider2.nextInt() ^ 0x93ab6407), (char) (CharKeySource.nextInt() ^ 0x60971d0c)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (CharKeyStream.nextInt() ^ 0xb3bcf064), (char) (ConstantTableD.nextInt() ^ 0x5dc43d2),
                    (char) (CharKeySource.nextInt() ^ 0x60971d09)));
            Object divisor;
            try {
                divisor = method.invoke(null);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective call so the method's own exception reaches the catch
                // below.
                throw e.getCause();
            }
            if (result % ((Integer) divisor).intValue() != 0) {
                offset = 23;
                unit = 28;

            }
            // The count is returned whatever the check found.
            return avail;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static int two() {
        return 2;
    }

    public static int seventySeven() {
        return 77;
    }
}
