package com.ixrevan.sns.internal.features.data.model.common.remote.response

/** Settings of a verification level or module, by settings id. */
data class SettingsResponse(val id: String?, val settings: Map<String, Any?>?)
