/*
 * Binds the multiselect applicant data layout. inflate adds its views directly into the given
 * parent, and bind searches that parent for six required children, from the check group through
 * the label container and its icon. The first child not found aborts binding with a
 * NullPointerException carrying its resource name, so bind never returns a partly filled binding.
 * rootView keeps the view passed to bind, which after inflate is the caller's parent.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSCheckGroup;
import com.ixrevan.sns.core.widget.SNSImageView;
import com.ixrevan.sns.core.widget.SNSSubtitle1TextView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSTextView;

public final class ApplicantDataMultiselectViewBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final SNSImageView labelIcon;

  /**
   * Stores the views without checking them; bind is the path that makes sure each argument is
   * non-null.
   */
  public ApplicantDataMultiselectViewBinding(@NonNull View rootView,
      @NonNull SNSCheckGroup checkGroup, @NonNull SNSTextView errorText,
      @NonNull SNSSubtitle2TextView example, @NonNull SNSSubtitle1TextView label,
      @NonNull LinearLayout labelContainer, @NonNull SNSImageView labelIcon) {
    this.rootView = rootView;
    this.checkGroup = checkGroup;
    this.errorText = errorText;
    this.example = example;
    this.label = label;
    this.labelContainer = labelContainer;
    this.labelIcon = labelIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicantDataMultiselectViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation alone does not stop a null, and inflating into
    // null would leave nothing for bind to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent during inflation places the layout's children under parent, so bind must
    // search parent; binding any other view would not find them.
    inflater.inflate(R.layout.sns_layout_applicant_data_multiselect_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ApplicantDataMultiselectViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order (check group, error, example, label, label container, label
    // icon), and the id of the first one missing is what reaches the throw below.
    missingId: {
      id = R.id.sns_checkgroup;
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

      id = R.id.sns_label_container;
      LinearLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.sns_label_icon;
      SNSImageView labelIcon = ViewBindings.findChildViewById(rootView, id);
      if (labelIcon == null) {
        break missingId;
      }

      return new ApplicantDataMultiselectViewBinding(rootView, checkGroup, errorText, example,
          label, labelContainer, labelIcon);
    }
    // getResourceName turns the numeric id into its resource name for the message; the exception
    // type is the same whichever child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
