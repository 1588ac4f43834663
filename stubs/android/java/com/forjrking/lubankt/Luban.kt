// Stand-in for KLuban: compresses an image file with Android's Bitmap on a background thread and reports the result on the main thread.
package com.forjrking.lubankt

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import java.io.File
import java.util.concurrent.Executors

object Luban {
    private val serial = Executors.newSingleThreadExecutor()
    private val pool = Executors.newCachedThreadPool()
    private val main = Handler(Looper.getMainLooper())

    fun with() = Builder()

    class CompressResult internal constructor() {
        internal var success: (File) -> Unit = {}
        internal var error: (Throwable, File?) -> Unit = { _, _ -> }
        internal var completion: () -> Unit = {}

        fun onSuccess(block: (File) -> Unit) { success = block }
        fun onError(block: (Throwable, File?) -> Unit) { error = block }
        fun onCompletion(block: () -> Unit) { completion = block }
    }

    class Builder internal constructor() {
        private var source: File? = null
        private var concurrent = false
        private var downSample = true
        private var format = Bitmap.CompressFormat.JPEG
        private var ignoreBy = 100L * 1024
        private var quality = 80
        private val result = CompressResult()

        fun load(file: File) = apply { source = file }
        fun concurrent(value: Boolean) = apply { concurrent = value }
        fun useDownSample(value: Boolean) = apply { downSample = value }
        fun format(value: Bitmap.CompressFormat) = apply { format = value }

        /** Files smaller than this many bytes are returned as they are. */
        fun ignoreBy(bytes: Long) = apply { ignoreBy = bytes }
        fun quality(value: Int) = apply { quality = value }
        fun compressObserver(block: CompressResult.() -> Unit) = apply { result.block() }

        fun launch() {
            val src = source ?: throw IllegalStateException("load() was not called")
            (if (concurrent) pool else serial).execute {
                try {
                    val out = compress(src)
                    main.post { result.success(out) }
                } catch (e: Throwable) {
                    main.post { result.error(e, src) }
                }
                main.post { result.completion() }
            }
        }

        private fun compress(src: File): File {
            if (src.length() < ignoreBy) return src
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(src.path, bounds)
            var sample = 1
            // Halve the size until the decoded pixels (4 bytes each) fit under the threshold.
            while (downSample && ignoreBy > 0 && (bounds.outWidth / sample).toLong() * (bounds.outHeight / sample) * 4 > ignoreBy) {
                sample *= 2
            }
            val bitmap = BitmapFactory.decodeFile(src.path, BitmapFactory.Options().apply { inSampleSize = sample })
                ?: throw IllegalArgumentException("Not an image: ${src.path}")
            val ext = if (format == Bitmap.CompressFormat.PNG) "png" else if (format == Bitmap.CompressFormat.JPEG) "jpg" else "webp"
            val out = File(System.getProperty("java.io.tmpdir"), "luban_${System.nanoTime()}.$ext")
            out.outputStream().use { bitmap.compress(format, quality, it) }
            bitmap.recycle()
            return out
        }
    }
}
