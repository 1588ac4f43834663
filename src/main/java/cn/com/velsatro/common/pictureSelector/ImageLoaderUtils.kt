package cn.com.velsatro.common.pictureSelector

import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide

object ImageLoaderUtils {

    /** Fetches the image into Glide's caches so that a later load shows it at once. */
    fun preloadImage(url: String?) {
        // Null or empty URLs are skipped.
        if (url.isNullOrEmpty()) return
        // The application context ties the preload to no screen, so leaving a screen does not
        // cancel it.
        Glide.with(Utils.getApp()).load(url).preload()
    }
}
