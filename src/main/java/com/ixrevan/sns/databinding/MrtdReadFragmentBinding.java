/*
 * Binds the sns_fragment_mrtd_read layout to typed view fields. The layout's ConstraintLayout root
 * holds fifteen required descendants: a toolbar, three text views, four image views, a dots
 * progress view, two buttons, two guidelines, a Group and a FrameLayout. inflate builds the tree
 * and passes it to bind, which casts the root first and then checks the ids in a fixed nested
 * order. The first missing id stops the chain with NullPointerException. The root is stored in
 * both root and rootContainer.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSDotsProgressView;
import com.ixrevan.sns.core.widget.SNSH1TextView;
import com.ixrevan.sns.core.widget.SNSImageView;
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSSecondaryButton;
import com.ixrevan.sns.core.widget.SNSSubtitle1TextView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class MrtdReadFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * bind fills this with the same ConstraintLayout as root.
     */
    public final ConstraintLayout rootContainer;

    /**
     * bind only requires this FrameLayout to exist; none of its children are bound here.
     */
    public final FrameLayout customView;

    public final SNSImageView document;

    /**
     * Guidelines draw nothing but are still required, so removing one from the layout makes bind
     * throw.
     */
    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final SNSSubtitle1TextView hint;

    /**
     * A ConstraintLayout Group: changing its visibility applies to every view it references, not
     * to a single child.
     */
    public final Group instructions;

    public final SNSImageView nfcIcon;

    public final SNSImageView phone;

    public final SNSPrimaryButton primaryButton;

    public final SNSDotsProgressView readingProgress;

    public final SNSSecondaryButton secondaryButton;

    public final SNSImageView status;

    public final SNSSubtitle2TextView subtitle;

    public final SNSH1TextView title;

    public final SNSToolbarView toolbar;

    public MrtdReadFragmentBinding(final ConstraintLayout root,
            final ConstraintLayout rootContainer, final FrameLayout customView,
            final SNSImageView document, final Guideline guidelineEnd,
            final Guideline guidelineStart, final SNSSubtitle1TextView hint,
            final Group instructions, final SNSImageView nfcIcon,
            final SNSImageView phone, final SNSPrimaryButton primaryButton,
            final SNSDotsProgressView readingProgress,
            final SNSSecondaryButton secondaryButton, final SNSImageView status,
            final SNSSubtitle2TextView subtitle, final SNSH1TextView title,
            final SNSToolbarView toolbar) {
        this.root = root;
        this.rootContainer = rootContainer;
        this.customView = customView;
        this.document = document;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.hint = hint;
        this.instructions = instructions;
        this.nfcIcon = nfcIcon;
        this.phone = phone;
        this.primaryButton = primaryButton;
        this.readingProgress = readingProgress;
        this.secondaryButton = secondaryButton;
        this.status = status;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the caller must attach getRoot() itself.
     */
    public static MrtdReadFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MrtdReadFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; a non-null parent only supplies layout params, and
        // attachToParent true with a null parent throws NullPointerException in addView.
        final View root = inflater.inflate(R.layout.sns_fragment_mrtd_read, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MrtdReadFragmentBinding bind(View rootView) {
        // Cast before any lookup, so a wrong root type throws ClassCastException immediately
        // instead of a missing-id error.
        final ConstraintLayout root = (ConstraintLayout) rootView;
        // viewId is updated before each lookup so the error message names whichever id came back
        // null.
        int viewId = R.id.sns_custom_view;

        // findChildViewById is generic, so lookups without an explicit cast get their type by
        // inference.
        final FrameLayout customView = ViewBindings.findChildViewById(rootView, viewId);
        if (customView != null) {
            viewId = R.id.sns_document;
            final SNSImageView document = ViewBindings.findChildViewById(rootView, viewId);
            if (document != null) {
                viewId = R.id.sns_guideline_end;
                final Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, viewId);
                if (guidelineEnd != null) {
                    viewId = R.id.sns_guideline_start;
                    final Guideline guidelineStart = ViewBindings.findChildViewById(rootView, viewId);
                    if (guidelineStart != null) {
                        viewId = R.id.sns_hint;
                        final SNSSubtitle1TextView hint = (SNSSubtitle1TextView) ViewBindings.findChildViewById(rootView, viewId);
                        if (hint != null) {
                            viewId = R.id.sns_instructions;
                            final Group instructions = ViewBindings.findChildViewById(rootView, viewId);
                            if (instructions != null) {
                                viewId = R.id.sns_nfc_icon;
                                final SNSImageView nfcIcon = (SNSImageView) ViewBindings.findChildViewById(rootView, viewId);
                                if (nfcIcon != null) {
                                    viewId = R.id.sns_phone;
                                    final SNSImageView phone = (SNSImageView) ViewBindings.findChildViewById(rootView, viewId);
                                    if (phone != null) {
                                        viewId = R.id.sns_primary_button;
                                        final SNSPrimaryButton primaryButton = (SNSPrimaryButton) ViewBindings.findChildViewById(rootView, viewId);
                                        if (primaryButton != null) {
                                            viewId = R.id.sns_reading_progress;
                                            final SNSDotsProgressView readingProgress = (SNSDotsProgressView) ViewBindings.findChildViewById(rootView, viewId);
                                            if (readingProgress != null) {
                                                viewId = R.id.sns_secondary_button;
                                                final SNSSecondaryButton secondaryButton = (SNSSecondaryButton) ViewBindings.findChildViewById(rootView, viewId);
                                                if (secondaryButton != null) {
                                                    viewId = R.id.sns_status;
                                                    final SNSImageView status = (SNSImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                    if (status != null) {
                                                        // Ids such as sns_subtitle, sns_title and
                                                        // sns_toolbar also appear in other layouts; the
                                                        // search is limited to descendants of rootView, so
                                                        // only this tree's views match.
                                                        viewId = R.id.sns_subtitle;
                                                        final SNSSubtitle2TextView subtitle = (SNSSubtitle2TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                        if (subtitle != null) {
                                                            viewId = R.id.sns_title;
                                                            final SNSH1TextView title = (SNSH1TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                            if (title != null) {
                                                                viewId = R.id.sns_toolbar;
                                                                final SNSToolbarView toolbar = (SNSToolbarView) ViewBindings.findChildViewById(rootView, viewId);
                                                                if (toolbar != null) {
                                                                    // root is passed twice to fill both root and
                                                                    // rootContainer.
                                                                    return new MrtdReadFragmentBinding(root, root, customView, document, guidelineEnd, guidelineStart, hint, instructions, nfcIcon, phone, primaryButton, readingProgress, secondaryButton, status, subtitle, title, toolbar);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if sns_status is missing, the eleven lookups from sns_custom_view through
        // sns_secondary_button succeed and viewId is R.id.sns_status. The message names that id,
        // and sns_subtitle, sns_title and sns_toolbar are never searched.
        final String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
