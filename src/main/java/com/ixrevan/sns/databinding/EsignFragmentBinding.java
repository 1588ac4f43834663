/*
 * Binds the views of the e-sign fragment layout, whose root must be an SNSBackgroundView. The
 * one-argument inflate delegates to the three-argument form with no parent. That form inflates
 * without attaching, adds the root to the parent only on request, and then calls bind. bind looks
 * up seven required children in order and throws on the first one that is absent; otherwise it
 * casts the root and builds the binding.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBackgroundView;
import com.ixrevan.sns.core.widget.SNSCommonBottomSheetView;
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class EsignFragmentBinding implements ViewBinding {
    @NonNull
    public final SNSBackgroundView rootView;

    @NonNull
    public final SNSPrimaryButton button;

    @NonNull
    public final FrameLayout childContent;

    @NonNull
    public final ConstraintLayout content;

    /**
     * Bound to the view with id sns_esign_bottom_sheet.
     */
    @NonNull
    public final SNSCommonBottomSheetView bottomSheet;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final SNSToolbarView toolbar;

    /**
     * Stores the views without checking them; the NonNull annotations only inform tooling.
     */
    public EsignFragmentBinding(@NonNull SNSBackgroundView rootView, @NonNull SNSPrimaryButton button, @NonNull FrameLayout childContent, @NonNull ConstraintLayout content, @NonNull SNSCommonBottomSheetView bottomSheet, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull SNSToolbarView toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.childContent = childContent;
        this.content = content;
        this.bottomSheet = bottomSheet;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public SNSBackgroundView getRoot() {
        return rootView;
    }

    @NonNull
    public static EsignFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, layout_ attributes on the layout's root element do not become
        // LayoutParams, and the root stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EsignFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still lets a non-null parent supply the root's LayoutParams, while leaving
        // the attach decision to attachToParent.
        View root = inflater.inflate(R.layout.sns_esign_fragment, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; a null parent here throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EsignFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order and stop at the first miss. For example, if sns_button
        // and sns_child_content are found but sns_content is not, the block breaks with id equal
        // to R.id.sns_content, the exception names sns_content, and the four later ids are never
        // checked.
        missingId: {
            id = R.id.sns_button;
            SNSPrimaryButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.sns_child_content;
            FrameLayout childContent = ViewBindings.findChildViewById(rootView, id);
            if (childContent == null) {
                break missingId;
            }

            id = R.id.sns_content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.sns_esign_bottom_sheet;
            SNSCommonBottomSheetView bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }

            id = R.id.sns_guideline_end;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.sns_guideline_start;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.sns_toolbar;
            SNSToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast runs only after every child is found, so a root that is not an
            // SNSBackgroundView fails with a ClassCastException rather than the missing-view
            // message.
            return new EsignFragmentBinding((SNSBackgroundView) rootView, button, childContent, content, bottomSheet, guidelineEnd, guidelineStart, toolbar);
        }
        // The message carries the full resource name in the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
