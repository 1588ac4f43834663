package com.ixrevan.sns.core.widget.applicantData;

import android.content.Context;

/**
 * Uses the base field view as is and adds no content.
 */
public class SNSApplicantDataTitleView extends SNSApplicantDataBaseFieldView {
    public SNSApplicantDataTitleView(Context context) {
        super(context);
    }
}
