/*
 * Constants for document capture: a log tag, a limit of 5 labels, and the 0 to 255 pixel range as
 * floats.
 */
package com.ixrevan.sns.internal.ml.docdetector;

import org.jetbrains.annotations.NotNull;

public final class DocCaptureConfig {

    @NotNull
    public static final String LOG_TAG = "MlSolution.DocCapture";

    public static final int MAX_LABELS = 5;
    public static final float PIXEL_MAX = 255.0f;
    public static final float PIXEL_MIN = 0.0f;
}
