package com.ixrevan.sns.core.widget.applicantData;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrevan.sns.core.widget.SNSBodyTextView;
import com.ixrevan.sns.core.widget.SNSCaptionTextView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSTextView;
import com.ixrevan.sns.internal.core.common.CoreServices;
import com.ixrevan.sns.internal.core.common.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A form row: label, the field's own content, example and error; the value is the content's text unless a subclass keeps another. */
public abstract class SNSApplicantDataBaseFieldView extends LinearLayout {
    protected final SNSSubtitle2TextView labelView;
    protected final FrameLayout content;
    protected final SNSCaptionTextView exampleView;
    protected final SNSTextView errorView;
    private Function1<String, Unit> textChangedCallback;
    private Function0<Unit> onTitleClickCallback;
    private Function1<String, Unit> onLinkClicked;
    private CharSequence hint;
    private Drawable titleIcon;

    public SNSApplicantDataBaseFieldView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // 8dp of vertical padding, doubled to 16dp at the sides.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad * 2, pad, pad * 2, pad);
        labelView = new SNSSubtitle2TextView(context);
        content = new FrameLayout(context);
        exampleView = new SNSCaptionTextView(context);
        errorView = new SNSBodyTextView(context);
        // The theme is checked before use because it may be unset.
        Integer critical = CoreServices.INSTANCE.getTheme() == null ? null : CoreServices.INSTANCE.getTheme().color("contentCritical");
        if (critical != null) errorView.setTextColor(critical);
        addView(labelView);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(exampleView);
        addView(errorView);
        // Starting from null hides all three text views until a subclass or caller fills them.
        setLabel(null);
        setExample(null);
        setError(null);
    }

    /**
     * Null and empty text both hide the view.
     */
    private static void show(SNSTextView view, @Nullable CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public CharSequence getLabel() { return labelView.getText(); }

    public void setLabel(@Nullable CharSequence label) { show(labelView, label); }

    /** The row's main text; rows without input show it as their label. */
    public void setText(@Nullable CharSequence text) { setLabel(text); }

    public CharSequence getExample() { return exampleView.getText(); }

    public void setExample(@Nullable CharSequence example) { show(exampleView, example); }

    public CharSequence getError() { return errorView.getText(); }

    public void setError(@Nullable CharSequence error) {
        show(errorView, error);
        TextInputLayout layout = getInputLayout();
        // Rows without a TextInputLayout only show errorView. The layout's error state is on only
        // for non-empty text.
        if (layout != null) layout.setErrorEnabled(error != null && error.length() > 0);
    }

    public CharSequence getHint() { return hint; }

    public void setHint(@Nullable CharSequence hint) {
        this.hint = hint;
        TextInputLayout layout = getInputLayout();
        // The hint is kept even without a layout, so getHint still returns it.
        if (layout != null) layout.setPlaceholderText(hint);
    }

    public Drawable getTitleIcon() { return titleIcon; }

    public void setTitleIcon(@Nullable Drawable icon) {
        titleIcon = icon;
        // The icon goes at the end in relative terms, so it follows the layout direction.
        labelView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null);
    }

    public Function0<Unit> getOnTitleClickCallback() { return onTitleClickCallback; }

    public void setOnTitleClickCallback(@Nullable Function0<Unit> callback) {
        onTitleClickCallback = callback;
        // Null removes the click listener.
        labelView.setOnClickListener(callback == null ? null : v -> callback.invoke());
    }

    public Function1<String, Unit> getOnLinkClicked() { return onLinkClicked; }

    public void setOnLinkClicked(@Nullable Function1<String, Unit> callback) {
        onLinkClicked = callback;
        ViewExtensionsKt.setLinkClickListener(labelView, callback);
    }

    /**
     * Rows without an input keep this null, and getValue, setValue and setTextChangedCallback then
     * do nothing with the field.
     */
    @Nullable
    public EditText getEditText() { return null; }

    @Nullable
    public TextInputLayout getInputLayout() { return null; }

    public String getValue() {
        EditText editText = getEditText();
        // A row without an input reads as the empty string.
        return editText == null || editText.getText() == null ? "" : editText.getText().toString();
    }

    public void setValue(String value) {
        EditText editText = getEditText();
        if (editText != null) editText.setText(value);
    }

    public Function1<String, Unit> getTextChangedCallback() { return textChangedCallback; }

    /** Called with the new text after each edit of the row's input. */
    public void setTextChangedCallback(@Nullable Function1<String, Unit> callback) {
        // A watcher is added only when no callback was set before. Later calls just swap the field
        // the existing watcher reads.
        boolean first = textChangedCallback == null;
        textChangedCallback = callback;
        EditText editText = getEditText();
        // If the row has no input at that moment, no watcher is added.
        if (first && editText != null) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
                @Override public void afterTextChanged(Editable s) { notifyTextChanged(s.toString()); }
            });
        }
    }

    protected void notifyTextChanged(String text) {
        if (textChangedCallback != null) textChangedCallback.invoke(text);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Only the content subtree is switched; the label, example and error views keep their own
        // state.
        setChildrenEnabled(content, enabled);
    }

    private static void setChildrenEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) setChildrenEnabled(group.getChildAt(i), enabled);
        }
    }
}
