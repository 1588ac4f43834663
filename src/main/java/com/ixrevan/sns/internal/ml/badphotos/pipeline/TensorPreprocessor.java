/*
 * Turns a bitmap's pixel data into a float tensor of shape [1, 3, height, width]. It keeps the
 * red, green and blue channels and drops alpha. The stored context is not read by this stage.
 */
package com.ixrevan.sns.internal.ml.badphotos.pipeline;

import android.content.Context;

import com.ixrevan.sns.internal.ml.core.buffer.TensorBuffer;
import com.ixrevan.sns.internal.ml.core.pipeline.BitmapToPixelsStage;
import com.ixrevan.sns.internal.ml.core.pipeline.core.AbstractStage;

import org.jetbrains.annotations.NotNull;

public final class TensorPreprocessor extends AbstractStage<BitmapToPixelsStage.PixelData, TensorBuffer> {

    @NotNull
    public final Context context;

    public TensorPreprocessor(@NotNull Context context) {
        this.context = context;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    // Writes the pixels in planar order (all red, then all green, then all blue), scaled to [0, 1].
    @Override // com.ixrevan.sns.internal.ml.core.pipeline.core.AbstractStage
    @NotNull
    public TensorBuffer process(@NotNull BitmapToPixelsStage.PixelData pixelData) {
        // Assumes pixels.length equals width * height, as BitmapToPixelsStage produces. A longer
        // array overruns the tensor and throws; a shorter one leaves trailing zeros.
        int width = pixelData.getWidth();
        int height = pixelData.getHeight();
        int[] pixels = pixelData.getPixels();
        float[] tensor = new float[width * height * 3];
        int redCount = pixels.length;
        int redIndex = 0;
        // offset is shared by all three loops and never reset. For a 2x2 image, red fills 0-3,
        // green 4-7 and blue 8-11.
        int offset = 0;
        while (redIndex < redCount) {
            // For pixel 0xFF336699, red is 0x33 = 51, giving 0.2. Green is 102 (0.4) and blue is
            // 153 (0.6).
            tensor[offset] = ((pixels[redIndex] >> 16) & 255) / 255.0f;
            redIndex++;
            offset++;
        }
        int greenCount = pixels.length;
        int greenIndex = 0;
        while (greenIndex < greenCount) {
            tensor[offset] = ((pixels[greenIndex] >> 8) & 255) / 255.0f;
            greenIndex++;
            offset++;
        }
        int blueCount = pixels.length;
        int blueIndex = 0;
        while (blueIndex < blueCount) {
            tensor[offset] = (pixels[blueIndex] & 255) / 255.0f;
            blueIndex++;
            offset++;
        }
        return new TensorBuffer(tensor, new int[]{1, 3, height, width});
    }
}
