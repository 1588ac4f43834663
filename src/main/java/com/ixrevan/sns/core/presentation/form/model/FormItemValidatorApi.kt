package com.ixrevan.sns.core.presentation.form.model

import com.ixrevan.sns.internal.core.presentation.form.FormHandler
import com.ixrevan.sns.internal.core.presentation.form.model.FieldError
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

/**
 * Forwards to FormItem and FieldError members. toCountryPhoneItem calls toCountryPhoneCodeItem,
 * not toCountryCodeItem.
 */
object FormItemValidator {
    fun toCountryCodeItem(item: FormItem.PhoneItem): FormItem = item.toCountryCodeItem()

    fun toCountryPhoneItem(item: FormItem.PhoneItem): FormItem = item.toCountryPhoneCodeItem()

    fun getErrorText(error: FieldError, messages: FormHandler.ErrorMessages?): String? = error.getErrorText(messages)
}
