/*
 * Wraps the inflated line_vertical_black80262626_layout view so callers can reach it through the
 * ViewBinding interface. inflate builds the view and passes it to bind, which checks it and stores
 * it as the only field.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.velsatro.R;

/**
 * View Binding 类
 * 包名: cn.com.velsatro.databinding
 * 说明: 将布局编译时为该类，用于View事件获取、findViewById 减少重复代码、安全、效率
 * 布局: line_vertical_black80262626_layout.xml
 */
public final class LineVerticalBlack80262626LayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LineVerticalBlack80262626LayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineVerticalBlack80262626LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineVerticalBlack80262626LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can work out layout params. Attaching happens in the
    // next step, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.line_vertical_black80262626_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineVerticalBlack80262626LayoutBinding bind(@NonNull View rootView) {
    // This check keeps the annotated contract at runtime. No child lookups follow, so any View is
    // accepted as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineVerticalBlack80262626LayoutBinding((View) rootView);
  }
}
