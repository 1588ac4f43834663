package com.ixrevan.sns.core.data.listener

/**
 * The payload defaults to empty, so events carrying no data can omit it.
 */
data class SNSEvent(val eventType: String, val payload: Map<String, Any?> = emptyMap())
