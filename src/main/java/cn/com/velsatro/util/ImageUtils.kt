package cn.com.velsatro.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import com.bumptech.glide.Glide

object ImageUtils {

    /** Adds the bitmap to the gallery under title; the content uri as text, or null on failure. */
    @Suppress("DEPRECATION")
    fun insertImage(context: Context, bitmap: Bitmap?, title: String): String? {
        if (bitmap == null) return null
        return try {
            // insertImage returns null itself when the insert fails. Thrown errors, such as a
            // missing storage permission, also end in null.
            MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, title, null)
        } catch (e: Exception) {
            LogUtils.e("ImageUtils", "insertImage: $e")
            null
        }
    }

    /** Blocking (not on the main thread): fetches the image and adds it to the gallery, for sharing. */
    fun downloadImage(context: Context, url: String): Uri? {
        // A failed download throws to the caller; only a file that cannot be decoded gives null.
        val file = Glide.with(context).downloadOnly().load(url).submit().get()
        val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return null
        // The cached file's name becomes the gallery title.
        return insertImage(context, bitmap, file.nameWithoutExtension)?.let(Uri::parse)
    }
}
