/*
 * Holds typed references into one inflated popup_openaccountx2_frombottom tree: a RelativeLayout
 * root, the llPopup container, a PickerView and the tvFinish label. Both inflate overloads end in
 * bind, which finds each child by id and builds the binding only when all three exist, so a
 * returned binding never has a null field.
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

public final class PopupOpenaccountx2FrombottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final PickerView mPickerView;

  @NonNull
  public final TextView tvFinish;

  private PopupOpenaccountx2FrombottomBinding(@NonNull RelativeLayout rootView,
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
  public static PopupOpenaccountx2FrombottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOpenaccountx2FrombottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater generate layout params for the root while attaching stays
    // manual below; attachToParent true therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.popup_openaccountx2_frombottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOpenaccountx2FrombottomBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw below; id still holds the failed id,
    // so the message names the first missing view in the order ll_popup, mPickerView, tv_finish.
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

      return new PopupOpenaccountx2FrombottomBinding((RelativeLayout) rootView, llPopup,
          mPickerView, tvFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
