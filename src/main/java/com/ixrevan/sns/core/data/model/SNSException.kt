package com.ixrevan.sns.core.data.model

sealed class SNSException(message: String?, cause: Throwable? = null) : Exception(message, cause) {
    /**
     * The description is also the exception message. errorCode stays null unless it is given.
     */
    class Api(val description: String?, val errorCode: Int? = null) : SNSException(description)
    class Network(cause: Throwable?) : SNSException(cause?.message, cause)
    /**
     * Falls back to "Unknown error" when there is no cause or the cause has no message.
     */
    class Unknown(cause: Throwable? = null) : SNSException(cause?.message ?: "Unknown error", cause)
}

open class SNSGeneralException(message: String? = null) : Exception(message)
