/*
 * Gives typed access to three text views (a title, a status and a time) inside a LinearLayout row.
 * inflate creates a detached root, adds it to the parent only when asked, and binds it. bind looks
 * the three views up by id, casts the root to LinearLayout, and throws a NullPointerException
 * naming the first missing id.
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
import com.ixrevan.sns.core.widget.SNSBodyTextView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;

public final class VideoIdentLanguageItemBinding implements ViewBinding {
  /**
   * The row itself. A root of any other type fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SNSSubtitle2TextView itemTitle;

  @NonNull
  public final SNSBodyTextView status;

  @NonNull
  public final SNSSubtitle2TextView time;

  public VideoIdentLanguageItemBinding(@NonNull LinearLayout rootView,
      @NonNull SNSSubtitle2TextView itemTitle, @NonNull SNSBodyTextView status,
      @NonNull SNSSubtitle2TextView time) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoIdentLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoIdentLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row is returned unattached; parent only lets the inflater
    // build layout params.
    View root = inflater.inflate(R.layout.sns_video_ident_language_item, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoIdentLanguageItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.sns_item_title;
      SNSSubtitle2TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.sns_status;
      SNSBodyTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.sns_time;
      SNSSubtitle2TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new VideoIdentLanguageItemBinding((LinearLayout) rootView, itemTitle, status, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
