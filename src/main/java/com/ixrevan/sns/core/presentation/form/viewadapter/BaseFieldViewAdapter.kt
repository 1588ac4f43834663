/*
 * Sets up a text-style field view each time it is bound to a form item. It applies the length
 * filter and input type from the field info and reports edits to the listener. For text items it
 * also applies the input mask and input visibility. The listener is a mutable property that the
 * callbacks read when they fire, so replacing or clearing it affects callbacks already set.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import android.text.InputFilter
import android.view.View

import com.ixrevan.sns.core.presentation.form.FormFieldBinder
import com.ixrevan.sns.core.presentation.form.FormItemListener
import com.ixrevan.sns.core.widget.SNSTextInputEditText
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FieldConfigMapper
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.FieldRule

internal class BaseFieldViewAdapter(
    view: SNSApplicantDataBaseFieldView,
    var listener: FormItemListener?,
) : BaseFieldAdapter<FormItem, SNSApplicantDataBaseFieldView>(view) {

    /**
     * Holds the most recently bound item. It is overwritten on every bind.
     */
    private var currentItem: FormItem? = null

    override fun bindView(view: SNSApplicantDataBaseFieldView, item: FormItem, position: Int) {
        currentItem = item
        val info = item.info

        // limit the input length when the field has a max length rule
        val rule = FieldConfigMapper.toFieldRule(info)
        // Filters are replaced on every bind, so a recycled view does not keep a length limit left
        // by a previous item.
        if (rule is FieldRule.MaxLengthRule) {
            val filter = arrayOf<InputFilter>(
                InputFilter.LengthFilter(rule.maxLength),
            )
            view.editText?.filters = filter
        } else {
            view.editText?.filters = emptyArray<InputFilter>()
        }

        // The keyboard input type is derived from the field info on each bind.
        view.editText?.inputType = FieldConfigMapper.inputType(info)

        // The reported value is read back from the view through FormFieldBinder, not taken from
        // the text parameter.
        view.setTextChangedCallback { text ->
            listener?.onItemValueChanged(item, FormFieldBinder.getValue(fieldView, item))
            if (!text.isNullOrEmpty()) {
                listener?.onItemValueCleared(item)
            }
        }
        if (item is FormItem.TextFormItem) {
            (view.editText as? SNSTextInputEditText)?.setMasksString(item.mask)

            // GONE rather than INVISIBLE, so a hidden input takes no space in the layout.
            view.inputLayout?.visibility = if (item.isInputHidden) View.GONE else View.VISIBLE
        }
    }
}
