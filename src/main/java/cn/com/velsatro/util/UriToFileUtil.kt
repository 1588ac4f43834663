package cn.com.velsatro.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File

object UriToFileUtil {

    /** A file uri as its file; a content uri copied into the cache dir (keeping its extension); null on failure. */
    @JvmStatic
    fun uriToFile(context: Context, uri: Uri?): File? {
        uri ?: return null
        // A file uri is returned as its path, without copying or checking that the file exists.
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path?.let(::File)
        return try {
            val resolver = context.contentResolver
            val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
            val ext = name?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() }
                ?: MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri)) ?: "jpg"
            val file = File(context.cacheDir, "${System.currentTimeMillis()}.$ext")
            // When the resolver gives no stream, null is returned and no file is written.
            resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return null
            file
        } catch (e: Exception) {
            LogUtils.e("UriToFileUtil", "uriToFile: $e")
            null
        }
    }
}
