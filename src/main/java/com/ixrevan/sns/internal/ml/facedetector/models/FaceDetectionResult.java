/*
 * Groups the faces found in one detection pass with a timestamp. The list is held as passed in.
 */
package com.ixrevan.sns.internal.ml.facedetector.models;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class FaceDetectionResult {
    @NotNull
    public final List<FaceDetection> faces;

    public final long timestamp;

    public FaceDetectionResult(@NotNull List<FaceDetection> faces, long timestamp) {
        this.faces = faces;
        this.timestamp = timestamp;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @NotNull
    public final List<FaceDetection> getFaces() {
        return this.faces;
    }
}
