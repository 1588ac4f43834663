/*
 * Wraps an AccountGuideView inflated from R.layout.layout_account_guide. No child views are looked
 * up, so bind only checks and casts the root, and the binding is a typed handle on it.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.velsatro.R;
import cn.com.velsatro.view.AccountGuideView;

public final class LayoutAccountGuideBinding implements ViewBinding {
  @NonNull
  private final AccountGuideView rootView;

  private LayoutAccountGuideBinding(@NonNull AccountGuideView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AccountGuideView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the AccountGuideView itself is returned, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_account_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountGuideBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new LayoutAccountGuideBinding((AccountGuideView) rootView);
  }
}
