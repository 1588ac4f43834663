/*
 * Binds the sixteen child views of the verification step layout under a ConstraintLayout root.
 * They cover the email and phone inputs, a PIN code view, status and error text, buttons,
 * headings, a toolbar and three guidelines. inflate creates the view detached, adds it to a parent
 * only on request, and passes it to bind. bind resolves every child by id in a fixed order and
 * requires all sixteen. The first one missing aborts with an exception naming its id, and the root
 * is cast only after all lookups succeed.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSFlaggedInputLayout;
import com.ixrevan.sns.core.widget.SNSH1TextView;
import com.ixrevan.sns.core.widget.SNSImageView;
import com.ixrevan.sns.core.widget.SNSLinkButton;
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSTextInputEditText;
import com.ixrevan.sns.core.widget.SNSTextInputLayout;
import com.ixrevan.sns.core.widget.SNSToolbarView;
import com.ixrevan.sns.core.widget.pincode.SNSPinView;

public final class VerificationStepFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound to the view with id sns_email.
     */
    @NonNull
    public final SNSTextInputLayout emailLayout;

    /**
     * Bound to id sns_email_id through its own lookup, not taken from emailLayout.
     */
    @NonNull
    public final SNSTextInputEditText emailInput;

    @NonNull
    public final Guideline guidelineCenter;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    /**
     * Bound to the view with id sns_otp_error.
     */
    @NonNull
    public final SNSSubtitle2TextView otpError;

    /**
     * Bound to id sns_phone; an SNSFlaggedInputLayout, unlike the SNSTextInputLayout used for
     * email.
     */
    @NonNull
    public final SNSFlaggedInputLayout phoneLayout;

    /**
     * Bound to id sns_phone_id; shares its type with emailInput, so the two are told apart only by
     * id.
     */
    @NonNull
    public final SNSTextInputEditText phoneInput;

    /**
     * Bound to the view with id sns_pin_code.
     */
    @NonNull
    public final SNSPinView pinCode;

    @NonNull
    public final SNSPrimaryButton primaryButton;

    /**
     * Bound to the view with id sns_resend_verification_code.
     */
    @NonNull
    public final SNSLinkButton resendButton;

    @NonNull
    public final SNSSubtitle2TextView statusComment;

    @NonNull
    public final SNSImageView statusIcon;

    @NonNull
    public final SNSSubtitle2TextView subtitle;

    @NonNull
    public final SNSH1TextView title;

    @NonNull
    public final SNSToolbarView toolbar;

    /**
     * The arguments are positional, and several share a type: three Guideline, three
     * SNSSubtitle2TextView, two SNSTextInputEditText and two SNSImageView. Swapping two of the
     * same type still compiles but binds the wrong view, so the order must match the parameter
     * names. The NonNull annotations only inform tooling; nothing here checks them.
     */
    public VerificationStepFragmentBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull SNSTextInputLayout emailLayout,
                                            @NonNull SNSTextInputEditText emailInput,
                                            @NonNull Guideline guidelineCenter,
                                            @NonNull Guideline guidelineEnd,
                                            @NonNull Guideline guidelineStart,
                                            @NonNull SNSSubtitle2TextView otpError,
                                            @NonNull SNSFlaggedInputLayout phoneLayout,
                                            @NonNull SNSTextInputEditText phoneInput,
                                            @NonNull SNSPinView pinCode,
                                            @NonNull SNSPrimaryButton primaryButton,
                                            @NonNull SNSLinkButton resendButton,
                                            @NonNull SNSSubtitle2TextView statusComment,
                                            @NonNull SNSImageView statusIcon,
                                            @NonNull SNSSubtitle2TextView subtitle,
                                            @NonNull SNSH1TextView title,
                                            @NonNull SNSToolbarView toolbar) {
        this.rootView = rootView;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.guidelineCenter = guidelineCenter;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.otpError = otpError;
        this.phoneLayout = phoneLayout;
        this.phoneInput = phoneInput;
        this.pinCode = pinCode;
        this.primaryButton = primaryButton;
        this.resendButton = resendButton;
        this.statusComment = statusComment;
        this.statusIcon = statusIcon;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VerificationStepFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no LayoutParams are generated for the root, and it stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerificationStepFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sns_fragment_verification_step, parent, false);
        // Needs a non-null parent whenever attachToParent is true; a null parent throws a
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerificationStepFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so at a break id holds the id that failed, and no
        // later id is checked. For example, if the first fifteen views are found but sns_toolbar
        // is not, id equals R.id.sns_toolbar, and the message names sns_toolbar. A view that is
        // found but has the wrong type throws a ClassCastException at its assignment instead.
        missingId: {
            id = R.id.sns_email;
            SNSTextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }

            id = R.id.sns_email_id;
            SNSTextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.sns_guideline_center;
            Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
            if (guidelineCenter == null) {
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

            id = R.id.sns_otp_error;
            SNSSubtitle2TextView otpError = ViewBindings.findChildViewById(rootView, id);
            if (otpError == null) {
                break missingId;
            }

            id = R.id.sns_phone;
            SNSFlaggedInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.sns_phone_id;
            SNSTextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.sns_pin_code;
            SNSPinView pinCode = ViewBindings.findChildViewById(rootView, id);
            if (pinCode == null) {
                break missingId;
            }

            id = R.id.sns_primary_button;
            SNSPrimaryButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.sns_resend_verification_code;
            SNSLinkButton resendButton = ViewBindings.findChildViewById(rootView, id);
            if (resendButton == null) {
                break missingId;
            }

            id = R.id.sns_status_comment;
            SNSSubtitle2TextView statusComment = ViewBindings.findChildViewById(rootView, id);
            if (statusComment == null) {
                break missingId;
            }

            id = R.id.sns_status_icon;
            SNSImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = R.id.sns_subtitle;
            SNSSubtitle2TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.sns_title;
            SNSH1TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.sns_toolbar;
            SNSToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Arguments follow the constructor's order exactly; the cast throws a
            // ClassCastException if the root is not a ConstraintLayout.
            return new VerificationStepFragmentBinding((ConstraintLayout) rootView, emailLayout, emailInput, guidelineCenter, guidelineEnd, guidelineStart, otpError, phoneLayout, phoneInput, pinCode, primaryButton, resendButton, statusComment, statusIcon, subtitle, title, toolbar);
        }
        // The message carries the failing id's full resource name in the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
