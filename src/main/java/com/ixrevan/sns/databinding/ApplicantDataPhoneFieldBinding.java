/*
 * Wraps an inflated phone-field layout and exposes its example text, label, flagged phone input
 * layout and inner edit text as typed fields. inflate adds the layout's views directly into the
 * given parent and then passes that parent to bind, so the parent itself becomes the binding's
 * root. bind looks up each required child by id in a fixed order and either builds the binding or
 * throws with the first missing id.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSFlaggedInputLayout;
import com.ixrevan.sns.core.widget.SNSSubtitle1TextView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSTextInputEditText;

public final class ApplicantDataPhoneFieldBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SNSSubtitle2TextView example;

  @NonNull
  public final SNSSubtitle1TextView label;

  @NonNull
  public final SNSFlaggedInputLayout phone;

  @NonNull
  public final SNSTextInputEditText phoneId;

  public ApplicantDataPhoneFieldBinding(@NonNull View rootView,
      @NonNull SNSSubtitle2TextView example, @NonNull SNSSubtitle1TextView label,
      @NonNull SNSFlaggedInputLayout phone, @NonNull SNSTextInputEditText phoneId) {
    this.rootView = rootView;
    this.example = example;
    this.label = label;
    this.phone = phone;
    this.phoneId = phoneId;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicantDataPhoneFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here, before any
    // inflation, with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this overload attaches the inflated views to parent right away,
    // which is why bind searches parent rather than the returned view.
    inflater.inflate(R.layout.sns_layout_applicant_data_phone_field, parent);
    return bind(parent);
  }

  @NonNull
  public static ApplicantDataPhoneFieldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sns_example;
      SNSSubtitle2TextView example = ViewBindings.findChildViewById(rootView, id);
      if (example == null) {
        break missingId;
      }

      id = R.id.sns_label;
      SNSSubtitle1TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.sns_phone;
      SNSFlaggedInputLayout phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.sns_phone_id;
      SNSTextInputEditText phoneId = ViewBindings.findChildViewById(rootView, id);
      if (phoneId == null) {
        break missingId;
      }

      return new ApplicantDataPhoneFieldBinding(rootView, example, label, phone, phoneId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
