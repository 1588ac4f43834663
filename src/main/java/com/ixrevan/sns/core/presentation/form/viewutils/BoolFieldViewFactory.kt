/*
 * Builds the bool field view for a bool form item and wires its check-state changes to the form
 * listener.
 */
package com.ixrevan.sns.core.presentation.form.viewutils

import android.content.Context
import com.ixrevan.sns.core.presentation.form.FormFieldBinder
import com.ixrevan.sns.core.presentation.form.FormItemListener
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBoolFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

internal object BoolFieldViewFactory {

    fun create(item: FormItem.BoolItem, context: Context, listener: FormItemListener?): SNSApplicantDataBaseFieldView {
        return SNSApplicantDataBoolFieldView(context).apply {
            // On each change the value is read back from the view via FormFieldBinder.getValue, so
            // the listener gets whatever the binder derives from the view's current state.
            onCheckedChanged = {
                listener?.onItemValueChanged(item, FormFieldBinder.getValue(this, item))
            }
        }
    }

}
