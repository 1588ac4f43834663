package com.ixrevan.sns.internal.features.data.model.common.remote

/**
 * name is the key itself.
 */
data class CustomField(val key: String, val value: String?) {
    val name: String get() = key
}
