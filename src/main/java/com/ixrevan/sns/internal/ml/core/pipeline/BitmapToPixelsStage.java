/*
 * Copies a bitmap's pixels into an int array and pairs it with its dimensions, for stages that
 * work on raw pixel values.
 */
package com.ixrevan.sns.internal.ml.core.pipeline;

import android.graphics.Bitmap;

import com.ixrevan.sns.internal.ml.core.pipeline.core.AbstractStage;

import org.jetbrains.annotations.NotNull;

public final class BitmapToPixelsStage extends AbstractStage<Bitmap, BitmapToPixelsStage.PixelData> {

    /**
     * pixels is row-major with one packed ARGB int per pixel; pixel (x, y) sits at index y * width
     * + x. The array is held by reference, not copied.
     */
    public static final class PixelData {
        public final int width;
        public final int height;

        @NotNull
        public final int[] pixels;

        public PixelData(int width, int height, @NotNull int[] pixels) {
            this.width = width;
            this.height = height;
            this.pixels = pixels;
        }

        public final int getHeight() {
            return this.height;
        }

        @NotNull
        public final int[] getPixels() {
            return this.pixels;
        }

        public final int getWidth() {
            return this.width;
        }
    }

    @Override // com.ixrevan.sns.internal.ml.core.pipeline.core.AbstractStage
    @NotNull
    public PixelData process(@NotNull Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Stride equals the width, so rows are packed with no gaps. The array must hold exactly
        // width * height entries.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new PixelData(bitmap.getWidth(), bitmap.getHeight(), pixels);
    }
}
