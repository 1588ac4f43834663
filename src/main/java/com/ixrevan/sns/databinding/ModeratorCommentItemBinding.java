/*
 * Binds the sns_layout_moderator_comment_item layout: a LinearLayout root with an SNSImageView
 * icon, an SNSH2TextView title and an SNSSubtitle2TextView comment. inflate creates the tree and
 * passes its root to bind. bind checks the comment, icon and title ids in that order and returns a
 * binding only when all three are found. Otherwise it throws a NullPointerException carrying the
 * resource name of the first absent id.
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
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;

public final class ModeratorCommentItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SNSSubtitle2TextView snsStatusComment;

  @NonNull
  public final SNSImageView snsStatusIcon;

  @NonNull
  public final SNSH2TextView snsStatusTitle;

  public ModeratorCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull SNSSubtitle2TextView snsStatusComment, @NonNull SNSImageView snsStatusIcon,
      @NonNull SNSH2TextView snsStatusTitle) {
    this.rootView = rootView;
    this.snsStatusComment = snsStatusComment;
    this.snsStatusIcon = snsStatusIcon;
    this.snsStatusTitle = snsStatusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModeratorCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModeratorCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned without attaching; attachToParent true adds it below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.sns_layout_moderator_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModeratorCommentItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the latest lookup, so the break leaves the missing one. Example: with
    // sns_status_icon absent, the comment lookup has passed, the title is never looked up, and the
    // message names sns_status_icon.
    missingId: {
      id = R.id.sns_status_comment;
      SNSSubtitle2TextView snsStatusComment = ViewBindings.findChildViewById(rootView, id);
      if (snsStatusComment == null) {
        break missingId;
      }

      id = R.id.sns_status_icon;
      SNSImageView snsStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (snsStatusIcon == null) {
        break missingId;
      }

      id = R.id.sns_status_title;
      SNSH2TextView snsStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (snsStatusTitle == null) {
        break missingId;
      }

      // The root is cast after the child checks; a non-LinearLayout root throws ClassCastException
      // here.
      return new ModeratorCommentItemBinding((LinearLayout) rootView, snsStatusComment,
          snsStatusIcon, snsStatusTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
