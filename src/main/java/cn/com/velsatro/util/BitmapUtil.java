package cn.com.velsatro.util;

import android.content.Context;
import android.graphics.Bitmap;

public class BitmapUtil {

    /** Adds the picture to the device gallery; the content uri, or null when it could not be stored. */
    public static String saveImageToGallery(Context context, Bitmap bitmap) {
        // The current epoch milliseconds become the title, so each saved picture gets its own
        // name.
        return ImageUtils.INSTANCE.insertImage(context, bitmap, String.valueOf(System.currentTimeMillis()));
    }
}
