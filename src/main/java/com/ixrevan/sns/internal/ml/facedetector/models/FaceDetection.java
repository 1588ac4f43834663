/*
 * One detected face: a confidence score, a bounding rectangle and a list of landmark points, all
 * set once in the constructor.
 */
package com.ixrevan.sns.internal.ml.facedetector.models;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class FaceDetection {
    public final float confidence;

    @NotNull
    public final RectF boundingBox;

    @NotNull
    public final List<PointF> landmarks;

    public FaceDetection(float confidence, @NotNull RectF boundingBox, @NotNull List<? extends PointF> landmarks) {
        this.confidence = confidence;
        this.boundingBox = boundingBox;
        // The list is stored as given, not copied, so later changes by the caller show through
        // getLandmarks. The cast only narrows the declared element type for reading.
        this.landmarks = (List<PointF>) landmarks;
    }

    @NotNull
    public final RectF getBoundingBox() {
        return this.boundingBox;
    }

    @NotNull
    public final List<PointF> getLandmarks() {
        return this.landmarks;
    }

    public final float getConfidence() {
        return this.confidence;
    }
}
