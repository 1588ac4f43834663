package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.com.velsatro.R;

/**
 * Binding for st_item_simple_trader_info: an avatar and five text views under a LinearLayout root.
 * All six are required.
 */
public final class StItemSimpleTraderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvCopiers;

  @NonNull
  public final TextView tvReturnRate;

  @NonNull
  public final TextView tvRisk;

  @NonNull
  public final TextView tvTraderName;

  @NonNull
  public final TextView tvWinRate;

  /**
   * Five TextView parameters sit in a row. If this order and the call in bind disagree, text lands
   * in the wrong field with no error.
   */
  private StItemSimpleTraderInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvCopiers, @NonNull TextView tvReturnRate, @NonNull TextView tvRisk, @NonNull TextView tvTraderName, @NonNull TextView tvWinRate) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvCopiers = tvCopiers;
    this.tvReturnRate = tvReturnRate;
    this.tvRisk = tvRisk;
    this.tvTraderName = tvTraderName;
    this.tvWinRate = tvWinRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StItemSimpleTraderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StItemSimpleTraderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params here. Attaching is a separate step below.
    View root = inflater.inflate(R.layout.st_item_simple_trader_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StItemSimpleTraderInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvCopiers;
      TextView tvCopiers = ViewBindings.findChildViewById(rootView, id);
      if (tvCopiers == null) {
        break missingId;
      }

      // Ids here mix snake case (tv_return_rate, tv_trader_name) and camelCase. The fields are
      // camelCase either way.
      id = R.id.tv_return_rate;
      TextView tvReturnRate = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnRate == null) {
        break missingId;
      }

      id = R.id.tvRisk;
      TextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.tv_trader_name;
      TextView tvTraderName = ViewBindings.findChildViewById(rootView, id);
      if (tvTraderName == null) {
        break missingId;
      }

      id = R.id.tvWinRate;
      TextView tvWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRate == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root stops being a LinearLayout.
      return new StItemSimpleTraderInfoBinding((LinearLayout) rootView, ivAvatar, tvCopiers, tvReturnRate, tvRisk, tvTraderName, tvWinRate);
    }
    // id still holds the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
