/*
 * Binds popup_liquidation_fromcenter, a LinearLayout root with a CheckBox and two text views.
 * inflate creates the tree and passes its root to bind. bind finds cb_agreement, tv_check_btn and
 * tv_Yes in turn and returns a binding holding them, or throws a NullPointerException with the
 * resource name of the first one missing.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class PopupLiquidationFromcenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only stores this CheckBox and adds no listener or state of its own to it.
   */
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final TextView tvCheckBtn;

  @NonNull
  public final TextView tvYes;

  private PopupLiquidationFromcenterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAgreement, @NonNull TextView tvCheckBtn, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.tvCheckBtn = tvCheckBtn;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiquidationFromcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiquidationFromcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_liquidation_fromcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiquidationFromcenterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // If cb_agreement is missing, the remaining lookups are skipped and id already equals
    // cb_agreement when the break reaches the throw.
    missingId: {
      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.tv_check_btn;
      TextView tvCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBtn == null) {
        break missingId;
      }

      id = R.id.tv_Yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check, so a root of another class throws
      // ClassCastException here rather than the missing-view exception.
      return new PopupLiquidationFromcenterBinding((LinearLayout) rootView, cbAgreement, tvCheckBtn,
          tvYes);
    }
    // Reached only through a break, so id always names a view that was looked up and came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
