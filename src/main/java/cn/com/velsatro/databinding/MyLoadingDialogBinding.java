/*
 * Wraps my_loading_dialog's LinearLayout root and holds no child references. inflate creates the
 * view, and bind checks it and casts it.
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

/**
 * View Binding 类
 * 包名: cn.com.velsatro.databinding
 * 说明: 将布局编译时为该类，用于View事件获取、findViewById 减少重复代码、安全、效率
 * 布局: my_loading_dialog.xml
 */
public final class MyLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MyLoadingDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is applied by addView below rather than by the inflater, so a null parent
    // with true throws there.
    View root = inflater.inflate(R.layout.my_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLoadingDialogBinding bind(@NonNull View rootView) {
    // Only a null check happens here, since this layout exposes no child views. The cast below
    // throws if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MyLoadingDialogBinding((LinearLayout) rootView);
  }
}
