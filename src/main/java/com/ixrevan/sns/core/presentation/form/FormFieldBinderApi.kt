package com.ixrevan.sns.core.presentation.form

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

/** Reads and writes a row's value in its field view. */
internal object FormFieldBinder {
    /**
     * Each call forwards to the view unchanged. The object holds no state.
     */
    fun getValue(view: SNSApplicantDataBaseFieldView, item: FormItem): String? = view.getValue(item)

    fun getValues(view: SNSApplicantDataBaseFieldView, item: FormItem): List<String>? = view.getValues(item)

    fun isValid(view: SNSApplicantDataBaseFieldView, item: FormItem): Boolean = view.isValid(item)

    fun applyValue(view: SNSApplicantDataBaseFieldView, item: FormItem, formatter: FormValueFormatter) = view.applyValue(item, formatter)
}
