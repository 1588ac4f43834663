/*
 * Binds a layout that is a single FrameLayout with no children to look up. inflate builds it from
 * sns_fragment_error, and bind wraps the root; both fields refer to that same view.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrevan.sns.R;

public final class FragmentErrorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentView;

  public FragmentErrorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sns_fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is the only guard, and it reports a null
    // argument as "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the content view, so contentView and getRoot() are the same
    // object; a root that is not a FrameLayout throws ClassCastException here.
    FrameLayout contentView = (FrameLayout) rootView;

    return new FragmentErrorBinding((FrameLayout) rootView, contentView);
  }
}
