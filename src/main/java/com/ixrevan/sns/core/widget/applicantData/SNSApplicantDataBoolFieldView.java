package com.ixrevan.sns.core.widget.applicantData;

import android.content.Context;
import android.widget.CheckBox;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A yes/no row as one check box whose text is the field title. */
public class SNSApplicantDataBoolFieldView extends SNSApplicantDataBaseFieldView {
    private final CheckBox checkBox;
    private Function1<Boolean, Unit> onCheckedChanged;

    public SNSApplicantDataBoolFieldView(Context context) {
        super(context);
        checkBox = new CheckBox(context);
        content.addView(checkBox);
        // The checkbox also calls this on setChecked when the state changes, not only on taps.
        checkBox.setOnCheckedChangeListener((b, checked) -> {
            if (onCheckedChanged != null) onCheckedChanged.invoke(checked);
        });
    }

    public boolean isChecked() { return checkBox.isChecked(); }

    public void setChecked(boolean checked) { checkBox.setChecked(checked); }

    /**
     * The title goes on the checkbox, so labelView stays hidden.
     */
    @Override
    public void setText(CharSequence text) { checkBox.setText(text); }

    public Function1<Boolean, Unit> getOnCheckedChanged() { return onCheckedChanged; }

    public void setOnCheckedChanged(Function1<Boolean, Unit> callback) { onCheckedChanged = callback; }

    @Override
    public String getValue() { return String.valueOf(checkBox.isChecked()); }
}
