package com.ixrevan.sns.internal.features.presentation.geo

import com.ixrevan.sns.internal.log.AppLogs

internal object Logger {
    /**
     * Every message goes to the SNSGeo logger; tag only labels the message.
     */
    fun d(tag: String, message: String, error: Throwable? = null) = AppLogs.getLogger("SNSGeo").debug(tag, message, error)
}
