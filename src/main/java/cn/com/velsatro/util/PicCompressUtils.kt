package cn.com.velsatro.util

import android.graphics.Bitmap
import android.text.format.Formatter
import cn.com.velsatro.MyApplication
import com.forjrking.lubankt.Luban
import java.io.File

object PicCompressUtils {
    private val TAG = "PicCompressUtils"
    fun compressByQuality(
        srcFile: File,
        maxSize: Long = 5 * 1000 * 1000,
        onSuc: (File) -> Unit,
        onErr: (Throwable) -> Unit = {},
    ) {
        // Files already under the limit skip compression and are handed back unchanged.
        if (srcFile.length() < maxSize) {
            LogUtils.e(TAG, "size====${Formatter.formatFileSize(MyApplication.context, srcFile.length())}")
            onSuc(srcFile)
            return
        }
        // Lowering this after the call has no effect, because quality was already read when the
        // request was built.
        var options = 100

        Luban.with()
            .load(srcFile)                  //传人原图
            .concurrent(true)               //是否启动并发压缩线程
            .useDownSample(true)            //上一版本API兼容开关
            .format(Bitmap.CompressFormat.PNG)          //强制设置压缩存储格式
            .ignoreBy(maxSize)              //将小于这个大小的图片不做处理直接返回原图
            .quality(options)              //0 - 100 压缩的质量
            .compressObserver {
                onSuccess {
                    options -= 2
                    // Each result is checked again with the default 5,000,000 byte limit, not the
                    // caller's maxSize, and is compressed again until it passes. PNG ignores quality, so a
                    // result the same size as its source is what every further round would give again:
                    // it is handed back as it is.
                    if (it.length() == srcFile.length()) onSuc(it) else compressByQuality(it, onSuc = onSuc, onErr = onErr)
                }
                onError { e, file ->
                    LogUtils.e(TAG, e.message ?: "")
                    onErr.invoke(e)
                }
                onCompletion {
                    LogUtils.e(TAG, "onCompletion")
                }
            }.launch()
    }


}
