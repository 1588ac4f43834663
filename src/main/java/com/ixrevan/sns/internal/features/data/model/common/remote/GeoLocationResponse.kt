package com.ixrevan.sns.internal.features.data.model.common.remote

/** The address the server found for a location, field by field. */
data class GeoLocationResponse(val fields: List<Field>?) {
    data class Field(val name: String?, val value: String?, val label: String?)
}
