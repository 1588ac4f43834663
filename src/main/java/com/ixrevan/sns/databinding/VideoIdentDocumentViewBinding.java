/*
 * Binds a document list item layout with a leading icon and a title inside a ConstraintLayout
 * root. inflate builds a standalone root: the optional parent supplies layout parameters, and the
 * root is added to it only when attachToParent is true. bind finds the icon and then the title,
 * casts the root, and throws on the first missing id.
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

public final class VideoIdentDocumentViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SNSImageView itemStartIcon;

  @NonNull
  public final SNSSubtitle1TextView itemTitle;

  public VideoIdentDocumentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SNSImageView itemStartIcon, @NonNull SNSSubtitle1TextView itemTitle) {
    this.rootView = rootView;
    this.itemStartIcon = itemStartIcon;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoIdentDocumentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoIdentDocumentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sns_layout_videoident_document_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoIdentDocumentViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sns_item_start_icon;
      SNSImageView itemStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemStartIcon == null) {
        break missingId;
      }

      id = R.id.sns_item_title;
      SNSSubtitle1TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException even though
      // both children were found.
      return new VideoIdentDocumentViewBinding((ConstraintLayout) rootView, itemStartIcon,
          itemTitle);
    }
    // Example: a root with the icon but no title breaks at the second check, so the message gives
    // the title id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
