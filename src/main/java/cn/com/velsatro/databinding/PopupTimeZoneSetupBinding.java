/*
 * Binds the time-zone setup popup, a RelativeLayout root holding a LinearLayout and two TextViews.
 * inflate creates the view tree and passes its root to bind, which resolves the three children in
 * order and returns them in a binding or throws naming the first absent id. The binding holds only
 * these view references and no other state.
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

public final class PopupTimeZoneSetupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGmt;

  private PopupTimeZoneSetupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPopup, @NonNull TextView tvCancel, @NonNull TextView tvGmt) {
    this.rootView = rootView;
    this.llPopup = llPopup;
    this.tvCancel = tvCancel;
    this.tvGmt = tvGmt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTimeZoneSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attaching, so no parent layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTimeZoneSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_time_zone_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTimeZoneSetupBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_popup;
      LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
      if (llPopup == null) {
        break missingId;
      }

      // Reached only when ll_popup was found; if tv_cancel is absent the message names tv_cancel
      // even when tv_gmt is absent too.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_gmt;
      TextView tvGmt = ViewBindings.findChildViewById(rootView, id);
      if (tvGmt == null) {
        break missingId;
      }

      // The root is cast last, so a root of the wrong type with all three children present fails
      // with ClassCastException instead of the missing-view message.
      return new PopupTimeZoneSetupBinding((RelativeLayout) rootView, llPopup, tvCancel, tvGmt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
