/*
 * Holds typed references to the nine child views of the item_order_market_depth layout, whose root
 * must be a ConstraintLayout. inflate builds the layout and passes its root to bind, and bind
 * looks up each child by id in a fixed order, creating the object only when all nine are found.
 * Otherwise it throws a NullPointerException naming the first missing id, so every public field is
 * non-null on any instance.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemOrderMarketDepthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowprice;

  @NonNull
  public final LinearLayout layoutLots;

  /**
   * Typed as an ImageView, not as a container, matching the type bind assigns the layoutmain
   * lookup to; changing the view's kind in the layout means changing both places.
   */
  @NonNull
  public final ImageView layoutmain;

  @NonNull
  public final TextView tvCloseprice;

  @NonNull
  public final TextView tvFloatingincome;

  @NonNull
  public final TextView tvOpenprice;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvTradeType;

  @NonNull
  public final TextView tvVolume;

  /**
   * Private, so instances come only from bind after every lookup has returned a view.
   */
  private ItemOrderMarketDepthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowprice, @NonNull LinearLayout layoutLots,
      @NonNull ImageView layoutmain, @NonNull TextView tvCloseprice,
      @NonNull TextView tvFloatingincome, @NonNull TextView tvOpenprice,
      @NonNull TextView tvOrderId, @NonNull TextView tvTradeType, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.ivArrowprice = ivArrowprice;
    this.layoutLots = layoutLots;
    this.layoutmain = layoutmain;
    this.tvCloseprice = tvCloseprice;
    this.tvFloatingincome = tvFloatingincome;
    this.tvOpenprice = tvOpenprice;
    this.tvOrderId = tvOrderId;
    this.tvTradeType = tvTradeType;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMarketDepthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMarketDepthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; a given parent only
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_market_depth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing child throws with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemOrderMarketDepthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this order over rootView's descendants; if both tvOrderId and tv_Volume are
    // absent, the error names tvOrderId because it is checked first.
    missingId: {
      id = R.id.iv_Arrowprice;
      ImageView ivArrowprice = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowprice == null) {
        break missingId;
      }

      id = R.id.layoutLots;
      LinearLayout layoutLots = ViewBindings.findChildViewById(rootView, id);
      if (layoutLots == null) {
        break missingId;
      }

      id = R.id.layoutmain;
      ImageView layoutmain = ViewBindings.findChildViewById(rootView, id);
      if (layoutmain == null) {
        break missingId;
      }

      id = R.id.tv_Closeprice;
      TextView tvCloseprice = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseprice == null) {
        break missingId;
      }

      id = R.id.tv_Floatingincome;
      TextView tvFloatingincome = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingincome == null) {
        break missingId;
      }

      id = R.id.tv_Openprice;
      TextView tvOpenprice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenprice == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_trade_type;
      TextView tvTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeType == null) {
        break missingId;
      }

      id = R.id.tv_Volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemOrderMarketDepthBinding((ConstraintLayout) rootView, ivArrowprice, layoutLots,
          layoutmain, tvCloseprice, tvFloatingincome, tvOpenprice, tvOrderId, tvTradeType,
          tvVolume);
    }
    // Only reached through a break, so id is the id whose lookup returned null, turned into its
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
