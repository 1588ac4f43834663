/*
 * Wraps R.layout.line_horizontal_gray80eaeaea_layout and binds no child views. The root is kept as
 * a plain View, so bind works for any root type and performs no cast.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.velsatro.R;

public final class LineHorizontalGray80eaeaeaLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LineHorizontalGray80eaeaeaLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineHorizontalGray80eaeaeaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent for addView; because the inflater gets false, the
   * value handed to bind is the inflated root.
   */
  @NonNull
  public static LineHorizontalGray80eaeaeaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.line_horizontal_gray80eaeaea_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineHorizontalGray80eaeaeaLayoutBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop null at run time, so this check throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineHorizontalGray80eaeaeaLayoutBinding(rootView);
  }
}
