/*
 * Binds a section layout that has a subtitle text view and a label heading. inflate adds the
 * layout's content straight into the caller's parent and then binds that parent. The binding's
 * root is therefore the parent itself, and the lookups search the parent's children.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSH2TextView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;

public final class ApplicantDataSectionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SNSSubtitle2TextView subtitle;

  @NonNull
  public final SNSH2TextView label;

  public ApplicantDataSectionBinding(@NonNull View rootView,
      @NonNull SNSSubtitle2TextView subtitle, @NonNull SNSH2TextView label) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicantDataSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check throws a NullPointerException with the message "parent" before inflating,
    // because the content is attached to parent and then looked up there.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sns_layout_applicant_data_section, parent);
    return bind(parent);
  }

  @NonNull
  public static ApplicantDataSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sns_description;
      // The view with ID sns_description is held in the field named subtitle.
      SNSSubtitle2TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.sns_label;
      SNSH2TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ApplicantDataSectionBinding(rootView, subtitle, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
