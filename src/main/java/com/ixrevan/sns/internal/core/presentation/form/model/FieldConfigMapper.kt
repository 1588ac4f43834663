package com.ixrevan.sns.internal.core.presentation.form.model

import android.text.InputType
import com.ixrevan.sns.internal.core.presentation.util.EditTextUtils
import com.ixrevan.sns.internal.features.data.model.common.FieldRule
import com.ixrevan.sns.internal.features.data.model.common.FieldType
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ApplicantDataFieldInfo
import com.ixrevan.sns.internal.features.data.model.common.remote.response.FieldOption

/** Reads a field description's rule and input type and checks values against them. */
object FieldConfigMapper {
    /**
     * A field without a rule string gives null.
     */
    fun toFieldRule(info: ApplicantDataFieldInfo): FieldRule? = info.rule?.let { FieldRule.parse(it) }

    fun getRule(info: ApplicantDataFieldInfo): FieldRule? = toFieldRule(info)

    fun rule(info: ApplicantDataFieldInfo): FieldRule? = toFieldRule(info)

    /** Null when [value] is acceptable: present if required and matching the rule if given. */
    fun validateValue(info: ApplicantDataFieldInfo, value: String?): FieldError? = when {
        // Blank counts as missing, and an optional blank field skips the rule check.
        value.isNullOrBlank() -> if (info.required == true) FieldError.REQUIRED else null
        !EditTextUtils.isValidFor(toFieldRule(info), value) -> FieldError.NOT_VALID
        else -> null
    }

    fun validate(info: ApplicantDataFieldInfo, value: String?): FieldError? = validateValue(info, value)

    /**
     * An empty option list accepts any value; otherwise the value must equal one option's value.
     */
    fun validateOptions(fieldInfo: ApplicantDataFieldInfo, value: String?, options: List<FieldOption>): FieldError? =
        validateValue(fieldInfo, value) ?: if (value != null && options.isNotEmpty() && options.none { it.value == value }) FieldError.NOT_VALID else null

    /**
     * Beyond the rule, a non-blank phone needs at least 5 digits, e.g. "+1 23-4" has 4 and fails.
     */
    fun validatePhone(info: ApplicantDataFieldInfo, phone: String): FieldError? =
        validateValue(info, phone) ?: if (phone.isNotBlank() && phone.count { it.isDigit() } < 5) FieldError.NOT_VALID else null

    /**
     * A null or unknown type gets plain text input.
     */
    fun inputType(info: ApplicantDataFieldInfo): Int = when (info.type) {
        FieldType.email.name -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        FieldType.phone.name -> InputType.TYPE_CLASS_PHONE
        FieldType.textArea.name -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        else -> InputType.TYPE_CLASS_TEXT
    }
}
