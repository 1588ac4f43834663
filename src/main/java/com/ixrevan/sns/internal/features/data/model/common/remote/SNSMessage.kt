package com.ixrevan.sns.internal.features.data.model.common.remote

/** A message of the server's live-update channel. */
sealed class SNSMessage {
    data class Payload(private val token: String?) {
        fun token() = token
    }

    /**
     * type is the event name as received, so IgnoredMessage keeps unknown names.
     */
    sealed class ServerMessage(private val type: String, private val payload: Payload?) : SNSMessage() {
        fun eventType() = type
        fun payload() = payload

        class UpdateMessage(payload: Payload?) : ServerMessage("update", payload)
        class UpdateReconnectMessage(payload: Payload?) : ServerMessage("updateReconnect", payload)
        class FullUpdateMessage(payload: Payload?) : ServerMessage("fullUpdate", payload)
        /**
         * Carries no payload, so payload() is null.
         */
        class ReconnectMessage : ServerMessage("reconnect", null)
        class IgnoredMessage(type: String) : ServerMessage(type, null)

        /**
         * Shows the type and whether a payload exists, never the token.
         */
        override fun toString() = "${eventType()}(${payload != null})"

        /**
         * Null or unknown types become IgnoredMessage. A null type gets an empty name.
         */
        companion object {
            /** The message of an event as GET events lists it: {"type": "...", "token": "..."}. */
            fun of(type: String?, token: String?): ServerMessage = when (type) {
                "update" -> UpdateMessage(Payload(token))
                "updateReconnect" -> UpdateReconnectMessage(Payload(token))
                "fullUpdate" -> FullUpdateMessage(Payload(token))
                "reconnect" -> ReconnectMessage()
                else -> IgnoredMessage(type.orEmpty())
            }
        }
    }
}

/** An event of GET events. */
data class ServerEvent(val id: Long, val type: String?, val token: String?)
