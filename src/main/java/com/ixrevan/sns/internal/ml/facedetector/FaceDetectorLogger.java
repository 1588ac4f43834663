/*
 * Singleton that sends face detector debug messages to the app logger registered under a fixed
 * tag.
 */
package com.ixrevan.sns.internal.ml.facedetector;

import com.ixrevan.sns.internal.log.AppLogs;

import org.jetbrains.annotations.NotNull;

public final class FaceDetectorLogger {

    @NotNull
    public static final FaceDetectorLogger INSTANCE = new FaceDetectorLogger();

    @NotNull
    public static final String TAG = "TfFaceDetector";

    /**
     * Only mask bit 4 matters: when set, the throwable is replaced by null. marker is ignored.
     */
    public static void logDebugWithDefaults(FaceDetectorLogger faceDetectorLogger, String tag, String message, Throwable throwable, int mask, Object marker) {
        if ((mask & 4) != 0) {
            throwable = null;
        }
        faceDetectorLogger.logDebug(tag, message, throwable);
    }

    public final void logDebug(String tag, String message, Throwable throwable) {
        AppLogs.INSTANCE.getLogger(TAG).debug(tag, message, throwable);
    }
}
