package com.ixrevan.sns.core.widget.applicantData;

import android.content.Context;
import android.widget.EditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrevan.sns.core.widget.SNSTextInputEditText;
import com.ixrevan.sns.core.widget.SNSTextInputLayout;

/** A row whose content is a text input; [picker] rows open a chooser on tap instead of taking typed text. */
public abstract class SNSApplicantDataInputFieldView extends SNSApplicantDataBaseFieldView {
    protected final TextInputLayout inputLayout;
    protected final SNSTextInputEditText editor;

    /**
     * Picker rows are not focusable, so no keyboard opens, and a tap calls onPick instead.
     */
    protected SNSApplicantDataInputFieldView(Context context, TextInputLayout layout, boolean picker) {
        super(context);
        inputLayout = layout;
        editor = new SNSTextInputEditText(layout.getContext());
        // TextInputLayout draws its hint and error only around an EditText added as its child.
        layout.addView(editor);
        content.addView(layout);
        if (picker) {
            editor.setFocusable(false);
            editor.setOnClickListener(v -> onPick());
        }
    }

    protected SNSApplicantDataInputFieldView(Context context) {
        this(context, new SNSTextInputLayout(context), false);
    }

    /**
     * Does nothing here. Picker subclasses override it.
     */
    protected void onPick() {}

    @Override
    public EditText getEditText() { return editor; }

    @Override
    public TextInputLayout getInputLayout() { return inputLayout; }
}
