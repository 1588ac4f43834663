/*
 * Binds activity_transfer_tips, which needs no child views, so the binding holds only the root
 * LinearLayout. inflate creates the layout detached, optionally adds it to the parent, and wraps
 * it through bind.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.velsatro.R;

public final class ActivityTransferTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityTransferTipsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transfer_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferTipsBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only case reported, using the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException.
    return new ActivityTransferTipsBinding((LinearLayout) rootView);
  }
}
