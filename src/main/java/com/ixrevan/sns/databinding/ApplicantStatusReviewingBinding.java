/*
 * Holds typed references to the views of the applicant-status "reviewing" layout: a title, a
 * subtitle, a progress bar and two guidelines. Both inflate overloads inflate
 * R.layout.sns_layout_applicant_status_reviewing_content and pass the new root to bind. bind can
 * also wrap a view that was inflated elsewhere. It looks up each child by id in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that names that id. All
 * fields are final and are set only in the constructor.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBackgroundConstraintLayout;
import com.ixrevan.sns.core.widget.SNSH1TextView;
import com.ixrevan.sns.core.widget.SNSProgressBarView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;

public final class ApplicantStatusReviewingBinding implements ViewBinding {
  @NonNull
  public final SNSBackgroundConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root view for both
   * constructor arguments rather than looking it up as a child.
   */
  @NonNull
  public final SNSBackgroundConstraintLayout root;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final SNSProgressBarView progressBar;

  @NonNull
  public final SNSSubtitle2TextView subtitle;

  @NonNull
  public final SNSH1TextView title;

  public ApplicantStatusReviewingBinding(@NonNull SNSBackgroundConstraintLayout rootView,
      @NonNull SNSBackgroundConstraintLayout root, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull SNSProgressBarView progressBar,
      @NonNull SNSSubtitle2TextView subtitle, @NonNull SNSH1TextView title) {
    this.rootView = rootView;
    this.root = root;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.progressBar = progressBar;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public SNSBackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicantStatusReviewingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the view comes back detached, and no parent
    // layout params are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicantStatusReviewingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout params; attaching is done
    // by hand on the next lines. If attachToParent is true, parent must be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.sns_layout_applicant_status_reviewing_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicantStatusReviewingBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // rather than the missing-id error below.
    SNSBackgroundConstraintLayout root = (SNSBackgroundConstraintLayout) rootView;
    // Holds the id currently being looked up, so that the code after the labeled block can report
    // which view was absent.
    int id;
    // Any break leaves the block and skips the return, so control reaches the error path only when
    // a lookup returned null.
    missingId: {
      id = R.id.sns_guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.sns_guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.sns_progress_bar;
      SNSProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sns_subtitle;
      SNSSubtitle2TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.sns_title;
      SNSH1TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ApplicantStatusReviewingBinding((SNSBackgroundConstraintLayout) rootView, root,
          guidelineEnd, guidelineStart, progressBar, subtitle, title);
    }
    // Resolves the last id tried to its full resource name, in the form package:id/entry; for
    // example, if title was absent, the name ends in id/sns_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
