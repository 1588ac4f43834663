/*
 * Binds a support item row from sns_layout_support_item: a ConstraintLayout root with start and
 * end icons, a title and a subtitle. inflate creates the row, adds it to parent only when asked,
 * and passes the new root to bind. bind requires the four children under the fixed ids
 * sns_item_end_icon, sns_item_start_icon, sns_item_subtitle and sns_item_title, and throws a
 * NullPointerException naming the first one missing.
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

public final class SupportItemBinding implements ViewBinding {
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
   * Plain field assignment; presence of each view is established by bind, not here.
   */
  public SupportItemBinding(@NonNull ConstraintLayout rootView, @NonNull SNSImageView itemEndIcon,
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
  public static SupportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places getRoot() in a
    // hierarchy afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when parent is given, so parent only shapes the root's layout
    // params and attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.sns_layout_support_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportItemBinding bind(@NonNull View rootView) {
    int id;
    // Searched in the order end icon, start icon, subtitle, title; e.g. a layout lacking both
    // icons reports only sns_item_end_icon, because the first failed lookup breaks out.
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

      return new SupportItemBinding((ConstraintLayout) rootView, itemEndIcon, itemStartIcon,
          itemSubtitle, itemTitle);
    }
    // id still holds the failed lookup's value here, and getResourceName converts it into the
    // resource name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
