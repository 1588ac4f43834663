/*
 * Binds a multiselect form item to its view. It builds the option list from the field's options,
 * using the option's index where a value or label is missing. Each selection change reports the
 * full list of selected values read back through FormFieldBinder.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.presentation.form.FormFieldBinder
import com.ixrevan.sns.core.presentation.form.FormItemListener
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataMutilselectFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.FieldData.MultiSelect.Options.MultiselectOption

internal class MultiselectFieldViewHolder(
    view: SNSApplicantDataMutilselectFieldView,
    var callbacks: FormItemListener?,
) : BaseFieldAdapter<FormItem.MultiSelectItem, SNSApplicantDataMutilselectFieldView>(view) {

    override fun bindView(view: SNSApplicantDataMutilselectFieldView, item: FormItem.MultiSelectItem, position: Int) {
        view.run {
            // For example, options [value null with label "A", value "b" with label null] become
            // ("0", "A") and ("b", "1"). Null options give an empty list.
            items = item.fieldInfo.options?.mapIndexed { index, option ->
                MultiselectOption(option.value ?: index.toString(), option.label ?: index.toString())
            }.orEmpty()

            // The whole current value list is sent each time, not only the option that changed.
            onSelectionChanged = {
                callbacks?.onItemListChanged(item, FormFieldBinder.getValues(this, item))
            }

            grouped = item.grouped
        }
    }

}
