/*
 * Wraps a ConstraintLayout-rooted layout that holds a single country selection field. inflate
 * builds R.layout.sns_country_bottom_selector, adds it to parent when asked, and passes the root
 * to bind. bind finds sns_country_field under the root. If the field is absent, bind throws a
 * NullPointerException with the id's resource name; otherwise it casts the root to
 * ConstraintLayout and returns the binding.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionCountryFieldView;

public final class CountryBottomSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SNSApplicantDataSelectionCountryFieldView countryField;

  public CountryBottomSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull SNSApplicantDataSelectionCountryFieldView countryField) {
    this.rootView = rootView;
    this.countryField = countryField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryBottomSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view; with no parent, no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryBottomSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the optional addView below does it, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sns_country_bottom_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryBottomSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so the labeled block exits either with a binding or with
      // this id as the missing one.
      id = R.id.sns_country_field;
      SNSApplicantDataSelectionCountryFieldView countryField = ViewBindings.findChildViewById(rootView, id);
      if (countryField == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a non-ConstraintLayout root fails with
      // ClassCastException only once the field was found.
      return new CountryBottomSelectorBinding((ConstraintLayout) rootView, countryField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
