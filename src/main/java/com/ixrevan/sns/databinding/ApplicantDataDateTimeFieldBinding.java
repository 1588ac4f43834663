/*
 * Binds the date-and-time field layout. inflate attaches the layout's content to the given parent
 * and then calls bind on that same parent. bind finds the date-time input, the example text and
 * the label below it and wraps them, with the parent as root, in one object. Callers that already
 * hold a populated view can skip inflate and call bind on it.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSDateTimeInputLayout;
import com.ixrevan.sns.core.widget.SNSSubtitle1TextView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;

public final class ApplicantDataDateTimeFieldBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SNSDateTimeInputLayout dateTimeInput;

  @NonNull
  public final SNSSubtitle2TextView example;

  @NonNull
  public final SNSSubtitle1TextView label;

  /**
   * Assigns the views without validating them; callers that build the binding this way must supply
   * views from the matching layout themselves.
   */
  public ApplicantDataDateTimeFieldBinding(@NonNull View rootView,
      @NonNull SNSDateTimeInputLayout dateTimeInput, @NonNull SNSSubtitle2TextView example,
      @NonNull SNSSubtitle1TextView label) {
    this.rootView = rootView;
    this.dateTimeInput = dateTimeInput;
    this.example = example;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicantDataDateTimeFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated @NonNull, but that is not checked at runtime, so null is rejected
    // here with the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content under parent, so parent is the view that holds
    // the children and is what gets bound.
    inflater.inflate(R.layout.sns_layout_applicant_data_date_time_field, parent);
    return bind(parent);
  }

  @NonNull
  public static ApplicantDataDateTimeFieldBinding bind(@NonNull View rootView) {
    // Looks up each child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.sns_data_datetime;
      SNSDateTimeInputLayout dateTimeInput = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeInput == null) {
        break missingId;
      }

      id = R.id.sns_example;
      SNSSubtitle2TextView example = ViewBindings.findChildViewById(rootView, id);
      if (example == null) {
        break missingId;
      }

      // Example: if the date-time input and the example text are present but the label is absent,
      // the break leaves the block with id set to R.id.sns_label, so the resource lookup below
      // reports sns_label.
      id = R.id.sns_label;
      SNSSubtitle1TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ApplicantDataDateTimeFieldBinding(rootView, dateTimeInput, example, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
