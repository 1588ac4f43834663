package com.ixrevan.sns.core.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.ixrevan.sns.core.data.listener.SNSCountryPicker
import com.ixrevan.sns.core.widget.autocompletePhone.ValidationListener
import com.ixrevan.sns.internal.features.data.model.common.remote.PhoneMask

/**
 * Follows a phone input: picks the country whose dial code the number starts with, shows its flag, and reports
 * whether the number fits the country's mask (complete: as many digits as the mask has places).
 */
class PhoneKit internal constructor(
    private val layout: SNSFlaggedInputLayout,
    private val masks: Map<String, PhoneMask>,
    private val defaultCountry: String?,
    private val listener: ValidationListener,
) {
    var country: SNSCountryPicker.CountryItem? = null
        private set
    val mask: PhoneMask? get() = country?.let { masks[it.code] }
    private var countries: List<SNSCountryPicker.CountryItem> = emptyList()
    private var attached: SNSFlaggedInputLayout = layout
    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable) = update(s.toString())
    }

    fun attachToInput(input: SNSFlaggedInputLayout, countries: List<SNSCountryPicker.CountryItem>, initial: String?) {
        this.countries = countries
        attached = input
        // Reset to the default country before reading the text, so a dial code in the text can
        // override it and a number without one keeps the default.
        country = countries.firstOrNull { it.code == defaultCountry }
        input.editText?.addTextChangedListener(watcher)
        // The given initial text takes precedence over what the field already holds; either way
        // the flag and validity are reported at once rather than on the first edit.
        update(initial ?: input.editText?.text?.toString().orEmpty())
    }

    fun detach(context: Context) {
        attached.editText?.removeTextChangedListener(watcher)
    }

    fun isValid(): Boolean {
        // Counts digits in the attached field, not the text passed to update.
        val digits = attached.editText?.text?.count { it.isDigit() } ?: 0
        val places = mask?.pattern?.count { it == '#' || it == 'X' }
        val dial = mask?.dialCode?.length ?: 0
        // With pattern "### ### ####" (10 places) and dial code "1", both 10 and 11 digits pass.
        // Without a mask, any 5 to 15 digits pass.
        return if (places != null) digits == places + dial || digits == places else digits in 5..15
    }

    private fun update(text: String) {
        val digits = text.filter { it.isDigit() }
        // The longest matching dial code wins. With codes "1" and "1242", the digits "12425551234"
        // pick "1242". A mask whose key is not among the countries is skipped, and with no match
        // the previous country stays.
        masks.entries.filter { !it.value.dialCode.isNullOrEmpty() && digits.startsWith(it.value.dialCode!!) }
            .maxByOrNull { it.value.dialCode!!.length }
            ?.let { entry -> countries.firstOrNull { it.code == entry.key } }
            ?.let { country = it }
        layout.setFlag(country?.code, mask?.dialCode)
        val valid = isValid()
        // The second flag is true only for a valid number with at least one digit typed.
        listener.onValidate(valid, valid && digits.isNotEmpty())
    }
}
