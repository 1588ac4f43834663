/*
 * Binds popup_applymodifylever_frombottom's RelativeLayout root to a popup container and five text
 * views named for leverage values 100 through 500. Callers inflate the layout, optionally
 * attaching it to a parent, or bind a root they already have. bind checks the container and then
 * the five text views in ascending order. The binding is built only when all six are found;
 * otherwise a NullPointerException names the first missing id.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * 布局: popup_applymodifylever_frombottom.xml
 */
public final class PopupApplymodifyleverFrombottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final TextView tvLeverage100;

  @NonNull
  public final TextView tvLeverage200;

  @NonNull
  public final TextView tvLeverage300;

  @NonNull
  public final TextView tvLeverage400;

  @NonNull
  public final TextView tvLeverage500;

  private PopupApplymodifyleverFrombottomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPopup, @NonNull TextView tvLeverage100,
      @NonNull TextView tvLeverage200, @NonNull TextView tvLeverage300,
      @NonNull TextView tvLeverage400, @NonNull TextView tvLeverage500) {
    this.rootView = rootView;
    this.llPopup = llPopup;
    this.tvLeverage100 = tvLeverage100;
    this.tvLeverage200 = tvLeverage200;
    this.tvLeverage300 = tvLeverage300;
    this.tvLeverage400 = tvLeverage400;
    this.tvLeverage500 = tvLeverage500;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupApplymodifyleverFrombottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupApplymodifyleverFrombottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is applied by addView rather than by the inflater, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.popup_applymodifylever_frombottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupApplymodifyleverFrombottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is fixed: ll_popup, then tv_Leverage100 up to tv_Leverage500. For example,
    // if tv_Leverage300 and tv_Leverage400 are both absent, the block breaks with id set to
    // tv_Leverage300, and only that name appears in the message.
    missingId: {
      id = R.id.ll_popup;
      LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
      if (llPopup == null) {
        break missingId;
      }

      id = R.id.tv_Leverage100;
      TextView tvLeverage100 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverage100 == null) {
        break missingId;
      }

      id = R.id.tv_Leverage200;
      TextView tvLeverage200 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverage200 == null) {
        break missingId;
      }

      id = R.id.tv_Leverage300;
      TextView tvLeverage300 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverage300 == null) {
        break missingId;
      }

      id = R.id.tv_Leverage400;
      TextView tvLeverage400 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverage400 == null) {
        break missingId;
      }

      id = R.id.tv_Leverage500;
      TextView tvLeverage500 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverage500 == null) {
        break missingId;
      }

      // This line is reached only after all six lookups succeed. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new PopupApplymodifyleverFrombottomBinding((RelativeLayout) rootView, llPopup,
          tvLeverage100, tvLeverage200, tvLeverage300, tvLeverage400, tvLeverage500);
    }
    // The resource name is read from rootView's resources, so the message shows the id's name
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
