/*
 * Logs a socket flow failure's message at error level under the "DataRepository" tag. It emits
 * nothing to the collector and does not rethrow the throwable.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.core.AppLogger
import com.ixrevan.sns.internal.features.data.model.common.remote.SNSMessage
import kotlinx.coroutines.flow.FlowCollector

internal class SocketErrorHandler : suspend (FlowCollector<SNSMessage.ServerMessage>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<SNSMessage.ServerMessage>,
        throwable: Throwable
    ) {
        AppLogger.e("DataRepository", "socket flow exception: ${throwable.message}")
    }
}
