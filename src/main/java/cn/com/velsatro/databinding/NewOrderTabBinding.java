/*
 * Binds new_order_tab's RelativeLayout root and its title text view. The root is exposed twice,
 * through getRoot() and as rlTab, and both are the same object. Only the title is looked up by id,
 * so a missing title is the only way bind reaches its missing-view error.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

/**
 * View Binding 类
 * 包名: cn.com.velsatro.databinding
 * 说明: 将布局编译时为该类，用于View事件获取、findViewById 减少重复代码、安全、效率
 * 布局: new_order_tab.xml
 */
public final class NewOrderTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final TextView tvTabTitle;

  private NewOrderTabBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlTab,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.rlTab = rlTab;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here. The root is attached through addView, and only when
    // the flag is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.new_order_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewOrderTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // rlTab is the root itself, cast without a lookup, so no id is set for it. A root that is
      // not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlTab = (RelativeLayout) rootView;

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new NewOrderTabBinding((RelativeLayout) rootView, rlTab, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
