/*
 * Gives typed access to a bottom-sheet view, a primary and a secondary button, an image and a text
 * view, all found under one root. inflate attaches the layout's views to the parent it is given
 * and binds against that parent, so the parent is the root. bind looks the five views up in a
 * fixed order and throws a NullPointerException that names the first missing id.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBottomSheetView;
import com.ixrevan.sns.core.widget.SNSImageView;
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSSecondaryButton;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;

public final class ErrorBottomSheetBinding implements ViewBinding {
  /**
   * The root the five children were found under. When the binding is built by inflate, this is the
   * caller's parent, so getRoot returns that parent rather than a newly created view.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final SNSBottomSheetView bottomSheet;

  @NonNull
  public final SNSPrimaryButton primaryButton;

  @NonNull
  public final SNSSecondaryButton secondaryButton;

  @NonNull
  public final SNSImageView startIcon;

  @NonNull
  public final SNSSubtitle2TextView text;

  public ErrorBottomSheetBinding(@NonNull View rootView,
      @NonNull SNSBottomSheetView bottomSheet, @NonNull SNSPrimaryButton primaryButton,
      @NonNull SNSSecondaryButton secondaryButton, @NonNull SNSImageView startIcon,
      @NonNull SNSSubtitle2TextView text) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.startIcon = startIcon;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since inflation attaches into it and bind then searches
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this LayoutInflater overload attaches the inflated views to parent
    // rather than returning them detached.
    inflater.inflate(R.layout.sns_layout_error_bottom_sheet, parent);
    return bind(parent);
  }

  @NonNull
  public static ErrorBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The order matters only for the error: whichever id in this sequence is missing first is
      // the one reported, and the lookups after it are skipped.
      id = R.id.sns_bottom_sheet;
      SNSBottomSheetView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.sns_primary_button;
      SNSPrimaryButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.sns_secondary_button;
      SNSSecondaryButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.sns_start_icon;
      SNSImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.sns_text;
      SNSSubtitle2TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ErrorBottomSheetBinding(rootView, bottomSheet, primaryButton, secondaryButton,
          startIcon, text);
    }
    // getResourceName turns the int id into its full package:type/name form for the message. For
    // example, a missing sns_start_icon is reported by that name even if every earlier view was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
