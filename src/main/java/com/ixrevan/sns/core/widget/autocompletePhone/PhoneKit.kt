package com.ixrevan.sns.core.widget.autocompletePhone

import com.ixrevan.sns.core.widget.PhoneKit
import com.ixrevan.sns.core.widget.SNSFlaggedInputLayout
import com.ixrevan.sns.internal.features.data.model.common.remote.PhoneMask

/**
 * Reports validity and completeness separately.
 */
fun interface ValidationListener {
    fun onValidate(isValid: Boolean, isComplete: Boolean)
}

/**
 * Passes the masks on and gives no default country.
 */
fun getPhoneKit(
    phoneInputLayout: SNSFlaggedInputLayout,
    countries: Map<String, String>,
    masks: Map<String, PhoneMask>,
    validationListener: ValidationListener,
): PhoneKit = PhoneKit(phoneInputLayout, masks, null, validationListener)

/**
 * Passes no masks. The kit starts from defaultCountry, which may be null.
 */
fun getPhoneKit(
    phoneInputLayout: SNSFlaggedInputLayout,
    countries: Map<String, String>,
    defaultCountry: String?,
    validationListener: ValidationListener,
): PhoneKit = PhoneKit(phoneInputLayout, emptyMap(), defaultCountry, validationListener)
