/*
 * Connects a phone field view to a phone kit built from the item's countries and masks, then
 * restores, validates and normalises its number. createPhoneField sets up the kit and its
 * callbacks once when the view is made. bindPhoneField later pushes the stored value or a default
 * country into that view. getPhoneError and isPhoneValid both apply the tag's rule before the
 * view's own check. With no countries, no kit is built and binding does nothing.
 */
package com.ixrevan.sns.core.presentation.form.viewutils

import android.content.Context
import com.ixrevan.sns.core.data.listener.SNSCountryPicker
import com.ixrevan.sns.core.presentation.form.FormFieldBinder
import com.ixrevan.sns.core.presentation.form.FormItemListener
import com.ixrevan.sns.core.presentation.form.FormValueFormatter
import com.ixrevan.sns.core.presentation.form.model.FormItemValidator
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataPhoneFieldView
import com.ixrevan.sns.core.widget.autocompletePhone.ValidationListener
import com.ixrevan.sns.core.widget.autocompletePhone.getPhoneKit
import com.ixrevan.sns.internal.core.presentation.form.FormHandler
import com.ixrevan.sns.internal.core.presentation.form.model.FieldConfigMapper
import com.ixrevan.sns.internal.core.presentation.form.model.FieldError
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.log.AppLogs

internal fun createPhoneField(
    item: FormItem.PhoneItem,
    context: Context,
    listener: FormItemListener?,
): SNSApplicantDataBaseFieldView {
    val view = SNSApplicantDataPhoneFieldView(context)
    val countries = item.countries.map { SNSCountryPicker.CountryItem(it.key, it.value) }
    // Without countries the view gets no purifier, validator, text callback or clear handler.
    if (countries.isNotEmpty()) {
        val kit =
            getPhoneKit(
                phoneInputLayout = view.phoneInputLayout,
                countries = item.countries,
                masks = item.masks,
                validationListener =
                    object : ValidationListener {
                        override fun onValidate(
                            isValid: Boolean,
                            isComplete: Boolean,
                        ) {
                            listener?.onItemStateChanged(
                                item = item,
                                isValid = isValid,
                                isComplete = isComplete,
                            )
                        }
                    },
            )
        // Purifying yields an empty string whenever the kit has no mask.
        view.phoneNumberPurifier = {
            kit.mask?.purify(it) ?: ""
        }
        if (!item.validationDisabled) {
            view.phoneNumberValidator = {
                kit.isValid()
            }
        }
        kit.attachToInput(view.phoneInputLayout, countries, null)
        // Each text change can report up to three values. The country code and the dial code go to
        // their derived companion items, each only when the kit has it. The number itself is
        // reported last.
        view.textChangedCallback = {
            AppLogs.v("SNSApplicantDataPhoneFieldView", "textChangedCallback: $it")
            val country = kit.country
            if (country != null) {
                listener?.onItemValueChanged(FormItemValidator.toCountryCodeItem(item), country.code)
            }
            val mask = kit.mask
            if (mask != null) {
                listener?.onItemValueChanged(FormItemValidator.toCountryPhoneItem(item), mask.dialCode)
            }
            listener?.onItemValueChanged(item, FormFieldBinder.getValue(view, item))
        }
        view.onClear = {
            kit.detach(context)
        }
    }
    return view
}

internal fun bindPhoneField(
    view: SNSApplicantDataPhoneFieldView,
    item: FormItem.PhoneItem,
    formatter: FormValueFormatter,
) {
    val countries = item.countries.map { SNSCountryPicker.CountryItem(it.key, it.value) }
    if (countries.isEmpty()) {
        return
    }
    val masks = item.masks
    val formattedValue = formatter.formatValue(item).orEmpty()
    // The country is guessed from the dial code the stored number starts with
    val maskWithCountry =
        masks.entries.firstOrNull {
            // The first mask whose dial code prefixes the value wins. For example, a mask with
            // dial code 44 matches a value starting with +44. A mask without a dial code compares
            // against +-1, so it matches only a value starting with that.
            formattedValue.startsWith("+${it.value.dialCode ?: "-1"}")
        }
    // Falls back to the item's default country code when no mask matched or the matched key is not
    // among the countries.
    val defaultCountry =
        countries.find {
            it.code == maskWithCountry?.key
        } ?: item.defaultCountryCode?.let { code -> countries.find { it.code == code } }
    // A stored number takes priority: its saved country code, if listed, is applied before the
    // value. The guessed default country is used only for an empty value.
    if (formattedValue.isNotEmpty()) {
        val code = formatter.formatValue(FormItemValidator.toCountryCodeItem(item))
        if (code != null) {
            countries.find { it.code == code }?.let { view.country = it }
        }
        view.value = formattedValue
    } else if (defaultCountry != null) {
        view.country = defaultCountry
    }
}

internal fun getPhoneError(
    view: SNSApplicantDataPhoneFieldView,
    errors: FormHandler.ErrorMessages,
    item: FormItem.PhoneItem,
): String? {
    val phoneNumber = view.purePhoneNumber
    val error = FieldConfigMapper.validatePhone(item.tag, phoneNumber)
    // The tag's own rule is checked first; the view's check adds a generic not-valid error only
    // when that rule passes and something was typed.
    return if (error == null && !view.isValid() && phoneNumber.isNotBlank()) {
        FormItemValidator.getErrorText(FieldError.NOT_VALID, errors)
    } else {
        // Otherwise the tag's error, if any, is turned into text. A blank number failing only the
        // view's check gives null.
        error?.let {
            FormItemValidator.getErrorText(it, errors)
        }
    }
}

internal fun isPhoneValid(
    view: SNSApplicantDataPhoneFieldView,
    item: FormItem.PhoneItem,
): Boolean {
    val phoneNumber = view.purePhoneNumber
    // Same order as getPhoneError: the tag's rule wins, and NOT_VALID is added only for a typed
    // number the view rejects.
    val fieldError = FieldConfigMapper.validatePhone(item.tag, phoneNumber) ?: if (!view.isValid() && view.purePhoneNumber.isNotBlank()) FieldError.NOT_VALID else null
    // An optional field left blank is reported as valid here.
    return item.tag.optional == true && phoneNumber.isBlank() || fieldError == null
}

internal fun stripWhitespace(view: SNSApplicantDataPhoneFieldView): String {
    // Removes every whitespace character, so "+1 555 0100" becomes "+15550100".
    return view.value.filterNot(Char::isWhitespace)
}
