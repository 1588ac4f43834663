package com.ixrevan.sns.internal.features.data.repository.cache

import java.io.File

/** Files the SDK keeps in the app's cache directory (downloads, captured images). */
class FileCacheRepository(private val cacheDir: File) {
    /**
     * The "sns" subdirectory is created on every call if it is missing. The returned file itself
     * is not created and may not exist.
     */
    fun getFile(name: String): File = File(File(cacheDir, "sns").apply { mkdirs() }, name)
}
