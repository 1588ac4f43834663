/*
 * Binds a list item consisting solely of an image view. inflate creates the view and optionally
 * attaches it, then calls bind. bind null-checks the root and casts it, with no child lookups.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSImageView;

public final class StatusImageItemBinding implements ViewBinding {
  @NonNull
  public final SNSImageView rootView;

  /**
   * Only the root is kept, since the item has no inner views.
   */
  public StatusImageItemBinding(@NonNull SNSImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SNSImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but does not attach; the addView below handles
    // attaching when asked.
    View root = inflater.inflate(R.layout.sns_layout_status_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusImageItemBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so null is rejected explicitly, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the inflated or passed view is not an
    // SNSImageView.
    return new StatusImageItemBinding((SNSImageView) rootView);
  }
}
