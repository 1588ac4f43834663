/*
 * Wraps R.layout.line_horizontal_gray9b9b9b_layout with no child fields. Only the root is stored,
 * typed as View, so any root type is accepted.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.velsatro.R;

public final class LineHorizontalGray9b9b9bLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LineHorizontalGray9b9b9bLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineHorizontalGray9b9b9bLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand through addView, which needs a non-null parent; the inflater gets
   * false, so root is the layout's own view.
   */
  @NonNull
  public static LineHorizontalGray9b9b9bLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.line_horizontal_gray9b9b9b_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineHorizontalGray9b9b9bLayoutBinding bind(@NonNull View rootView) {
    // Rejects a null root at once with the message rootView, since the NonNull annotation has no
    // run-time effect.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineHorizontalGray9b9b9bLayoutBinding(rootView);
  }
}
