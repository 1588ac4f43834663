/*
 * Stateless helper for document detection. It memory-maps a model from assets and computes softmax
 * and sigmoid. It also builds a matrix that rotates and scales one image size into another, uses
 * that matrix to stretch a bitmap into a square, and writes text to a file.
 */
package com.ixrevan.sns.internal.ml.docdetector;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;

public final class DocDetectorHelper {

    @NotNull
    public static final DocDetectorHelper INSTANCE = new DocDetectorHelper();

    /**
     * The file region of the asset is mapped read-only, starting at its offset for its declared
     * length. openFd works only for assets stored uncompressed and throws otherwise.
     */
    @NotNull
    public final MappedByteBuffer loadModelFile(@NotNull AssetManager assetManager, @NotNull String fileName) throws IOException {
        AssetFileDescriptor descriptor = assetManager.openFd(fileName);
        return new FileInputStream(descriptor.getFileDescriptor()).getChannel().map(FileChannel.MapMode.READ_ONLY, descriptor.getStartOffset(), descriptor.getDeclaredLength());
    }

    /**
     * Normalises in place so the values sum to 1. Subtracting the max first keeps exp from
     * overflowing. [1, 2, 3] becomes about [0.090, 0.245, 0.665]. An empty array is left as is.
     */
    public final void softmax(@NotNull float[] values) {
        float max = Float.NEGATIVE_INFINITY;
        for (float value : values) {
            max = Math.max(max, value);
        }
        float sum = 0.0f;
        for (float value : values) {
            sum += (float) Math.exp(value - max);
        }
        for (int i = 0; i < values.length; i++) {
            values[i] = ((float) Math.exp(values[i] - max)) / sum;
        }
    }

    /**
     * Computed in double, then narrowed. sigmoid(0) = 0.5, and large negative inputs approach 0.
     */
    public final float sigmoid(float value) {
        return (float) (1.0d / (Math.exp(-value) + 1.0d));
    }

    @NotNull
    public final Matrix getTransformationMatrix(int srcWidth, int srcHeight, int dstWidth, int dstHeight, int rotation, boolean keepAspectRatio) {
        Matrix matrix = new Matrix();
        if (rotation != 0) {
            matrix.postTranslate(srcWidth / (-2.0f), srcHeight / (-2.0f));
            matrix.postRotate(rotation);
        }
        // True for rotations of 90 or 270 degrees in either direction: (90 + 90) % 180 == 0, while
        // 0 gives 90 and 180 gives 270 % 180 = 90. Width and height then swap.
        boolean transpose = (Math.abs(rotation) + 90) % 180 == 0;
        int inWidth = transpose ? srcHeight : srcWidth;
        // From here on srcWidth holds the source height as seen after rotation.
        if (!transpose) {
            srcWidth = srcHeight;
        }
        // No scaling is added when the rotated source already matches the destination.
        if (inWidth != dstWidth || srcWidth != dstHeight) {
            float scaleX = (float) dstWidth / inWidth;
            float scaleY = (float) dstHeight / srcWidth;
            if (keepAspectRatio) {
                // Taking the larger factor fills the destination and lets the overflow fall
                // outside it. For 200x100 into 100x100, scaleX = 0.5 and scaleY = 1, so the scale
                // is 1 and the image stays 200 wide.
                float scale = Math.max(scaleX, scaleY);
                matrix.postScale(scale, scale);
            } else {
                matrix.postScale(scaleX, scaleY);
            }
        }
        if (rotation != 0) {
            matrix.postTranslate(dstWidth / 2.0f, dstHeight / 2.0f);
        }
        return matrix;
    }

    @NotNull
    public final Bitmap resizeToSquare(@NotNull Bitmap bitmap, int size) {
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        Bitmap square = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(square);
        Matrix transformationMatrix = getTransformationMatrix(width, height, size, size, 0, false);
        transformationMatrix.invert(new Matrix());
        canvas.drawBitmap(bitmap, transformationMatrix, null);
        return square;
    }

    /**
     * Writes the text as UTF-8 to a fixed file name in the external storage root, replacing any
     * existing content. I/O failures are logged, not thrown.
     */
    public final void saveTextToFile(@NotNull String text, @NotNull Context context) {
        try {
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "myFile.txt");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] bytes = text.getBytes(Charsets.UTF_8);
                fileOutputStream.write(bytes, 0, bytes.length);
            } finally {
                fileOutputStream.close();
            }
        } catch (IOException e) {
            Log.e("Exception", "File write failed: " + e);
        }
    }
}
