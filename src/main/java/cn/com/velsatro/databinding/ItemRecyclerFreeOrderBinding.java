/*
 * Binds one free-order list entry, rooted at a LinearLayout, made of a progress bar and ten text
 * views. The inflate pair turns the item layout into a view tree, and bind resolves all eleven
 * children by id, building the holder only when each one is present. The holder keeps no other
 * state, so the caller fills in the order details and the progress value through the public
 * fields.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemRecyclerFreeOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing here sets its range or value, so whatever the layout declares applies until the caller
   * changes it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCloseBtn;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvExpireStatus;

  @NonNull
  public final TextView tvOrderLots;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvRedeemDate;

  @NonNull
  public final TextView tvTotalLots;

  @NonNull
  public final TextView tvTradeRequirements;

  /**
   * Private so no instance can hold a null child; bind is its only caller.
   */
  private ItemRecyclerFreeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvCloseBtn,
      @NonNull TextView tvExpireDate, @NonNull TextView tvExpireStatus,
      @NonNull TextView tvOrderLots, @NonNull TextView tvOrderNo,
      @NonNull TextView tvProductName, @NonNull TextView tvProfit,
      @NonNull TextView tvRedeemDate, @NonNull TextView tvTotalLots,
      @NonNull TextView tvTradeRequirements) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvCloseBtn = tvCloseBtn;
    this.tvExpireDate = tvExpireDate;
    this.tvExpireStatus = tvExpireStatus;
    this.tvOrderLots = tvOrderLots;
    this.tvOrderNo = tvOrderNo;
    this.tvProductName = tvProductName;
    this.tvProfit = tvProfit;
    this.tvRedeemDate = tvRedeemDate;
    this.tvTotalLots = tvTotalLots;
    this.tvTradeRequirements = tvTradeRequirements;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerFreeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerFreeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root rather than the parent; attaching,
    // when asked for, is done by addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_free_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerFreeOrderBinding bind(@NonNull View rootView) {
    // Every lookup stores its id first so the error below can name the missing view.
    int id;
    // Eleven lookups in field order, where a null result breaks out of this block with id left at
    // the failing resource. Example: if progress_bar and tv_close_btn resolve but tv_expire_date
    // does not, the message names tv_expire_date and the remaining eight lookups are skipped.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_close_btn;
      TextView tvCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseBtn == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_expire_status;
      TextView tvExpireStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_lots;
      TextView tvOrderLots = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLots == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_redeem_date;
      TextView tvRedeemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemDate == null) {
        break missingId;
      }

      id = R.id.tv_total_lots;
      TextView tvTotalLots = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLots == null) {
        break missingId;
      }

      id = R.id.tv_trade_requirements;
      TextView tvTradeRequirements = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeRequirements == null) {
        break missingId;
      }

      // Reached only when all eleven children exist; the cast throws ClassCastException if the
      // view passed to bind is not a LinearLayout.
      return new ItemRecyclerFreeOrderBinding((LinearLayout) rootView, progressBar, tvCloseBtn,
          tvExpireDate, tvExpireStatus, tvOrderLots, tvOrderNo, tvProductName, tvProfit,
          tvRedeemDate, tvTotalLots, tvTradeRequirements);
    }
    // The resource name of the failing id makes the error point at the exact view missing from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
