/*
 * Binds the one-time-code entry screen: a PIN input with its error text, a resend-code link
 * button, a title and subtitle, a status area with icon, title and comment, an error bottom sheet,
 * a toolbar and a centre guideline. inflate builds R.layout.sns_otp_input_fragment, optionally
 * attaches it by hand, and passes the root to bind. bind looks up twelve views by id in a fixed
 * order. It returns the binding only if every one is present; otherwise it throws a
 * NullPointerException naming the first missing id. The root is cast to SNSBackgroundView when the
 * binding is constructed.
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
import com.ixrevan.sns.core.widget.SNSBackgroundView;
import com.ixrevan.sns.core.widget.SNSErrorBottomSheetView;
import com.ixrevan.sns.core.widget.SNSH1TextView;
import com.ixrevan.sns.core.widget.SNSH2TextView;
import com.ixrevan.sns.core.widget.SNSImageView;
import com.ixrevan.sns.core.widget.SNSLinkButton;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSToolbarView;
import com.ixrevan.sns.core.widget.pincode.SNSPinView;

public final class OtpInputFragmentBinding implements ViewBinding {
  @NonNull
  public final SNSBackgroundView rootView;

  /**
   * Part of the layout and looked up like any other child, so the layout must contain it even when
   * no error is shown.
   */
  @NonNull
  public final SNSErrorBottomSheetView errorBottomSheet;

  @NonNull
  public final ConstraintLayout fragmentContent;

  /**
   * A Guideline is a layout helper that is still a view with an id, so a missing guideline fails
   * bind just like a missing widget.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final SNSPinView pinCode;

  /**
   * Kept separate from pinCode so that error text can be set without touching the input view.
   */
  @NonNull
  public final SNSSubtitle2TextView pinError;

  @NonNull
  public final SNSLinkButton resendVerificationCode;

  /**
   * The status icon, title and comment are three separately bound views; each must exist for bind
   * to succeed.
   */
  @NonNull
  public final SNSSubtitle2TextView statusComment;

  @NonNull
  public final SNSImageView statusIcon;

  @NonNull
  public final SNSH2TextView statusTitle;

  @NonNull
  public final SNSSubtitle2TextView subtitle;

  @NonNull
  public final SNSH1TextView title;

  @NonNull
  public final SNSToolbarView toolbar;

  /**
   * Arguments are assigned by position, and several share a type (three SNSSubtitle2TextView), so
   * bind must keep pinError, statusComment and subtitle in this order.
   */
  public OtpInputFragmentBinding(@NonNull SNSBackgroundView rootView,
      @NonNull SNSErrorBottomSheetView errorBottomSheet,
      @NonNull ConstraintLayout fragmentContent, @NonNull Guideline guidelineCenter,
      @NonNull SNSPinView pinCode, @NonNull SNSSubtitle2TextView pinError,
      @NonNull SNSLinkButton resendVerificationCode, @NonNull SNSSubtitle2TextView statusComment,
      @NonNull SNSImageView statusIcon, @NonNull SNSH2TextView statusTitle,
      @NonNull SNSSubtitle2TextView subtitle, @NonNull SNSH1TextView title,
      @NonNull SNSToolbarView toolbar) {
    this.rootView = rootView;
    this.errorBottomSheet = errorBottomSheet;
    this.fragmentContent = fragmentContent;
    this.guidelineCenter = guidelineCenter;
    this.pinCode = pinCode;
    this.pinError = pinError;
    this.resendVerificationCode = resendVerificationCode;
    this.statusComment = statusComment;
    this.statusIcon = statusIcon;
    this.statusTitle = statusTitle;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SNSBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result; the caller attaches it, for example as a fragment view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so its layout params apply, but never lets the inflater attach; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.sns_otp_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpInputFragmentBinding bind(@NonNull View rootView) {
    // Records which id is being resolved, because the exception after the block is built from this
    // variable only.
    int id;
    missingId: {
      id = R.id.sns_error_bottom_sheet;
      // Lookups run in the order of the declared fields; when several views are missing, only the
      // first one in this order is reported.
      SNSErrorBottomSheetView errorBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (errorBottomSheet == null) {
        break missingId;
      }

      id = R.id.sns_fragment_content;
      ConstraintLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.sns_guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.sns_pin_code;
      SNSPinView pinCode = ViewBindings.findChildViewById(rootView, id);
      if (pinCode == null) {
        break missingId;
      }

      id = R.id.sns_pin_error;
      SNSSubtitle2TextView pinError = ViewBindings.findChildViewById(rootView, id);
      if (pinError == null) {
        break missingId;
      }

      id = R.id.sns_resend_verification_code;
      SNSLinkButton resendVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (resendVerificationCode == null) {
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

      id = R.id.sns_status_title;
      SNSH2TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      // Ids such as sns_subtitle and sns_title are also used in other layouts; the lookup searches
      // only under this root, so a view of the same id outside this root is not found.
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

      // The cast happens after all twelve lookups, so a root of the wrong type fails with
      // ClassCastException only when the layout is otherwise complete.
      return new OtpInputFragmentBinding((SNSBackgroundView) rootView, errorBottomSheet,
          fragmentContent, guidelineCenter, pinCode, pinError, resendVerificationCode, statusComment,
          statusIcon, statusTitle, subtitle, title, toolbar);
    }
    // Converts the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
