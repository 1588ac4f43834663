/*
 * Fits a bitmap into a fixed target size around its centre. Each axis is handled on its own: a
 * larger source is cropped evenly from both sides, and a smaller one is drawn centred on a
 * transparent ARGB_8888 canvas.
 */
package com.ixrevan.sns.internal.ml.core.pipeline;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.ixrevan.sns.internal.ml.core.pipeline.core.AbstractStage;

import org.jetbrains.annotations.NotNull;

public final class BitmapCenterCropStage extends AbstractStage<Bitmap, Bitmap> {

    /**
     * Output size in pixels; both must be positive for createBitmap.
     */
    public final int width;
    public final int height;

    public BitmapCenterCropStage(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // Centers the source in a bitmap of the target size, cropping or padding each axis as needed.
    @Override // com.ixrevan.sns.internal.ml.core.pipeline.core.AbstractStage
    @NotNull
    public Bitmap process(@NotNull Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int dstRight = this.width;
        int srcTop = 0;
        int dstLeft;
        int srcLeft;
        // With a target width of 100 and a source width of 60, dstLeft = 20 and dstRight = 80.
        // With a source of 140, srcLeft = 20 and the source spans 20..120 into 0..100. Odd
        // differences round down, so the extra pixel lands on the right.
        if (dstRight > width) {
            dstLeft = (dstRight - width) / 2;
            dstRight = dstLeft + width;
            srcLeft = 0;
        } else {
            srcLeft = (width - dstRight) / 2;
            // width now holds the right edge of the source rectangle, no longer the bitmap width.
            width = srcLeft + dstRight;
            dstLeft = 0;
        }
        int dstBottom = this.height;
        int dstTop;
        if (dstBottom > height) {
            dstTop = (dstBottom - height) / 2;
            dstBottom = dstTop + height;
        } else {
            // height likewise becomes the bottom edge of the source rectangle.
            srcTop = (height - dstBottom) / 2;
            height = srcTop + dstBottom;
            dstTop = 0;
        }
        Rect srcRect = new Rect(srcLeft, srcTop, width, height);
        Rect dstRect = new Rect(dstLeft, dstTop, dstRight, dstBottom);
        Bitmap output = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
        new Canvas(output).drawBitmap(bitmap, srcRect, dstRect, null);
        return output;
    }
}
