package com.ixrevan.sns.internal.core.presentation.widget

enum class SNSStepState(val colorName: String) {
    INIT("contentNeutral"), PENDING("contentWarning"), PROCESSING("contentInfo"), APPROVED("contentSuccess"), REJECTED("contentCritical");

    companion object {
        /**
         * Several server statuses share one state, so "queued" and "onHold" both show as pending.
         * Null or unknown statuses give INIT.
         */
        fun of(status: String?): SNSStepState = when (status) {
            "approved", "completed" -> APPROVED
            "rejected" -> REJECTED
            "pending", "queued", "onHold" -> PENDING
            "processing" -> PROCESSING
            else -> INIT
        }
    }
}
