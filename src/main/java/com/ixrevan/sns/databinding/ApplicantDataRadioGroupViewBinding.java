/*
 * Binds a radio-group field layout found inside a given root: an error text, an example text, a
 * label and a radio group. inflate attaches the layout's views to the parent and binds the parent,
 * so getRoot returns that parent. bind checks the four ids in the order error, example, label,
 * radio group and stops at the first one that is absent.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSRadioGroup;
import com.ixrevan.sns.core.widget.SNSSubtitle1TextView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSTextView;

public final class ApplicantDataRadioGroupViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SNSTextView error;

  @NonNull
  public final SNSSubtitle2TextView example;

  @NonNull
  public final SNSSubtitle1TextView label;

  @NonNull
  public final SNSRadioGroup radioGroup;

  public ApplicantDataRadioGroupViewBinding(@NonNull View rootView, @NonNull SNSTextView error,
      @NonNull SNSSubtitle2TextView example, @NonNull SNSSubtitle1TextView label,
      @NonNull SNSRadioGroup radioGroup) {
    this.rootView = rootView;
    this.error = error;
    this.example = example;
    this.label = label;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicantDataRadioGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sns_layout_applicant_data_radio_group_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ApplicantDataRadioGroupViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step records the id before looking it up, so after a break id still names the view that
    // was not found. For example, if the label is absent, error and example are found first and
    // the exception reports the label's resource name.
    missingId: {
      id = R.id.sns_error;
      SNSTextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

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

      id = R.id.sns_radiogroup;
      SNSRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      return new ApplicantDataRadioGroupViewBinding(rootView, error, example, label, radioGroup);
    }
    // getResourceName turns the numeric id into its full resource name for the message; if that
    // lookup itself fails, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
