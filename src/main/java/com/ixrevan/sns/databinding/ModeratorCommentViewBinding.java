/*
 * Binds the sns_layout_moderator_comment_view layout: a ConstraintLayout root holding an
 * SNSImageView start icon and an SNSSubtitle2TextView subtitle. inflate creates the tree and
 * passes its root to bind. bind resolves the two children in order and either returns the binding
 * or throws a NullPointerException naming the first id not found.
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
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;

public final class ModeratorCommentViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SNSImageView snsItemStartIcon;

  @NonNull
  public final SNSSubtitle2TextView snsItemSubtitle;

  public ModeratorCommentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SNSImageView snsItemStartIcon, @NonNull SNSSubtitle2TextView snsItemSubtitle) {
    this.rootView = rootView;
    this.snsItemStartIcon = snsItemStartIcon;
    this.snsItemSubtitle = snsItemSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModeratorCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModeratorCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is not attached by the inflater, so the returned view is the layout root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.sns_layout_moderator_comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModeratorCommentViewBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id on the failed lookup. Example: if sns_item_start_icon is missing, the
    // subtitle is never looked up and the message names sns_item_start_icon.
    missingId: {
      id = R.id.sns_item_start_icon;
      SNSImageView snsItemStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (snsItemStartIcon == null) {
        break missingId;
      }

      id = R.id.sns_item_subtitle;
      SNSSubtitle2TextView snsItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (snsItemSubtitle == null) {
        break missingId;
      }

      return new ModeratorCommentViewBinding((ConstraintLayout) rootView, snsItemStartIcon,
          snsItemSubtitle);
    }
    // Turns the remembered numeric id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
