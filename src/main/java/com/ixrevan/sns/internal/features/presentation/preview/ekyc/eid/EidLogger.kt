package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid

import com.ixrevan.sns.internal.log.AppLogs

/**
 * Info goes to AppLogs.i and debug to AppLogs.v, both with the caller's tag.
 */
object EidLogger {
    fun log(tag: String, message: String) = AppLogs.i(tag, message)

    fun debug(tag: String, message: String) = AppLogs.v(tag, message)
}
