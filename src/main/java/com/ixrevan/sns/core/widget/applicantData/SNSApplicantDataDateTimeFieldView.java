package com.ixrevan.sns.core.widget.applicantData;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.ixrevan.sns.core.widget.SNSDateTimeInputLayout;
import java.text.DateFormat;
import java.util.Date;
import java.util.TimeZone;

/** A date and time row: a date picker, then a time picker; the result is a UTC instant. */
public class SNSApplicantDataDateTimeFieldView extends SNSApplicantDataInputFieldView {
    private Date selectedDate;

    public SNSApplicantDataDateTimeFieldView(Context context) {
        super(context, new SNSDateTimeInputLayout(context), true);
    }

    public Date getSelectedDate() { return selectedDate; }

    public void setSelectedDate(Date date) {
        selectedDate = date;
        DateFormat format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
        // Formats in UTC because the instant is UTC midnight plus the picked hour and minute, so
        // the shown time is the one picked.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        editor.setText(date == null ? "" : format.format(date));
        notifyTextChanged(editor.getText() == null ? "" : editor.getText().toString());
    }

    @Override
    protected void onPick() {
        FragmentActivity activity = SNSApplicantDataCalendarFieldView.activityOf(getContext());
        if (activity == null) return;
        MaterialDatePicker<Long> datePicker = MaterialDatePicker.Builder.datePicker().build();
        // The time picker opens only after a day is confirmed. Cancelling either dialog leaves the
        // value as it was.
        datePicker.addOnPositiveButtonClickListener(day -> {
            MaterialTimePicker timePicker = new MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_24H).build();
            timePicker.addOnPositiveButtonClickListener(v ->
                    setSelectedDate(new Date(day + (timePicker.getHour() * 60L + timePicker.getMinute()) * 60_000L)));
            timePicker.show(activity.getSupportFragmentManager(), "sns_time_picker");
        });
        datePicker.show(activity.getSupportFragmentManager(), "sns_date_picker");
    }
}
