package com.ixrevan.sns.core.widget.applicantData;

import android.content.Context;

/** An empty row that spaces sections apart. */
public class SNSIndentView extends SNSApplicantDataBaseFieldView {
    public SNSIndentView(Context context) {
        super(context);
        // Converts 16dp to pixels; for example, 48 px at density 3.0.
        setMinimumHeight((int) (16 * getResources().getDisplayMetrics().density));
    }
}
