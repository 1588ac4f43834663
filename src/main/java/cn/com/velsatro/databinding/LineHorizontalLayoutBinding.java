/*
 * Wraps R.layout.line_horizontal_layout and binds no children. The root is stored as a plain View,
 * so bind accepts whatever view it is given, apart from null.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.velsatro.R;

public final class LineHorizontalLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LineHorizontalLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it; inflation
   * itself never attaches.
   */
  @NonNull
  public static LineHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.line_horizontal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineHorizontalLayoutBinding bind(@NonNull View rootView) {
    // Explicit null check, since the NonNull annotation is not enforced at run time; it throws
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineHorizontalLayoutBinding(rootView);
  }
}
