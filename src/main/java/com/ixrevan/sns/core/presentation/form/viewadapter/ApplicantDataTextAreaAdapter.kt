/*
 * Connects a text area field view to the form listener, so each text change sends the item's
 * current value, read back through FormFieldBinder.getValue, to onItemValueChanged.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.presentation.form.FormFieldBinder
import com.ixrevan.sns.core.presentation.form.FormItemListener
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataTextAreaFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

internal class ApplicantDataTextAreaAdapter(
    view: SNSApplicantDataTextAreaFieldView,
    listener: FormItemListener?
) : BaseFieldAdapter<FormItem.TextAreaFormItem, SNSApplicantDataTextAreaFieldView>(view) {

    var listener: FormItemListener? = listener

    override fun bindView(view: SNSApplicantDataTextAreaFieldView, item: FormItem.TextAreaFormItem, position: Int) {
        // Assigning the callback here ties the view's text changes to this item and this adapter's
        // listener.
        view.textChangedCallback = {
            if (!view.editText?.text.isNullOrEmpty()) {
                listener?.onItemValueCleared(item)
            }
            listener?.onItemValueChanged(item, FormFieldBinder.getValue(view, item))
        }
    }

}
