/*
 * Creates the country selection view for a country form item, filling its list from the item's
 * countries map and reporting each pick to the listener; bindValue shows a stored value by looking
 * it up in the same map.
 */
package com.ixrevan.sns.core.presentation.form.viewutils

import android.content.Context
import com.ixrevan.sns.core.data.listener.SNSCountryPicker
import com.ixrevan.sns.core.presentation.form.FormFieldBinder
import com.ixrevan.sns.core.presentation.form.FormItemListener
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionCountryFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

internal object CountryFieldViewFactory {

    fun create(item: FormItem.CountryItem, context: Context, listener: FormItemListener?): SNSApplicantDataBaseFieldView {
        return SNSApplicantDataSelectionCountryFieldView(context).apply {
            items = SNSCountryPicker.CountryItem.fromMap(item.countries)
            onCountrySelectedCallback = {
                listener?.onItemValueChanged(item, FormFieldBinder.getValue(this, item))
            }
        }
    }

    fun bindValue(view: SNSApplicantDataSelectionCountryFieldView, item: FormItem.CountryItem, value: String?) {
        // The stored value is used as a key into item.countries; when no entry is found, the view
        // is set to an empty string.
        view.value = item.countries[value ?: ""] ?: ""
    }

}
