/*
 * Acts as a suspend function over a collector of server messages; invoking it only triggers the
 * repository's connection refresh.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.internal.features.data.model.common.remote.SNSMessage
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionCollector(
    private val repository: DataRepository
) : suspend (FlowCollector<SNSMessage.ServerMessage>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SNSMessage.ServerMessage>) {
        repository.refreshConnection()
    }
}
