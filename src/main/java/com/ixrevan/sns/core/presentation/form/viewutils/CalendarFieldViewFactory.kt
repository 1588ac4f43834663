/*
 * Creates calendar field views for date form items and converts between the view's selected date
 * and the item's text value. Values use one shared yyyy-MM-dd pattern in UTC, so bindValue and
 * formatValue read and write the same text form; create can restrict picking to past dates and
 * reports each text change to the listener.
 */
package com.ixrevan.sns.core.presentation.form.viewutils

import android.content.Context
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.ixrevan.sns.core.presentation.form.FormFieldBinder
import com.ixrevan.sns.core.presentation.form.FormItemListener
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataCalendarFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

internal object CalendarFieldViewFactory {

    /**
     * With UTC set, formatting a parsed value gives back the same string whatever the device's
     * time zone is.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    fun create(item: FormItem.CalendarItem, context: Context, listener: FormItemListener?): SNSApplicantDataBaseFieldView {
        return SNSApplicantDataCalendarFieldView(context).apply {
            if (item.pastDatesOnly) {
                // Only dates before yesterday can be picked
                val yesterday = Calendar.getInstance().apply {
                    add(Calendar.DAY_OF_MONTH, -1)
                }
                constraints = CalendarConstraints.Builder()
                    .setValidator(DateValidatorPointBackward.before(yesterday.time.time))
                    .build()
            }

            textChangedCallback = {
                listener?.onItemValueChanged(item, FormFieldBinder.getValue(this, item))
            }
        }
    }

    fun bindValue(view: SNSApplicantDataCalendarFieldView, value: String?) {
        // A null value, or text the pattern cannot parse, leaves the view with no selected date
        // instead of throwing.
        view.selectedDate = value?.let {
            try {
                dateFormat.parse(it)
            } catch (ex: Exception) {
                null
            }
        }
    }

    fun formatValue(view: SNSApplicantDataCalendarFieldView): String? {
        return view.selectedDate?.let {
            dateFormat.format(it)
        }
    }

}
