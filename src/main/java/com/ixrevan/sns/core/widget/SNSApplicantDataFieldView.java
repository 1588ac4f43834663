package com.ixrevan.sns.core.widget;

import android.content.Context;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataInputFieldView;

/** A one-line text field row. */
public class SNSApplicantDataFieldView extends SNSApplicantDataInputFieldView {
    /**
     * There is only a context constructor, so this row is built in code and cannot be inflated
     * from XML.
     */
    public SNSApplicantDataFieldView(Context context) {
        super(context);
    }
}
