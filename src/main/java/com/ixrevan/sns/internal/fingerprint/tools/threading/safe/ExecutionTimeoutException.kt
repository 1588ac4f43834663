/*
 * Wraps a TimeoutException, kept as the cause, with an optional captured stack trace of the
 * execution thread.
 */
package com.ixrevan.sns.internal.fingerprint.tools.threading.safe

import java.util.concurrent.TimeoutException

class ExecutionTimeoutException(e: TimeoutException, val executionStackTrace: List<StackTraceElement>?) : Exception(e) {

    /**
     * A null trace shows as null.
     */
    override val message: String
        get() = "The execution took too long to complete. Original exception: $cause, execution thread stacktrace: ${executionStackTrace?.joinToString { it.toString() }}."

}
