package com.ixrevan.sns.internal.core.common

/** Turns a failed HTTP answer (its decoded error body, status code) into the exception the caller sees. */
fun interface ErrorMapper {
    /**
     * [error] is null when the body was missing or could not be decoded; [code] is the HTTP
     * status.
     */
    fun map(error: Any?, code: Int): Throwable
}
