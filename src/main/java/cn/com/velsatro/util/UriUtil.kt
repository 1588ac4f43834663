package cn.com.velsatro.util

import android.content.Intent
import android.net.Uri
import cn.com.velsatro.MyApplication
import java.io.FileNotFoundException

object UriUtil {

    /**
     * 检查 Uri 对应文件的类型，仅支持 png、jpg、jpeg、bmp、pdf、doc、docx 之一。
     * @param uri 文件的 Uri
     * @return 如果是支持的类型，返回类型字符串（"png"、"jpg"、"bmp"、"pdf"、"doc" 或 "docx"），否则返回 null
     */
    fun checkFileType(uri: Uri): String? {
        val contentResolver = MyApplication.context.contentResolver
        // This is null when the provider reports no type, and the when below then returns null.
        val mimeType = contentResolver.getType(uri)?.lowercase()

        // 根据 MIME 类型判断
        return when {
            // Any MIME type containing "png" matches here, not only image/png.
            mimeType?.contains("png") == true -> "png"
            mimeType in setOf("image/jpeg", "image/jpg") -> "jpg"
            mimeType == "image/bmp" -> "bmp"
            mimeType == "application/pdf" -> "pdf"
            mimeType == "application/msword" -> "doc"
            mimeType == "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> "docx"
            else -> null
        }
    }

    /**
     * 获取指定URI对应文件的大小（字节）
     * @param uri 文件的URI
     * @return 文件大小（字节），若无法获取则返回0
     */
    fun getFileSize(uri: Uri): Long {
        return try {

            // Throws SecurityException when the uri offers no persistable grant; the size is
            // then read with the temporary grant alone.
            try {
                MyApplication.context.contentResolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            } catch (e: SecurityException) {
                // No persistable grant offered; reading may still be allowed.
            }
            // statSize can be -1 when the size is unknown, and that value is returned as it is.
            MyApplication.context.contentResolver.openFileDescriptor(uri, "r")
                ?.use { it.statSize }
                ?: 0L
        } catch (e: FileNotFoundException) {
            LogUtils.e("UriUtil", "File not found: ${uri.path}")
            0L
        } catch (e: SecurityException) {
            LogUtils.e("UriUtil", "Permission denied for: ${uri.path}")
            0L
        }
    }

    // 辅助扩展函数
    fun ByteArray.startsWith(target: ByteArray): Boolean {
        // An empty target always matches.
        if (target.size > this.size) return false
        return target.indices.all { this[it] == target[it] }
    }
}
