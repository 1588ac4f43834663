/*
 * Singleton helper that sends ML error and debug messages to the app logger registered under one
 * fixed tag. The given tag and message are passed through unchanged.
 */
package com.ixrevan.sns.internal.ml.core;

import com.ixrevan.sns.internal.log.AppLogs;

import org.jetbrains.annotations.NotNull;

public final class MlLogger {

    @NotNull
    public static final MlLogger INSTANCE = new MlLogger();

    @NotNull
    public static final String TAG = "SumSubMlSolution";

    /**
     * Of mask, only the bit with value 4 is read. When it is set, the throwable is replaced by
     * null before logging. marker is ignored.
     */
    public static void logErrorWithDefaults(MlLogger mlLogger, String tag, String message, Throwable throwable, int mask, Object marker) {
        if ((mask & 4) != 0) {
            throwable = null;
        }
        mlLogger.logError(tag, message, throwable);
    }

    public static void logDebugWithDefaults(MlLogger mlLogger, String tag, String message, Throwable throwable, int mask, Object marker) {
        if ((mask & 4) != 0) {
            throwable = null;
        }
        mlLogger.logDebug(tag, message, throwable);
    }

    /**
     * The logger is looked up again on every call.
     */
    public final void logError(String tag, String message, Throwable throwable) {
        AppLogs.INSTANCE.getLogger(TAG).error(tag, message, throwable);
    }

    public final void logDebug(String tag, String message, Throwable throwable) {
        AppLogs.INSTANCE.getLogger(TAG).debug(tag, message, throwable);
    }
}
