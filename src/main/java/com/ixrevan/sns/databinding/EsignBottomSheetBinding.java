/*
 * Binds the views of the e-sign bottom sheet layout, which is inflated straight into a parent the
 * caller supplies. inflate attaches the layout's views to that parent and passes the parent itself
 * to bind. The parent therefore becomes the binding's root, and every lookup searches beneath it.
 * bind resolves six required views in a fixed order and returns a binding holding all of them, or
 * throws naming the first id it could not find.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBottomSheetHandleView;
import com.ixrevan.sns.core.widget.SNSProgressBarView;
import com.ixrevan.sns.core.widget.SNSSecondaryButton;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSWarningView;

public final class EsignBottomSheetBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SNSSecondaryButton button;

    @NonNull
    public final SNSBottomSheetHandleView handle;

    @NonNull
    public final SNSProgressBarView progressBar;

    @NonNull
    public final SNSSubtitle2TextView title;

    @NonNull
    public final SNSWarningView warning;

    /**
     * Stores the views without checking them, since the NonNull annotations only inform tooling; a
     * caller other than bind must pass non-null views itself.
     */
    public EsignBottomSheetBinding(@NonNull View rootView, @NonNull NestedScrollView scrollView, @NonNull SNSSecondaryButton button, @NonNull SNSBottomSheetHandleView handle, @NonNull SNSProgressBarView progressBar, @NonNull SNSSubtitle2TextView title, @NonNull SNSWarningView warning) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.button = button;
        this.handle = handle;
        this.progressBar = progressBar;
        this.title = title;
        this.warning = warning;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EsignBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here, before inflation, with a message naming parent, because the
        // layout's views would have nothing to attach to and there would be no root to bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, the two-argument inflate attaches the inflated views to parent;
        // its return value is not needed because bind works from parent.
        inflater.inflate(R.layout.sns_esign_bottom_sheet, parent);
        return bind(parent);
    }

    @NonNull
    public static EsignBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so when a view is missing and control breaks out of
        // this block, id still holds the id that failed.
        missingId: {
            id = R.id.bottom_sheet_scroll;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sns_button;
            SNSSecondaryButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.sns_divider;
            SNSBottomSheetHandleView handle = ViewBindings.findChildViewById(rootView, id);
            if (handle == null) {
                break missingId;
            }

            id = R.id.sns_esign_bottom_progress_bar;
            SNSProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.sns_title;
            SNSSubtitle2TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.sns_warning;
            SNSWarningView warning = ViewBindings.findChildViewById(rootView, id);
            if (warning == null) {
                break missingId;
            }

            return new EsignBottomSheetBinding(rootView, scrollView, button, handle, progressBar, title, warning);
        }
        // Turns the failing id into its full resource name, so a missing warning view gives a
        // message ending in the form package:id/sns_warning.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
