package com.ixrevan.sns.core

import com.ixrevan.sns.internal.log.AppLogs

/** The SDK's log, by component tag. */
object AppLogger {
    fun log(tag: String, message: String) = AppLogs.i(tag, message)
    fun i(tag: String, message: String) = AppLogs.i(tag, message)
    /**
     * debug writes at verbose level, while log and i both write at info.
     */
    fun debug(tag: String, message: String) = AppLogs.v(tag, message)
    fun e(tag: String, message: String) = AppLogs.e(tag, message)
}
