/*
 * Gives typed access to the views of one popup_opensanmenameibaccount_frombottom tree: its
 * RelativeLayout root, the llPopup container, a PickerView and the tvFinish label. Inflation and
 * binding run as one chain, inflate to bind to the private constructor, and bind refuses to build
 * an instance unless all three children are found.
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
import cn.com.velsatro.view.PickerView;

public final class PopupOpensanmenameibaccountFrombottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final PickerView mPickerView;

  @NonNull
  public final TextView tvFinish;

  private PopupOpensanmenameibaccountFrombottomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPopup, @NonNull PickerView mPickerView, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.llPopup = llPopup;
    this.mPickerView = mPickerView;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOpensanmenameibaccountFrombottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOpensanmenameibaccountFrombottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added below instead, so a true
    // flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.popup_opensanmenameibaccount_frombottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOpensanmenameibaccountFrombottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_popup;
      LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
      if (llPopup == null) {
        break missingId;
      }

      id = R.id.mPickerView;
      PickerView mPickerView = ViewBindings.findChildViewById(rootView, id);
      if (mPickerView == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root of any other type throws
      // ClassCastException here.
      return new PopupOpensanmenameibaccountFrombottomBinding((RelativeLayout) rootView, llPopup,
          mPickerView, tvFinish);
    }
    // Reached only through a break, with id set to the first lookup that returned null;
    // getResourceName turns that int into a readable entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
