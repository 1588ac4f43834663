package com.ixrevan.sns.internal.features.data.model.common.remote

/**
 * LimitRule checks treat both ends as inclusive.
 */
data class FieldRange(val min: Double, val max: Double)
