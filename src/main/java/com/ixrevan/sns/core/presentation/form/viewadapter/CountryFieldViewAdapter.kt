/*
 * Fills a country selection view from the item's country map and reports each selection to the
 * listener. The value sent is read back from the view through FormFieldBinder.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.data.listener.SNSCountryPicker
import com.ixrevan.sns.core.presentation.form.FormFieldBinder
import com.ixrevan.sns.core.presentation.form.FormItemListener
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionCountryFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

internal class CountryFieldViewAdapter(
    view: SNSApplicantDataSelectionCountryFieldView,
    var listener: FormItemListener?,
) : BaseFieldAdapter<FormItem.CountryItem, SNSApplicantDataSelectionCountryFieldView>(view) {

    override fun bindView(view: SNSApplicantDataSelectionCountryFieldView, item: FormItem.CountryItem, position: Int) {

        // Picker entries are rebuilt from item.countries on every bind, so a recycled view shows
        // the current item's countries.
        val items = SNSCountryPicker.CountryItem.fromMap(item.countries)
        view.setItems(items)

        view.setOnCountrySelectedCallback {
            listener?.onItemValueChanged(item, FormFieldBinder.getValue(view, item))
        }
    }
}
