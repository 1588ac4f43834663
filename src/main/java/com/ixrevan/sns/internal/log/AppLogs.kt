package com.ixrevan.sns.internal.log

import android.util.Log
import com.ixrevan.sns.internal.core.common.CoreServices

/** SDK logging: verbose, debug and info lines only in debug sessions, errors always. */
object AppLogs {
    /**
     * Verbose and info lines appear only when CoreServices.debug is set.
     */
    fun v(tag: String, message: String) {
        if (CoreServices.debug) Log.v(tag, message)
    }

    fun i(tag: String, message: String) {
        if (CoreServices.debug) Log.i(tag, message)
    }

    /**
     * Logged even when debug is off; error may be null.
     */
    fun e(tag: String, message: String, error: Throwable? = null) {
        Log.e(tag, message, error)
    }

    /**
     * Same as getLogger: each call makes a new Logger.
     */
    fun forTag(name: String) = Logger(name)

    fun getLogger(name: String) = Logger(name)

    /** Lines of one component, prefixed with its [name]. */
    class Logger(private val name: String) {
        fun d(tag: String, message: String, error: Throwable? = null) = debug(tag, message, error)

        fun debug(tag: String, message: String, error: Throwable? = null) {
            // The logger name is the Android tag, and the component's tag goes into the message as
            // "tag: message".
            if (CoreServices.debug) Log.d(name, "$tag: $message", error)
        }

        fun error(tag: String, message: String, error: Throwable? = null) {
            Log.e(name, "$tag: $message", error)
        }
    }
}

/**
 * OtpInputFragment gives "SNSOtpInputFragment". Anonymous classes have an empty simple name, so
 * they give just "SNS".
 */
fun Any.logTag(): String = "SNS" + javaClass.simpleName
