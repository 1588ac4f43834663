/*
 * Links a checkbox-style field view to a bool item. Each checked-state change is sent to the
 * listener with the value read back through FormFieldBinder. The field title is shown as the
 * label.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.presentation.form.FormFieldBinder
import com.ixrevan.sns.core.presentation.form.FormItemListener
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBoolFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

internal class BoolFieldViewAdapter(
    view: SNSApplicantDataBoolFieldView,
    var listener: FormItemListener?,
) : BaseFieldAdapter<FormItem.BoolItem, SNSApplicantDataBoolFieldView>(view) {

    override fun bindView(view: SNSApplicantDataBoolFieldView, item: FormItem.BoolItem, position: Int) {

        // The value comes from the view itself at the moment of the change.
        view.setOnCheckedChanged {
            listener?.onItemValueChanged(item, FormFieldBinder.getValue(view, item))
        }

        view.setText(item.info.title)
    }
}
