package com.ixrevan.sns.core.widget.applicantData;

import android.content.Context;
import android.text.InputType;

public class SNSApplicantDataTextAreaFieldView extends SNSApplicantDataInputFieldView {
    public SNSApplicantDataTextAreaFieldView(Context context) {
        super(context);
        // The multi-line flag lets Enter add new lines. The field is at least three lines tall.
        editor.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editor.setMinLines(3);
    }
}
