/*
 * Wraps the views of the applicant data file field layout in final fields for direct access.
 * inflate adds that layout's views straight into a caller-supplied parent, then calls bind on that
 * parent. bind looks up four required children under it, and the first one missing ends binding
 * with a NullPointerException naming its resource. A binding returned by bind therefore holds
 * every view, and getRoot returns the view bind was given, which after inflate is the parent
 * itself.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSCheckGroup;
import com.ixrevan.sns.core.widget.SNSSubtitle1TextView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSTextView;

public final class ApplicantDataFileFieldViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SNSCheckGroup checkGroup;

  @NonNull
  public final SNSTextView errorText;

  @NonNull
  public final SNSSubtitle2TextView example;

  @NonNull
  public final SNSSubtitle1TextView label;

  public ApplicantDataFileFieldViewBinding(@NonNull View rootView,
      @NonNull SNSCheckGroup checkGroup, @NonNull SNSTextView errorText,
      @NonNull SNSSubtitle2TextView example, @NonNull SNSSubtitle1TextView label) {
    this.rootView = rootView;
    this.checkGroup = checkGroup;
    this.errorText = errorText;
    this.example = example;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicantDataFileFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this test rejects a null parent with the message
    // "parent" before anything is inflated into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the layout's views end up inside
    // parent and no separate root is returned for use; that is why bind is handed parent.
    inflater.inflate(R.layout.sns_layout_applicant_data_file_field_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ApplicantDataFileFieldViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a break leaves the block, id still holds the
    // first id not found; e.g. if sns_data_file is found but sns_error is not, the exception names
    // sns_error and the later two are never searched.
    missingId: {
      id = R.id.sns_data_file;
      SNSCheckGroup checkGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkGroup == null) {
        break missingId;
      }

      id = R.id.sns_error;
      SNSTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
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

      return new ApplicantDataFileFieldViewBinding(rootView, checkGroup, errorText, example, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
