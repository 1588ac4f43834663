/*
 * Binds a choice form item to a radio group view: the item's field options become the group's
 * entries, and a change of selection is reported to the listener once the view passes the binder's
 * validity check.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.presentation.form.FormFieldBinder
import com.ixrevan.sns.core.presentation.form.FormItemListener
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataRadioGroupView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.FieldTag

internal class ApplicantDataRadioGroupAdapter(
    view: SNSApplicantDataRadioGroupView,
    listener: FormItemListener?
) : BaseFieldAdapter<FormItem.ChoiceItem, SNSApplicantDataRadioGroupView>(view) {

    var listener: FormItemListener? = listener

    override fun bindView(view: SNSApplicantDataRadioGroupView, item: FormItem.ChoiceItem, position: Int) {
        // Missing option values and titles fall back to the option's index
        view.items = item.field.options?.mapIndexed { i, option ->
            FieldTag.OptionGroup.OptionList.MultiselectOption(
                option.value ?: i.toString(),
                option.title ?: i.toString()
            )
        } ?: emptyList()
        // The callback's argument, the new selection, is forwarded as the item's value; when
        // FormFieldBinder.isValid returns false for this view and item, the listener hears
        // nothing.
        view.onSelectionChanged = {
            if (FormFieldBinder.isValid(view, item)) {
                listener?.onItemValueChanged(item, it)
            }
        }
    }

}
