/*
 * Holds the views of the eKYC fragment layout, whose root is a FrameLayout, so a fragment can
 * reach its toolbars, pin entry, buttons, status texts, error sheet and web view bottom sheet by
 * field. The inflate overloads build the layout from sns_fragment_ekyc, optionally add it to a
 * parent, and pass the new root to bind. bind requires all nineteen children and throws a
 * NullPointerException naming the first one it cannot find. Only after every lookup succeeds is
 * the root cast to FrameLayout and the binding constructed.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBottomSheetView;
import com.ixrevan.sns.core.widget.SNSErrorBottomSheetView;
import com.ixrevan.sns.core.widget.SNSH1TextView;
import com.ixrevan.sns.core.widget.SNSH2TextView;
import com.ixrevan.sns.core.widget.SNSImageView;
import com.ixrevan.sns.core.widget.SNSLinkButton;
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSSecondaryButton;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSToolbarView;
import com.ixrevan.sns.core.widget.pincode.SNSPinView;

public final class FragmentEkycBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the view it receives; a layout whose top element is
   * another type throws ClassCastException in bind.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SNSToolbarView bottomSheetToolbar;

  @NonNull
  public final SNSErrorBottomSheetView errorBottomSheet;

  @NonNull
  public final ScrollView formContainer;

  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final SNSPinView pinCode;

  @NonNull
  public final SNSSubtitle2TextView pinError;

  @NonNull
  public final SNSPrimaryButton primaryButton;

  @NonNull
  public final SNSLinkButton resendVerificationCode;

  @NonNull
  public final SNSSecondaryButton secondaryButton;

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

  @NonNull
  public final SNSBottomSheetView webViewBottomSheet;

  @NonNull
  public final CoordinatorLayout webViewBottomSheetContainer;

  @NonNull
  public final WebView webView;

  /**
   * Assigns each view without null checks; bind is what ensures every argument is non-null before
   * this runs.
   */
  public FragmentEkycBinding(@NonNull FrameLayout rootView,
      @NonNull SNSToolbarView bottomSheetToolbar, @NonNull SNSErrorBottomSheetView errorBottomSheet,
      @NonNull ScrollView formContainer, @NonNull ConstraintLayout fragmentContent,
      @NonNull Guideline guidelineCenter, @NonNull SNSPinView pinCode,
      @NonNull SNSSubtitle2TextView pinError, @NonNull SNSPrimaryButton primaryButton,
      @NonNull SNSLinkButton resendVerificationCode, @NonNull SNSSecondaryButton secondaryButton,
      @NonNull SNSSubtitle2TextView statusComment, @NonNull SNSImageView statusIcon,
      @NonNull SNSH2TextView statusTitle, @NonNull SNSSubtitle2TextView subtitle,
      @NonNull SNSH1TextView title, @NonNull SNSToolbarView toolbar,
      @NonNull SNSBottomSheetView webViewBottomSheet,
      @NonNull CoordinatorLayout webViewBottomSheetContainer, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomSheetToolbar = bottomSheetToolbar;
    this.errorBottomSheet = errorBottomSheet;
    this.formContainer = formContainer;
    this.fragmentContent = fragmentContent;
    this.guidelineCenter = guidelineCenter;
    this.pinCode = pinCode;
    this.pinError = pinError;
    this.primaryButton = primaryButton;
    this.resendVerificationCode = resendVerificationCode;
    this.secondaryButton = secondaryButton;
    this.statusComment = statusComment;
    this.statusIcon = statusIcon;
    this.statusTitle = statusTitle;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
    this.webViewBottomSheet = webViewBottomSheet;
    this.webViewBottomSheetContainer = webViewBottomSheetContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEkycBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent's type while leaving attachment to the explicit addView below; with parent null,
    // the root's layout params from the layout are not applied.
    View root = inflater.inflate(R.layout.sns_fragment_ekyc, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException;
    // the one-argument inflate always passes false, so it never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root rather than on parent, so lookups see only this layout's
    // views and not other children of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEkycBinding bind(@NonNull View rootView) {
    int id;
    // Nineteen lookups run in declaration order, each assigning id first; the first one that
    // returns null breaks out with id naming that view, and no later view is searched.
    missingId: {
      id = R.id.sns_bottomsheet_toolbar;
      SNSToolbarView bottomSheetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetToolbar == null) {
        break missingId;
      }

      id = R.id.sns_error_bottom_sheet;
      SNSErrorBottomSheetView errorBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (errorBottomSheet == null) {
        break missingId;
      }

      id = R.id.sns_form_container;
      ScrollView formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.sns_fragment_content;
      ConstraintLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      // A Guideline is a view in the hierarchy like the others, so it is looked up and required
      // the same way even though it only serves as a positioning reference.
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

      id = R.id.sns_primary_button;
      SNSPrimaryButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.sns_resend_verification_code;
      SNSLinkButton resendVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (resendVerificationCode == null) {
        break missingId;
      }

      id = R.id.sns_secondary_button;
      SNSSecondaryButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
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

      // sns_bottomsheet_toolbar and sns_toolbar are both SNSToolbarView but are separate ids, so
      // each must be present on its own.
      id = R.id.sns_toolbar;
      SNSToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.sns_web_view_bottom_sheet;
      SNSBottomSheetView webViewBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (webViewBottomSheet == null) {
        break missingId;
      }

      id = R.id.sns_web_view_bottom_sheet_container;
      CoordinatorLayout webViewBottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewBottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.sns_webview;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The FrameLayout cast is attempted only after all nineteen views were found, so a root of
      // the wrong type fails here with ClassCastException rather than with the missing-view
      // message.
      return new FragmentEkycBinding((FrameLayout) rootView, bottomSheetToolbar, errorBottomSheet,
          formContainer, fragmentContent, guidelineCenter, pinCode, pinError, primaryButton,
          resendVerificationCode, secondaryButton, statusComment, statusIcon, statusTitle, subtitle,
          title, toolbar, webViewBottomSheet, webViewBottomSheetContainer, webView);
    }
    // Reached only through a break; e.g. if every view up to sns_pin_code is found but
    // sns_pin_error is not, id equals R.id.sns_pin_error and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
