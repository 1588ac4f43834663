/*
 * Sets up a date field view for a calendar item. Past-only items limit the picker to dates before
 * the moment of binding, and other items get unrestricted constraints. Every text change is
 * reported to the listener with the value read through FormFieldBinder.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.ixrevan.sns.core.presentation.form.FormFieldBinder
import com.ixrevan.sns.core.presentation.form.FormItemListener
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataCalendarFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

import java.util.Calendar

internal class CalendarFieldViewAdapter(
    view: SNSApplicantDataCalendarFieldView,
    var listener: FormItemListener?,
) : BaseFieldAdapter<FormItem.CalendarItem, SNSApplicantDataCalendarFieldView>(view) {

    override fun bindView(view: SNSApplicantDataCalendarFieldView, item: FormItem.CalendarItem, position: Int) {

        // Only past-only items get a backward constraint; other items get default constraints.
        if (item.isPastOnly) {
            val calendar = Calendar.getInstance()
            // The cutoff is the current time in milliseconds taken at bind time, so later dates
            // are disabled. A view left open across midnight keeps the earlier cutoff until it is
            // bound again.
            val constraints = CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.before(calendar.time.time)).build()
            view.setConstraints(constraints)
        } else {
            // Constraints are set on both branches, so a recycled view does not keep a past-only
            // limit left by a previous item.
            view.setConstraints(CalendarConstraints.Builder().build())
        }

        view.setTextChangedCallback {
            listener?.onItemValueChanged(item, FormFieldBinder.getValue(view, item))
        }
    }
}
