/*
 * Binds a list item whose whole layout is a single moderator-comment view. inflate creates that
 * view, optionally adds it to a parent, and passes it to bind. bind has no children to find: it
 * checks the root for null and casts it.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSModeratorCommentView;

public final class StatusDocumentsModeratorCommentItemBinding implements ViewBinding {
  @NonNull
  public final SNSModeratorCommentView rootView;

  /**
   * The binding holds only the root, because the layout has no child views with ids.
   */
  public StatusDocumentsModeratorCommentItemBinding(@NonNull SNSModeratorCommentView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SNSModeratorCommentView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusDocumentsModeratorCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusDocumentsModeratorCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done separately when requested.
    View root = inflater.inflate(R.layout.sns_layout_status_documents_moderator_comment_item, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusDocumentsModeratorCommentItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an SNSModeratorCommentView throws ClassCastException here.
    return new StatusDocumentsModeratorCommentItemBinding((SNSModeratorCommentView) rootView);
  }
}
