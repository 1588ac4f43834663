/*
 * Holds typed references to the views of the sns_exit_survey_success layout: a LinearLayout root
 * with an SNSImageView icon and an SNSH2TextView title. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each child by id and returns a binding whose final
 * fields keep those views. If a child is missing, it throws a NullPointerException naming the
 * first id it could not find.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSH2TextView;
import com.ixrevan.sns.core.widget.SNSImageView;

public final class ExitSurveySuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SNSImageView snsSuccessIcon;

  @NonNull
  public final SNSH2TextView snsSuccessTitle;

  public ExitSurveySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull SNSImageView snsSuccessIcon, @NonNull SNSH2TextView snsSuccessTitle) {
    this.rootView = rootView;
    this.snsSuccessIcon = snsSuccessIcon;
    this.snsSuccessTitle = snsSuccessTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitSurveySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitSurveySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater but never attached there, so the inflater still returns
    // the layout's own root, which bind needs. Attaching happens below, which means attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.sns_exit_survey_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitSurveySuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the id of the
    // view that was missing.
    missingId: {
      id = R.id.sns_success_icon;
      SNSImageView snsSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (snsSuccessIcon == null) {
        break missingId;
      }

      id = R.id.sns_success_title;
      SNSH2TextView snsSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (snsSuccessTitle == null) {
        break missingId;
      }

      return new ExitSurveySuccessBinding((LinearLayout) rootView, snsSuccessIcon, snsSuccessTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
