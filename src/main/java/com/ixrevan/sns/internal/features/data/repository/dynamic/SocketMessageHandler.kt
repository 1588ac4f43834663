/*
 * Reacts to each server message from the socket by logging it and branching on its type. The three
 * update kinds save any new token, then launch a data refresh on the repository's scope and launch
 * context. The reconnect-carrying kinds also refresh the connection. Ignored messages do nothing,
 * and any other kind is logged as dropped.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.core.AppLogger
import com.ixrevan.sns.internal.features.data.model.common.remote.SNSMessage
import kotlinx.coroutines.launch

internal class SocketMessageHandler(
    private val repository: DataRepository
) : suspend (SNSMessage.ServerMessage) -> Unit {

    override suspend fun invoke(message: SNSMessage.ServerMessage) {
        AppLogger.log("DataRepository", "Socket event ${message.eventType()}: $message")

        when (message) {
            is SNSMessage.ServerMessage.UpdateMessage -> {
                // A missing payload or token skips the save and keeps the stored token.
                message.payload()?.token()?.let { updatedToken -> repository.tokenStore().save(updatedToken) }
                repository.scope().launch(repository.launchContext) {
                    repository.refreshData(false, this)
                }
            }
            is SNSMessage.ServerMessage.UpdateReconnectMessage -> {
                message.payload()?.token()?.let { updatedToken -> repository.tokenStore().save(updatedToken) }
                // Saving the token before launching lets the refresh run with the new token.
                repository.scope().launch(repository.launchContext) {
                    repository.refreshData(false, this)
                }
                // The refresh is launched, not awaited, so the connection refresh starts without
                // waiting for data.
                repository.refreshConnection()
            }
            is SNSMessage.ServerMessage.FullUpdateMessage -> {
                message.payload()?.token()?.let { updatedToken -> repository.tokenStore().save(updatedToken) }
                repository.scope().launch(repository.launchContext) {
                    // Only this branch passes true, asking for a full refresh.
                    repository.refreshData(true, this)
                }
                repository.refreshConnection()
            }
            is SNSMessage.ServerMessage.ReconnectMessage -> {
                repository.refreshConnection()
            }
            is SNSMessage.ServerMessage.IgnoredMessage -> Unit
            else -> {
                AppLogger.log("DataRepository", "event dropped")
            }
        }
    }
}
