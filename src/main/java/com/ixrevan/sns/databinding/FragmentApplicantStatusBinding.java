/*
 * Binds the applicant status screen's views to typed fields: a scrolling content area with title,
 * subtitle, list and footer, a primary button, a toolbar and two guidelines. Inflation always goes
 * through bind, which checks nine child ids in a fixed order and constructs the binding only when
 * each is found. A missing child ends the lookups at once, so only the first absent id is
 * reported, by resource name, in a NullPointerException. When built by bind, the rootView and root
 * fields hold the same object.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBackgroundConstraintLayout;
import com.ixrevan.sns.core.widget.SNSCaptionTextView;
import com.ixrevan.sns.core.widget.SNSH1TextView;
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class FragmentApplicantStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot; when the binding comes from bind, it is the same instance as root below.
   */
  @NonNull
  public final SNSBackgroundConstraintLayout rootView;

  /**
   * Exposes the root layout under a second name; bind passes the one cast object into both
   * parameters.
   */
  @NonNull
  public final SNSBackgroundConstraintLayout root;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final SNSCaptionTextView footer;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SNSPrimaryButton primaryButton;

  @NonNull
  public final SNSSubtitle2TextView subtitle;

  @NonNull
  public final SNSH1TextView title;

  @NonNull
  public final SNSToolbarView toolbar;

  public FragmentApplicantStatusBinding(@NonNull SNSBackgroundConstraintLayout rootView,
      @NonNull SNSBackgroundConstraintLayout root, @NonNull NestedScrollView content,
      @NonNull SNSCaptionTextView footer, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull RecyclerView list,
      @NonNull SNSPrimaryButton primaryButton, @NonNull SNSSubtitle2TextView subtitle,
      @NonNull SNSH1TextView title, @NonNull SNSToolbarView toolbar) {
    this.rootView = rootView;
    this.root = root;
    this.content = content;
    this.footer = footer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.list = list;
    this.primaryButton = primaryButton;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SNSBackgroundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so nothing is attached and the caller adds getRoot to a container
   * itself.
   */
  @NonNull
  public static FragmentApplicantStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicantStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it; attachment happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.sns_fragment_applicant_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicantStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of a different class throws ClassCastException
      // even when every child exists.
      SNSBackgroundConstraintLayout root = (SNSBackgroundConstraintLayout) rootView;

      id = R.id.sns_content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sns_footer;
      SNSCaptionTextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Guidelines are looked up like ordinary views, so removing one from the layout makes bind
      // throw.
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

      id = R.id.sns_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.sns_primary_button;
      SNSPrimaryButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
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

      id = R.id.sns_toolbar;
      SNSToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again here and yields the same reference already held in root.
      return new FragmentApplicantStatusBinding((SNSBackgroundConstraintLayout) rootView, root,
          content, footer, guidelineEnd, guidelineStart, list, primaryButton, subtitle, title,
          toolbar);
    }
    // Example: if sns_list is absent, the lookups for content, footer and both guidelines succeed,
    // id is left at sns_list's value, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
