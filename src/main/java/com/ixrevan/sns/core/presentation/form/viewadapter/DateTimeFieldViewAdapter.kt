/*
 * Reports every text change of a date-time field view to the listener, with the value read back
 * through FormFieldBinder.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.presentation.form.FormFieldBinder
import com.ixrevan.sns.core.presentation.form.FormItemListener
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataDateTimeFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

internal class DateTimeFieldViewAdapter(
    view: SNSApplicantDataDateTimeFieldView,
    var listener: FormItemListener?,
) : BaseFieldAdapter<FormItem.DateTimeItem, SNSApplicantDataDateTimeFieldView>(view) {

    override fun bindView(view: SNSApplicantDataDateTimeFieldView, item: FormItem.DateTimeItem, position: Int) {

        view.setTextChangedCallback {
            listener?.onItemValueChanged(item, FormFieldBinder.getValue(view, item))
        }
    }
}
