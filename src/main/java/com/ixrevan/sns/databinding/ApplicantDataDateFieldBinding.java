/*
 * Binds the date-field layout to typed fields. inflate adds the layout's content to a
 * caller-supplied parent, and bind then finds the date input, the example text and the label among
 * that parent's descendants. The result keeps the parent as its root along with the three child
 * views, so callers read them as fields instead of repeating lookups. bind can also be called
 * directly on a view that already contains these children.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSDateInputLayout;
import com.ixrevan.sns.core.widget.SNSSubtitle1TextView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;

public final class ApplicantDataDateFieldBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SNSDateInputLayout dateInput;

  @NonNull
  public final SNSSubtitle2TextView example;

  @NonNull
  public final SNSSubtitle1TextView label;

  /**
   * Stores the views exactly as given, with no checks; only bind guarantees that each view was
   * actually found.
   */
  public ApplicantDataDateFieldBinding(@NonNull View rootView,
      @NonNull SNSDateInputLayout dateInput, @NonNull SNSSubtitle2TextView example,
      @NonNull SNSSubtitle1TextView label) {
    this.rootView = rootView;
    this.dateInput = dateInput;
    this.example = example;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicantDataDateFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not enforced at runtime, so this explicit check
    // rejects a null parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated content to it, and nothing is returned for
    // a new top view. That is why bind runs on parent, which then becomes the binding's root.
    inflater.inflate(R.layout.sns_layout_applicant_data_date_field, parent);
    return bind(parent);
  }

  @NonNull
  public static ApplicantDataDateFieldBinding bind(@NonNull View rootView) {
    // Looks up each child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.sns_data_date;
      SNSDateInputLayout dateInput = ViewBindings.findChildViewById(rootView, id);
      if (dateInput == null) {
        break missingId;
      }

      id = R.id.sns_example;
      SNSSubtitle2TextView example = ViewBindings.findChildViewById(rootView, id);
      if (example == null) {
        break missingId;
      }

      // If sns_data_date and sns_example are found but sns_label is not, id still holds
      // R.id.sns_label when the break leaves the block, so that name goes into the exception.
      id = R.id.sns_label;
      SNSSubtitle1TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ApplicantDataDateFieldBinding(rootView, dateInput, example, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
