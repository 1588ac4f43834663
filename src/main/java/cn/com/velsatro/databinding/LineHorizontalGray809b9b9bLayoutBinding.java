/*
 * Wraps R.layout.line_horizontal_gray809b9b9b_layout, which has no bound children. The binding
 * holds only its root as a plain View, so bind accepts any view type without a cast.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.velsatro.R;

public final class LineHorizontalGray809b9b9bLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LineHorizontalGray809b9b9bLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineHorizontalGray809b9b9bLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the inflater gets false, so root stays
   * the inflated view rather than the parent.
   */
  @NonNull
  public static LineHorizontalGray809b9b9bLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.line_horizontal_gray809b9b9b_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineHorizontalGray809b9b9bLayoutBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView, since the NonNull annotation is not checked at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineHorizontalGray809b9b9bLayoutBinding(rootView);
  }
}
