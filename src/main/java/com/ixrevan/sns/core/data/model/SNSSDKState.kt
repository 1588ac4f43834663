package com.ixrevan.sns.core.data.model

sealed class SNSSDKState(val message: String? = null) {
    /**
     * The runtime class name, e.g. "Approved" or "Pending". Renaming a subclass changes it.
     */
    val name: String get() = javaClass.simpleName

    object Ready : SNSSDKState()
    object Initial : SNSSDKState()
    object Pending : SNSSDKState()
    object Incomplete : SNSSDKState()
    object TemporarilyDeclined : SNSSDKState()
    class Approved(message: String? = null) : SNSSDKState(message)
    class FinallyRejected(message: String? = null) : SNSSDKState(message)

    companion object {
        /** Maps the server's review status and answer (GREEN / RED with reject type) to a state. */
        fun from(reviewStatus: String?, reviewAnswer: String?, rejectType: String?, comment: String?): SNSSDKState = when {
            reviewStatus == "completed" && reviewAnswer == "GREEN" -> Approved(comment)
            // Must stay above the plain RED case, which catches every other reject type, including
            // null.
            reviewStatus == "completed" && reviewAnswer == "RED" && rejectType == "FINAL" -> FinallyRejected(comment)
            reviewStatus == "completed" && reviewAnswer == "RED" -> TemporarilyDeclined
            // Checked after the completed cases. A completed status with any other answer, an
            // unknown status or null ends as Incomplete.
            reviewStatus == "pending" || reviewStatus == "queued" || reviewStatus == "onHold" -> Pending
            reviewStatus == "init" -> Initial
            else -> Incomplete
        }
    }
}

sealed class SNSCompletionResult {
    object SuccessTermination : SNSCompletionResult()
    class AbnormalTermination(val exception: Throwable? = null) : SNSCompletionResult()
}
