/*
 * Builds a radio group field from the tag's options and restores its selection by option value. An
 * option missing a key or value uses its list index as a string instead, so a third option without
 * a key gets key "2".
 */
package com.ixrevan.sns.core.presentation.form.viewutils

import android.content.Context
import com.ixrevan.sns.core.presentation.form.FormFieldBinder
import com.ixrevan.sns.core.presentation.form.FormItemListener
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataRadioGroupView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.FieldTag

internal fun createRadioGroupField(
    item: FormItem.ChoiceItem,
    context: Context,
    listener: FormItemListener?,
): SNSApplicantDataBaseFieldView {
    val view = SNSApplicantDataRadioGroupView(context)
    val options =
        item.tag.options?.mapIndexed { index, option ->
            FieldTag.OptionGroup.OptionList.MultiselectOption(
                key = option.key ?: index.toString(),
                value = option.value ?: index.toString(),
            )
        }
    view.items = options.orEmpty()
    // Selection changes reach the listener only when the field passes validation.
    view.onSelectionChanged = {
        if (FormFieldBinder.isValid(view, item)) {
            listener?.onItemValueChanged(item, it)
        }
    }
    return view
}

internal fun selectRadioItemByValue(
    view: SNSApplicantDataRadioGroupView,
    selectedValue: String,
) {
    // Matching is by value, not key. With no match the selection becomes null, and duplicate
    // values select the first.
    val selected =
        view.items.find {
            it.value == selectedValue
        }
    view.selectedItem = selected
}
