package com.ixrevan.sns.internal.features.presentation.preview.esign

import com.ixrevan.sns.internal.log.AppLogs

internal object ESignLogger {
    /**
     * Debug goes to the SNSESign logger; log goes to AppLogs.i with the caller's tag.
     */
    fun debug(tag: String, message: String) = AppLogs.getLogger("SNSESign").debug(tag, message)

    fun log(tag: String, message: String) = AppLogs.i(tag, message)
}
