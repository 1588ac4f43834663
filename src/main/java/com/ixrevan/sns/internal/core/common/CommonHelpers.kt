package com.ixrevan.sns.internal.core.common

import com.ixrevan.sns.internal.core.domain.AppConfig
import java.io.File

/**
 * Derives the path from the config on every call and caches nothing.
 */
object CommonHelpers {
    /** The directory for downloaded e-signature documents. */
    fun esignDirectory(config: AppConfig): File = File(config.filesDir, "esign")
}
