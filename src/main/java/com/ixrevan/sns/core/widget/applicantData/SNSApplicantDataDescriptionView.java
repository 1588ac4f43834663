package com.ixrevan.sns.core.widget.applicantData;

import android.content.Context;

/**
 * Uses the base field view as is and adds no content.
 */
public class SNSApplicantDataDescriptionView extends SNSApplicantDataBaseFieldView {
    public SNSApplicantDataDescriptionView(Context context) {
        super(context);
    }
}
