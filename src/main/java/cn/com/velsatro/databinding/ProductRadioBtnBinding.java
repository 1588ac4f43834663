/*
 * Wraps a layout whose root is itself a single RadioButton, so the binding has no child lookups
 * and getRoot is the only view it exposes. bind checks for null explicitly and then casts the
 * view.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.velsatro.R;

public final class ProductRadioBtnBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ProductRadioBtnBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRadioBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductRadioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_radio_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRadioBtnBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here dereferences rootView, so this check is where a
    // null argument is reported, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RadioButton fails this cast with ClassCastException.
    return new ProductRadioBtnBinding((RadioButton) rootView);
  }
}
