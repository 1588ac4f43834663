package com.ixrevan.sns.core.data.model

open class SNSInitConfig(val email: String? = null, val phone: String? = null, val fields: Map<String, String> = emptyMap())

enum class FlowType { Standalone, Module }

enum class FlowActionType(val value: String) {
    FaceEnrollment("faceEnrollment"), Verification("verification");

    companion object {
        /**
         * Any value that matches no entry, including null or a different letter case, falls back
         * to Verification.
         */
        fun get(value: String?): FlowActionType = values().firstOrNull { it.value == value } ?: Verification
    }
}
