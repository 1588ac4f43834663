/*
 * Binds a phone form item to a phone input that runs on a PhoneKit. Each bind derives two related
 * items, the country code and the phone-code pattern, through FormItemValidator. It then builds a
 * kit over the country map and the default country, and wires the view's purifier, validator, text
 * and clear callbacks to that kit. The kit's validation results go to onItemStateChanged. Text
 * changes report the country code, the mask pattern and the number, using the related items stored
 * on the holder.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.data.listener.SNSCountryPicker
import com.ixrevan.sns.core.presentation.form.FormFieldBinder
import com.ixrevan.sns.core.presentation.form.FormItemListener
import com.ixrevan.sns.core.presentation.form.model.FormItemValidator
import com.ixrevan.sns.core.widget.PhoneKit
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataPhoneFieldView
import com.ixrevan.sns.core.widget.autocompletePhone.ValidationListener
import com.ixrevan.sns.core.widget.autocompletePhone.getPhoneKit
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.log.AppLogs

internal class PhoneFieldViewHolder(
    view: SNSApplicantDataPhoneFieldView,
    var callbacks: FormItemListener?,
) : BaseFieldAdapter<FormItem.PhoneItem, SNSApplicantDataPhoneFieldView>(view) {

    /**
     * Both are rebuilt on every bind and read later by PhoneTextChangedCallback through its holder
     * reference, so they always reflect the latest bound item.
     */
    private var countryCodeItem: FormItem? = null
    private var countryPhoneCodeItem: FormItem? = null

    override fun bindView(view: SNSApplicantDataPhoneFieldView, item: FormItem.PhoneItem, position: Int) {
        countryCodeItem = FormItemValidator.toCountryCodeItem(item)

        countryPhoneCodeItem = FormItemValidator.toCountryPhoneItem(item)
        val items: List<SNSCountryPicker.CountryItem> =
            item.countries.map { (k, v) -> SNSCountryPicker.CountryItem(k, v) }
        // With no countries the view is left untouched, but the two related items above have
        // already been updated.
        if (items.isEmpty()) {
            return
        }
        // The view is cleared before a new kit is built for it.
        view.clear()
        val kit = getPhoneKit(
            view.phoneInputLayout,
            item.countries,
            item.defaultCountry,
            object : ValidationListener {
                override fun onValidate(valid: Boolean, complete: Boolean) {
                    callbacks?.onItemStateChanged(item, valid, complete)
                }
            }
        )

        view.phoneNumberPurifier = PhoneNumberPurifier(kit)

        // Read-only items get no validator; every item gets a purifier.
        if (!item.isReadOnly) {
            view.phoneNumberValidator = PhoneNumberValidator(kit)
        }

        kit.attachToInput(view.phoneInputLayout, items, null)

        view.textChangedCallback = PhoneTextChangedCallback(kit, this, item, view)

        view.onClear = PhoneClearCallback(kit, this)
    }

    private class PhoneNumberPurifier(private val kit: PhoneKit) : Function1<String, String> {
        override fun invoke(text: String): String {
            // Applies the kit's current mask; when the kit has no mask the result is an empty
            // string.
            return kit.mask?.applyMask(text).orEmpty()
        }
    }

    private class PhoneNumberValidator(private val kit: PhoneKit) : Function0<Boolean> {
        override fun invoke() = kit.isValid()
    }

    private class PhoneTextChangedCallback(
        private val kit: PhoneKit,
        private val holder: PhoneFieldViewHolder,
        private val item: FormItem.PhoneItem,
        private val view: SNSApplicantDataPhoneFieldView,
    ) : Function1<String, Unit> {
        override fun invoke(text: String) {
            onTextChanged(text)
        }

        /**
         * The reports go out in a fixed order: country code, then mask pattern, then the number.
         * The first two are sent only when the kit has a country or a mask, and the related items
         * may be null.
         */
        fun onTextChanged(text: String) {
            AppLogs.v("SNSApplicantDataPhoneFieldView", "textChangedCallback: $text")
            kit.country?.let {
                holder.callbacks?.onItemValueChanged(holder.countryCodeItem, it.code)
            }

            kit.mask?.let {
                holder.callbacks?.onItemValueChanged(holder.countryPhoneCodeItem, it.pattern)
            }

            holder.callbacks?.onItemValueChanged(item, FormFieldBinder.getValue(view, item))
        }
    }

    private class PhoneClearCallback(
        private val kit: PhoneKit,
        private val holder: PhoneFieldViewHolder
    ) : Function0<Unit> {

        override fun invoke() = detachPhoneKit()

        /**
         * Detaches the kit, using the holder's context.
         */
        fun detachPhoneKit() {
            kit.detach(holder.context)
        }

    }

}
