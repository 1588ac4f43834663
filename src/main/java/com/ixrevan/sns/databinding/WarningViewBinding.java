/*
 * Binds a warning item rooted in a ConstraintLayout with a start icon, a subtitle and a title. The
 * inflate overloads inflate it detached, attach it when asked, and call bind. bind looks up the
 * three children by ID and throws a NullPointerException naming the first ID that is missing.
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
import com.ixrevan.sns.core.widget.SNSImageView;
import com.ixrevan.sns.core.widget.SNSSubtitle1TextView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;

public final class WarningViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names differ from the IDs: icon comes from sns_item_start_icon, subtitle from
   * sns_item_subtitle and title from sns_item_title.
   */
  @NonNull
  public final SNSImageView icon;

  @NonNull
  public final SNSSubtitle2TextView subtitle;

  @NonNull
  public final SNSSubtitle1TextView title;

  public WarningViewBinding(@NonNull ConstraintLayout rootView, @NonNull SNSImageView icon,
      @NonNull SNSSubtitle2TextView subtitle, @NonNull SNSSubtitle1TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.sns_layout_warning_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run icon, subtitle, then title; the first absent one ends the block with its ID still
    // in id.
    missingId: {
      id = R.id.sns_item_start_icon;
      SNSImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sns_item_subtitle;
      SNSSubtitle2TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.sns_item_title;
      SNSSubtitle1TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only once every child is found.
      return new WarningViewBinding((ConstraintLayout) rootView, icon, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
