/*
 * Provides a typed handle on the AccountNotLoginView root of R.layout.layout_account_not_login.
 * bind keeps no child references and only verifies and casts the root.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.velsatro.R;
import cn.com.velsatro.view.AccountNotLoginView;

public final class LayoutAccountNotLoginBinding implements ViewBinding {
  @NonNull
  private final AccountNotLoginView rootView;

  private LayoutAccountNotLoginBinding(@NonNull AccountNotLoginView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AccountNotLoginView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this returns the inflated root and uses parent only for layout
    // params.
    View root = inflater.inflate(R.layout.layout_account_not_login, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountNotLoginBinding bind(@NonNull View rootView) {
    // Guards against null, since the @NonNull annotation is not checked at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is some other view type.
    return new LayoutAccountNotLoginBinding((AccountNotLoginView) rootView);
  }
}
