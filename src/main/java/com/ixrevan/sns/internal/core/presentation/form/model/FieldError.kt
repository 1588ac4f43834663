package com.ixrevan.sns.internal.core.presentation.form.model

/**
 * REQUIRED for a missing required value; NOT_VALID for a value failing its rule, options or digit
 * count.
 */
enum class FieldError { REQUIRED, NOT_VALID }
