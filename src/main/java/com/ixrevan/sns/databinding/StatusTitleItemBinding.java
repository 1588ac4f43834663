/*
 * Binds a list item whose layout is a single heading text view. inflate inflates and optionally
 * attaches the view, then delegates to bind. bind checks for null and casts, so the binding holds
 * only that root.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSH2TextView;

public final class StatusTitleItemBinding implements ViewBinding {
  @NonNull
  public final SNSH2TextView rootView;

  /**
   * Wraps the heading view directly; there are no child views to store.
   */
  public StatusTitleItemBinding(@NonNull SNSH2TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SNSH2TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, determines the root's layout params, while attaching is left to the
    // flag.
    View root = inflater.inflate(R.layout.sns_layout_status_title_item, parent, false);
    // attachToParent true with a null parent makes the addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusTitleItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than SNSH2TextView throws ClassCastException.
    return new StatusTitleItemBinding((SNSH2TextView) rootView);
  }
}
