package com.ixrevan.sns.core.widget.applicantData;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.ixrevan.sns.core.widget.SNSDateInputLayout;
import java.text.DateFormat;
import java.util.Date;
import java.util.TimeZone;

/** A date row: tapping opens a date picker limited by the constraints; the picked day shows in the local format. */
public class SNSApplicantDataCalendarFieldView extends SNSApplicantDataInputFieldView {
    private Date selectedDate;
    private CalendarConstraints constraints;

    public SNSApplicantDataCalendarFieldView(Context context) {
        super(context, new SNSDateInputLayout(context), true);
    }

    public Date getSelectedDate() { return selectedDate; }

    public void setSelectedDate(Date date) {
        selectedDate = date;
        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
        // The date picker returns midnight UTC in epoch milliseconds, so formatting in UTC shows
        // the day that was picked. In a zone west of UTC, local formatting would show the previous
        // day.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        editor.setText(date == null ? "" : format.format(date));
        // Listeners get the shown text, which is empty when the date is null.
        notifyTextChanged(editor.getText() == null ? "" : editor.getText().toString());
    }

    public CalendarConstraints getConstraints() { return constraints; }

    public void setConstraints(CalendarConstraints constraints) { this.constraints = constraints; }

    /**
     * Unwraps ContextWrapper layers until it finds a FragmentActivity. Returns null when the chain
     * ends without one.
     */
    static FragmentActivity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onPick() {
        FragmentActivity activity = activityOf(getContext());
        // The picker dialog needs a fragment manager, so without an activity the tap does nothing.
        if (activity == null) return;
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        if (constraints != null) builder.setCalendarConstraints(constraints);
        // Preselects the current date, in epoch milliseconds like the picker's own selection.
        if (selectedDate != null) builder.setSelection(selectedDate.getTime());
        MaterialDatePicker<Long> picker = builder.build();
        picker.addOnPositiveButtonClickListener(millis -> setSelectedDate(new Date(millis)));
        picker.show(activity.getSupportFragmentManager(), "sns_date_picker");
    }
}
