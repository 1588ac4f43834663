/*
 * Binds the applicant data document layout's views to typed fields, so callers reach the content
 * container, primary button and toolbar without repeated lookups. Either inflate overload builds
 * the view tree and hands its root to bind. bind resolves each required child and builds the
 * binding only when all three are present. The first absent view stops the search and raises a
 * NullPointerException naming that view's resource.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class FragmentApplicantDataDocumentBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the view getRoot returns, so it is what a fragment hands back as
   * its content.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final SNSPrimaryButton primaryButton;

  @NonNull
  public final SNSToolbarView toolbar;

  public FragmentApplicantDataDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout content, @NonNull SNSPrimaryButton primaryButton,
      @NonNull SNSToolbarView toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.primaryButton = primaryButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentApplicantDataDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicantDataDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent still supplies layout params, while adding the view is left
    // to the flag below.
    View root = inflater.inflate(R.layout.sns_fragment_applicant_data_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicantDataDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this block skips the return and falls through to the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.sns_content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sns_primary_button;
      SNSPrimaryButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.sns_toolbar;
      SNSToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a root of another type fails
      // with ClassCastException rather than the missing-view error.
      return new FragmentApplicantDataDocumentBinding((ConstraintLayout) rootView, content,
          primaryButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
