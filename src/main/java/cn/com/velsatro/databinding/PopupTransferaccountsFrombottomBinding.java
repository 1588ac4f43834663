/*
 * Binds the popup_transferaccounts_frombottom layout: a RelativeLayout root holding a PickerView
 * from the app's own view package and two text views. inflate creates the tree and calls bind.
 * bind finds mPickerView, tv_Cancel and tv_finish in that order and throws a NullPointerException
 * naming the first one that is absent.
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
import cn.com.velsatro.view.PickerView;

public final class PopupTransferaccountsFrombottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be the cn.com.velsatro.view.PickerView class or a subclass; another view type under this
   * id fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final PickerView mPickerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  private PopupTransferaccountsFrombottomBinding(@NonNull RelativeLayout rootView,
      @NonNull PickerView mPickerView, @NonNull TextView tvCancel, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.mPickerView = mPickerView;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTransferaccountsFrombottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTransferaccountsFrombottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params, and attaching happens below. So
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_transferaccounts_frombottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTransferaccountsFrombottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mPickerView;
      PickerView mPickerView = ViewBindings.findChildViewById(rootView, id);
      if (mPickerView == null) {
        break missingId;
      }

      // The resource id is tv_Cancel with a capital C, a different id from any tv_cancel used by
      // other layouts.
      id = R.id.tv_Cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a RelativeLayout or this throws
      // ClassCastException.
      return new PopupTransferaccountsFrombottomBinding((RelativeLayout) rootView, mPickerView,
          tvCancel, tvFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
