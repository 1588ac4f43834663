package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBackgroundConstraintLayout;
import com.ixrevan.sns.core.widget.SNSH2TextView;
import com.ixrevan.sns.core.widget.SNSImageView;
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSToolbarView;

/**
 * Interface representation of a binding between code and layout
 */
public final class SnsFragmentCommonErrorBinding implements ViewBinding {
    /**
     * The root is the background constraint layout itself, not a child, so bind casts the passed
     * view rather than looking it up.
     */
    @NonNull
    public final SNSBackgroundConstraintLayout rootView;

    @NonNull
    public final SNSImageView errorIcon;

    @NonNull
    public final SNSSubtitle2TextView errorSubtitle;

    @NonNull
    public final SNSH2TextView errorTitle;

    /**
     * The three guidelines are bound like any other child; deleting one from the layout makes bind
     * fail even if no code reads it.
     */
    @NonNull
    public final Guideline centerGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final SNSPrimaryButton primaryButton;

    @NonNull
    public final SNSToolbarView toolbar;

    public SnsFragmentCommonErrorBinding(@NonNull SNSBackgroundConstraintLayout rootView,
            @NonNull SNSImageView errorIcon, @NonNull SNSSubtitle2TextView errorSubtitle,
            @NonNull SNSH2TextView errorTitle, @NonNull Guideline centerGuideline,
            @NonNull Guideline endGuideline, @NonNull Guideline startGuideline,
            @NonNull SNSPrimaryButton primaryButton, @NonNull SNSToolbarView toolbar) {
        this.rootView = rootView;
        this.errorIcon = errorIcon;
        this.errorSubtitle = errorSubtitle;
        this.errorTitle = errorTitle;
        this.centerGuideline = centerGuideline;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.primaryButton = primaryButton;
        this.toolbar = toolbar;
    }

    /**
     * Get root layout
     * @return Root layout that wraps all content
     */
    @Override
    @NonNull
    public SNSBackgroundConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Create instance of SnsFragmentCommonErrorBinding without parent
     * @see SnsFragmentCommonErrorBinding#inflate(LayoutInflater, ViewGroup, boolean)
     * @param inflater LayoutInflater that will be used for inflate
     * @return New SnsFragmentCommonErrorBinding instance
     */
    @NonNull
    public static SnsFragmentCommonErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Create instance of SnsFragmentCommonErrorBinding
     * @param inflater LayoutInflater that will be used for inflate
     * @param parent When not {@code null} parameter will be treated as parent
     *   layout for inflated layout
     * @param attachToParent Should be inflated layout attached to parent layout
     *   or not
     * @return New SnsFragmentCommonErrorBinding instance
     */
    @NonNull
    public static SnsFragmentCommonErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here on purpose: the parent gives layout params, and the view is
        // added by hand only when it was asked for.
        View root = inflater.inflate(R.layout.sns_fragment_common_error, parent, false);
        if (attachToParent) {
            // Throws on a null parent when attachToParent is true; the no-parent overload always
            // passes false, so it never gets here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind to existing layout
     * @param view Layout that will be mapped like:
     *   <ul>
     *     <li>
     *       View will be parsed and get needed type:
     *       <ul>
     *         <li>
     *           Cast view to {@link com.ixrevan.sns.core.widget.SNSBackgroundConstraintLayout SNSBackgroundConstraintLayout} via {@code (SNSBackgroundConstraintLayout) view}
     *         </li>
     *       </ul>
     *     </li>
     *   </ul>
     * If root view wrong for some reason exception will be thrown
     * @return New binding instance
     * @throws NullPointerException if some concrete part of layout not exist in input
     * @throws ClassCastException when {@code view} cannot be casted to required type
     */
    @NonNull
    public static SnsFragmentCommonErrorBinding bind(@NonNull View view) {
        int id;
        // id is assigned before every lookup, so after a break it still holds the id of the first
        // view that was missing, and that is what the exception names.
        missingId: {
            id = R.id.sns_error_icon;
            SNSImageView errorIcon = ViewBindings.findChildViewById(view, id);
            if (errorIcon == null) {
                break missingId;
            }

            id = R.id.sns_error_subtitle;
            SNSSubtitle2TextView errorSubtitle = ViewBindings.findChildViewById(view, id);
            if (errorSubtitle == null) {
                break missingId;
            }

            id = R.id.sns_error_title;
            SNSH2TextView errorTitle = ViewBindings.findChildViewById(view, id);
            if (errorTitle == null) {
                break missingId;
            }

            id = R.id.sns_guideline_center;
            Guideline centerGuideline = ViewBindings.findChildViewById(view, id);
            if (centerGuideline == null) {
                break missingId;
            }

            id = R.id.sns_guideline_end;
            Guideline endGuideline = ViewBindings.findChildViewById(view, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.sns_guideline_start;
            Guideline startGuideline = ViewBindings.findChildViewById(view, id);
            if (startGuideline == null) {
                break missingId;
            }

            // Any view in the layout with this id is bound as a SNSPrimaryButton; if the layout
            // has a different type under the id, the assignment fails with a ClassCastException.
            id = R.id.sns_primary_button;
            SNSPrimaryButton primaryButton = ViewBindings.findChildViewById(view, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.sns_toolbar;
            SNSToolbarView toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast comes last, so a layout missing children fails with the missing-id
            // message even when the root type is also wrong.
            return new SnsFragmentCommonErrorBinding((SNSBackgroundConstraintLayout) view, errorIcon,
                    errorSubtitle, errorTitle, centerGuideline, endGuideline, startGuideline,
                    primaryButton, toolbar);
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
