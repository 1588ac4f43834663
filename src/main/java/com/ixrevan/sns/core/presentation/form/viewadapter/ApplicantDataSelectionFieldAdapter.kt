/*
 * Binds a selection form item to a selection field view, filling the view's entries from the field
 * options the same way the radio group adapter does and reporting each pick to the listener.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.presentation.form.FormFieldBinder
import com.ixrevan.sns.core.presentation.form.FormItemListener
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.FieldTag

internal class ApplicantDataSelectionFieldAdapter(
    view: SNSApplicantDataSelectionFieldView,
    listener: FormItemListener?
) : BaseFieldAdapter<FormItem.SelectionItem, SNSApplicantDataSelectionFieldView>(view) {

    var listener: FormItemListener? = listener

    override fun bindView(view: SNSApplicantDataSelectionFieldView, item: FormItem.SelectionItem, position: Int) {
        // Missing option values and titles fall back to the option's index
        view.items = item.field.options?.mapIndexed { i, option ->
            FieldTag.OptionGroup.OptionList.MultiselectOption(
                option.value ?: i.toString(),
                option.title ?: i.toString()
            )
        } ?: emptyList()
        // No validity check gates this report, and the value sent is read back from the view
        // through FormFieldBinder.getValue rather than taken from the callback.
        view.onSelectedCallback = {
            listener?.onItemValueChanged(item, FormFieldBinder.getValue(view, item))
        }
    }

}
