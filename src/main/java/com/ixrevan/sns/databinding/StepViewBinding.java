/*
 * Binds a step row layout, with a ConstraintLayout root holding a start icon, an end icon, a title
 * and a subtitle. The inflate overloads build sns_layout_step_view, optionally add it to a parent,
 * and hand the new root to bind. bind fetches the four children in a fixed order and stops at the
 * first missing one with a NullPointerException naming it; otherwise it casts the root and builds
 * the binding.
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
import com.ixrevan.sns.core.widget.SNSBodyTextView;
import com.ixrevan.sns.core.widget.SNSImageView;
import com.ixrevan.sns.core.widget.SNSSubtitle1TextView;

public final class StepViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SNSImageView itemEndIcon;

  @NonNull
  public final SNSImageView itemStartIcon;

  @NonNull
  public final SNSBodyTextView itemSubtitle;

  @NonNull
  public final SNSSubtitle1TextView itemTitle;

  /**
   * Only stores its arguments; callers going through bind get views already checked for presence.
   */
  public StepViewBinding(@NonNull ConstraintLayout rootView, @NonNull SNSImageView itemEndIcon,
      @NonNull SNSImageView itemStartIcon, @NonNull SNSBodyTextView itemSubtitle,
      @NonNull SNSSubtitle1TextView itemTitle) {
    this.rootView = rootView;
    this.itemEndIcon = itemEndIcon;
    this.itemStartIcon = itemStartIcon;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent nor attachment, so the returned root has no parent until the caller adds it,
    // e.g. as a list row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the decision with attachToParent; a null parent
    // together with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.sns_layout_step_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run end icon, start icon, subtitle, title, and each assigns id first; e.g. if only
    // sns_item_title is absent, all three others are found and the message names sns_item_title.
    missingId: {
      id = R.id.sns_item_end_icon;
      SNSImageView itemEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemEndIcon == null) {
        break missingId;
      }

      id = R.id.sns_item_start_icon;
      SNSImageView itemStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemStartIcon == null) {
        break missingId;
      }

      id = R.id.sns_item_subtitle;
      SNSBodyTextView itemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitle == null) {
        break missingId;
      }

      id = R.id.sns_item_title;
      SNSSubtitle1TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens only after all four children exist, so a root
      // of another type fails with ClassCastException here instead of the missing-view message.
      return new StepViewBinding((ConstraintLayout) rootView, itemEndIcon, itemStartIcon,
          itemSubtitle, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
