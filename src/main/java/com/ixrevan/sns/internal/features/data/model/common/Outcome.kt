package com.ixrevan.sns.internal.features.data.model.common

/**
 * Both sides are covariant, so a Success fits any error type and a Failure any value type.
 */
sealed class Outcome<out E, out T> {
    data class Success<out T>(val value: T) : Outcome<Nothing, T>()

    data class Failure<out E>(val error: E) : Outcome<E, Nothing>()
}
