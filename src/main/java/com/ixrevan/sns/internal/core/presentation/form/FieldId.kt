package com.ixrevan.sns.internal.core.presentation.form

/**
 * Two ids name the same field exactly when both section and item ids are equal.
 */
data class FieldId(val sectionId: String, val itemId: String)
