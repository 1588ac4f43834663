/*
 * Creates date-time field views and converts their selected date to and from text of the form
 * yyyy-MM-dd'T'HH:mm in UTC; create only wires text changes to the listener and, unlike the
 * calendar factory, sets no date constraints.
 */
package com.ixrevan.sns.core.presentation.form.viewutils

import android.content.Context
import com.ixrevan.sns.core.presentation.form.FormFieldBinder
import com.ixrevan.sns.core.presentation.form.FormItemListener
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataDateTimeFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal object DateTimeFieldViewFactory {

    /**
     * The pattern has no seconds, so formatValue drops them and a parsed time always lands on a
     * whole minute.
     */
    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    fun create(item: FormItem.DateTimeItem, context: Context, listener: FormItemListener?): SNSApplicantDataBaseFieldView {
        return SNSApplicantDataDateTimeFieldView(context).apply {
            textChangedCallback = {
                listener?.onItemValueChanged(item, FormFieldBinder.getValue(this, item))
            }
        }
    }

    fun bindValue(view: SNSApplicantDataDateTimeFieldView, value: String?) {
        // Null or unparsable text clears the selected date rather than throwing.
        view.selectedDate = value?.let {
            try {
                dateTimeFormat.parse(it)
            } catch (ex: Exception) {
                null
            }
        }
    }

    fun formatValue(view: SNSApplicantDataDateTimeFieldView): String? {
        return view.selectedDate?.let {
            dateTimeFormat.format(it)
        }
    }

}
