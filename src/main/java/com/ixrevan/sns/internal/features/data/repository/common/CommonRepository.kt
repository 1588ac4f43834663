package com.ixrevan.sns.internal.features.data.repository.common

import com.ixrevan.sns.core.data.model.SNSException
import java.io.IOException
import kotlinx.coroutines.CancellationException

/** Turns failures of repository calls into the SDK's exceptions. */
class CommonRepository {
    /**
     * Cancellation is passed through untouched so coroutines still stop. SNS exceptions are not
     * wrapped a second time.
     */
    fun map(error: Throwable): Throwable = when (error) {
        is SNSException, is CancellationException -> error
        is IOException -> SNSException.Network(error)
        else -> SNSException.Unknown(error)
    }
}
