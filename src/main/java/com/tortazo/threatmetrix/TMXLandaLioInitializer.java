/*
 * Initializes a plugin module: initialize looks up a class by a decoded name through reflection,
 * invokes a no-argument static method on it, then returns a decoded name paired with the method
 * list of a new LandaLioPlugin. Any failure, including one thrown inside the invoked method,
 * propagates unchanged as an unchecked throw. getModuleVersion returns a decoded string and
 * getNativeLibName returns null. The public static counters are read and possibly reset by both
 * methods, but in this code they never change what either returns.
 */
package com.tortazo.threatmetrix;

import android.util.Pair;

import com.tortazo.threatmetrix.landalio.ConstantTableD;
import com.tortazo.threatmetrix.landalio.LandaLioPlugin;
import com.tortazo.threatmetrix.landalio.StringDecoder;
import com.tortazo.threatmetrix.landalio.CharKeyProvider;
import com.tortazo.threatmetrix.landalio.ConstantTableC;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TMXLandaLioInitializer implements TMXModuleInitializerInterface {
    public static int getResetValue() {
        return 48;
    }


    public static int stateCounter = 66;
    public static int stateSeed = 1;
    public static int divisor = 2;
    public static int stateRemainder;
    public static int getExpectedRemainder() {
        return 0;
    }

    @Override
    public Pair<String, Object> initialize() {
        Class<?> clazz = null;
        try {
            clazz = Class.forName(StringDecoder.decodeTriple("", (char) (ConstantTableC.getKey() ^ 0xb3bcf07c), (char) (ConstantTableD.getKey() ^ 0x5dc439c), (char) (ConstantTableC.getKey() ^ 0xb3bcf0a6)));
            Method method = clazz.getMethod(StringDecoder.decodeTriple("", (char) (ConstantTableD.getKey() ^ 0x5dc4367), (char) (CharKeyProvider.getKey() ^ 0x60971dd7), (char) (ConstantTableC.getKey() ^ 0xb3bcf0a2)));
            Object[] objj = new Object[0];
            try {
                // The empty array means no arguments, and the null receiver works only because the
                // looked-up method is static; an instance method would fail here.
                method.invoke(null, objj);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so callers see the exception the invoked method
                // itself threw.
                throw e.getCause();
            } catch (Exception e) {
                throw e;
            }
            LandaLioPlugin tMXLandaLioPlugin = new LandaLioPlugin();
            // Opaque check that only touches the state counters
            if ((stateCounter + stateSeed) * stateCounter % divisor != getExpectedRemainder()) {
                // Reached only when the check fails; with the starting values (66 + 1) * 66 = 4422
                // and 4422 % 2 = 0 matches the expected 0, so this reset is skipped unless other
                // code has changed the counters.
                stateCounter = getResetValue();

                stateSeed = getResetValue();

            }

            // A new plugin is built on every call, and only its listMethods result is kept as the
            // pair's value.
            return new Pair<>(StringDecoder.decodePair("", (char) (ConstantTableD.getKey() ^ 0x5dc437d), (char) (CharKeyProvider.getKey() ^ 0x60971d0a)), tMXLandaLioPlugin.listMethods());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it; the cast to T is erased, so the
     * original object is thrown, and the RuntimeException return type only lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
            throws T {
        throw (T) thrown;
    }

    @Override
    public String getNativeLibName() {
        return null;
    }

    @Override
    public String getModuleVersion() {
        char head = (char) (ConstantTableD.getKey() ^ 0x5dc4359);
        int counter = stateCounter;

        // Opaque check that only touches the state counters
        if ((stateSeed + counter) * counter % divisor != stateRemainder) {
            // With stateSeed 1 and stateRemainder 0, a counter of 66 gives 4422 % 2 = 0 and skips
            // this; once this branch sets stateRemainder to 70, later calls with counter 10 give
            // 110 % 2 = 0, which no longer matches.
            stateCounter = 10;
            stateRemainder = 70;
        }

        char remaining = (char) (ConstantTableC.getKey() ^ 0xb3bcf0a1);
        return StringDecoder.decodePair("", head, remaining);
    }
}
