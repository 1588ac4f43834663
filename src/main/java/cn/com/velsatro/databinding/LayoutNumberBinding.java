/*
 * Wraps a layout whose only bound view is its ConstraintLayout root, with no child lookups.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.velsatro.R;

public final class LayoutNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutNumberBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent gives layout parameters only. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNumberBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is caught explicitly and reported as
    // NullPointerException("rootView"). A non-ConstraintLayout root fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNumberBinding((ConstraintLayout) rootView);
  }
}
