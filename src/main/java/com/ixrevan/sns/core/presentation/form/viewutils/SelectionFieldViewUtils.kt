/*
 * Builds a selection field from the tag's options and restores its selection by option value. An
 * option missing a key or value uses its list index as a string instead.
 */
package com.ixrevan.sns.core.presentation.form.viewutils

import android.content.Context
import com.ixrevan.sns.core.presentation.form.FormFieldBinder
import com.ixrevan.sns.core.presentation.form.FormItemListener
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.FieldTag

internal fun createSelectionField(
    item: FormItem.SelectionItem,
    context: Context,
    listener: FormItemListener?,
): SNSApplicantDataBaseFieldView {
    val view = SNSApplicantDataSelectionFieldView(context)
    val options =
        item.tag.options?.mapIndexed { index, option ->
            FieldTag.OptionGroup.OptionList.MultiselectOption(
                key = option.key ?: index.toString(),
                value = option.value ?: index.toString(),
            )
        }
    view.items = options.orEmpty()
    // Unlike the radio group, every selection is reported, with the value read back through
    // FormFieldBinder rather than taken from the callback argument.
    view.onSelectedCallback = {
        listener?.onItemValueChanged(item, FormFieldBinder.getValue(view, item))
    }
    return view
}

internal fun selectItemByValue(
    view: SNSApplicantDataSelectionFieldView,
    selectedValue: String,
) {
    // A value absent from the items clears the selection to null; duplicate values select the
    // first.
    val selected =
        view.items
            .find { it.value == selectedValue }
    view.selectedItem = selected
}
