/*
 * Immutable box given by four float edges. The constructor does not check that left <= right or
 * top <= bottom.
 */
package com.ixrevan.sns.internal.ml.facedetector.models;

public final class DetectionBox {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public DetectionBox(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final float getBottom() {
        return this.bottom;
    }

    public final float getRight() {
        return this.right;
    }

    public final float getLeft() {
        return this.left;
    }

    public final float getTop() {
        return this.top;
    }
}
