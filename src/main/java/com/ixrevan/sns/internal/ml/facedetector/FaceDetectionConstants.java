/*
 * Holds the log tag used for face detection messages.
 */
package com.ixrevan.sns.internal.ml.facedetector;

import org.jetbrains.annotations.NotNull;

public final class FaceDetectionConstants {

    @NotNull
    public static final String LOG_TAG = "MlSolution.TfFaceDetection";
}
