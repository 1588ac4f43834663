/*
 * Gives a typed handle on the AccountLoggedInView at the root of
 * R.layout.layout_account_logged_in. There are no child fields, so bind only null-checks and casts
 * that root.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.velsatro.R;
import cn.com.velsatro.view.AccountLoggedInView;

public final class LayoutAccountLoggedInBinding implements ViewBinding {
  @NonNull
  private final AccountLoggedInView rootView;

  private LayoutAccountLoggedInBinding(@NonNull AccountLoggedInView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AccountLoggedInView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountLoggedInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountLoggedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than parent, and
    // attaching is done below only on request.
    View root = inflater.inflate(R.layout.layout_account_logged_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountLoggedInBinding bind(@NonNull View rootView) {
    // This explicit check exists because @NonNull does not stop a null argument at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an AccountLoggedInView.
    return new LayoutAccountLoggedInBinding((AccountLoggedInView) rootView);
  }
}
