/*
 * Holds the questionnaire screen's views: a ConstraintLayout root with a toolbar, a FrameLayout
 * for content, a continue button, and start and end guidelines. The layout is inflated detached
 * and can be added to a parent; then bind finds the five children, casts the root and builds the
 * binding, throwing on the first missing id.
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
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class QuestionnaireFragmentBinding implements ViewBinding {
    public final @NonNull ConstraintLayout rootView;
    /**
     * A plain FrameLayout container; the binding exposes it but adds nothing to it.
     */
    public final @NonNull FrameLayout snsContent;
    public final @NonNull SNSPrimaryButton snsContinue;
    /**
     * Guidelines are looked up and required in the same way as visible views.
     */
    public final @NonNull Guideline snsGuidelineEnd;
    public final @NonNull Guideline snsGuidelineStart;
    public final @NonNull SNSToolbarView snsToolbar;

    public QuestionnaireFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout snsContent, @NonNull SNSPrimaryButton snsContinue,
            @NonNull Guideline snsGuidelineEnd, @NonNull Guideline snsGuidelineStart,
            @NonNull SNSToolbarView snsToolbar) {
        this.rootView = rootView;
        this.snsContent = snsContent;
        this.snsContinue = snsContinue;
        this.snsGuidelineEnd = snsGuidelineEnd;
        this.snsGuidelineStart = snsGuidelineStart;
        this.snsToolbar = snsToolbar;
    }

    /**
     * Narrows the interface's View return type to ConstraintLayout, so callers get the concrete
     * type.
     */
    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    public static @NonNull QuestionnaireFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull QuestionnaireFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Refers to the layout resource by its exact name; renaming the resource file requires
        // changing this reference.
        View root = inflater.inflate(R.layout.sns_fragment_questionnarie, parent, false);
        // With attachToParent true, the root is added as the last child of parent, which must not
        // be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order content, continue, guideline end, guideline start, toolbar; the
     * error names the earliest failure in that sequence.
     */
    public static @NonNull QuestionnaireFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.sns_content;
            FrameLayout snsContent = ViewBindings.findChildViewById(rootView, id);
            if (snsContent == null) {
                break missingId;
            }

            id = R.id.sns_continue;
            SNSPrimaryButton snsContinue = ViewBindings.findChildViewById(rootView, id);
            if (snsContinue == null) {
                break missingId;
            }

            id = R.id.sns_guideline_end;
            Guideline snsGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (snsGuidelineEnd == null) {
                break missingId;
            }

            id = R.id.sns_guideline_start;
            Guideline snsGuidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (snsGuidelineStart == null) {
                break missingId;
            }

            id = R.id.sns_toolbar;
            SNSToolbarView snsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (snsToolbar == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout passes all five lookups but throws
            // ClassCastException at this cast.
            return new QuestionnaireFragmentBinding((ConstraintLayout) rootView, snsContent, snsContinue,
                    snsGuidelineEnd, snsGuidelineStart, snsToolbar);
        }
        // For example, a layout lacking only sns_toolbar gets through four lookups, leaves id at
        // R.id.sns_toolbar, and fails with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
