/*
 * Binds the st_item_signal_orders_history layout, rooted at a ShapeConstraintLayout, to fifteen
 * required child views: two ImageViews, one ShapeTextView and twelve TextViews. inflate builds the
 * tree and passes its root to bind. bind resolves each child by id and builds the binding through
 * the private constructor only when every lookup succeeds. The fields are final and set once, so a
 * binding stays tied to the one view tree it was created from.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class StItemSignalOrdersHistoryBinding implements ViewBinding {
  /**
   * Private so the root is handed out only through getRoot, typed as ShapeConstraintLayout.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvCharges;

  @NonNull
  public final TextView tvClosePrice;

  @NonNull
  public final TextView tvCloseTime;

  /**
   * Declared as ShapeTextView, unlike the other text fields, so the layout element with id
   * tv_direction must be that class or a subclass. A plain TextView there makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvDirection;

  @NonNull
  public final TextView tvHandCount;

  @NonNull
  public final TextView tvOpenPrice;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvStopLoss;

  @NonNull
  public final TextView tvSwap;

  @NonNull
  public final TextView tvSymbolName;

  @NonNull
  public final TextView tvTakeProfit;

  /**
   * Parameter order must match the order of the arguments in bind. Most parameters share the
   * TextView type, so swapping two of them would still compile and put text in the wrong view.
   */
  private StItemSignalOrdersHistoryBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivType, @NonNull TextView tvCharges,
      @NonNull TextView tvClosePrice, @NonNull TextView tvCloseTime,
      @NonNull ShapeTextView tvDirection, @NonNull TextView tvHandCount,
      @NonNull TextView tvOpenPrice, @NonNull TextView tvOpenTime, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvStopLoss, @NonNull TextView tvSwap,
      @NonNull TextView tvSymbolName, @NonNull TextView tvTakeProfit) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivType = ivType;
    this.tvCharges = tvCharges;
    this.tvClosePrice = tvClosePrice;
    this.tvCloseTime = tvCloseTime;
    this.tvDirection = tvDirection;
    this.tvHandCount = tvHandCount;
    this.tvOpenPrice = tvOpenPrice;
    this.tvOpenTime = tvOpenTime;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPrice = tvOrderPrice;
    this.tvStopLoss = tvStopLoss;
    this.tvSwap = tvSwap;
    this.tvSymbolName = tvSymbolName;
    this.tvTakeProfit = tvTakeProfit;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StItemSignalOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StItemSignalOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the return value as the
    // inflated root instead of the parent, which bind needs. The parent then only supplies layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.st_item_signal_orders_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StItemSignalOrdersHistoryBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view leaves the block with its id kept for the error message.
    int id;
    // Fifteen lookups run from iv_arrow to tv_take_profit, and the first null skips the rest. One
    // error therefore names only one missing id, even if several are absent.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_charges;
      TextView tvCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvCharges == null) {
        break missingId;
      }

      id = R.id.tv_close_price;
      TextView tvClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_close_time;
      TextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      ShapeTextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_hand_count;
      TextView tvHandCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHandCount == null) {
        break missingId;
      }

      id = R.id.tv_open_price;
      TextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrice == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_stop_loss;
      TextView tvStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLoss == null) {
        break missingId;
      }

      id = R.id.tv_swap;
      TextView tvSwap = ViewBindings.findChildViewById(rootView, id);
      if (tvSwap == null) {
        break missingId;
      }

      id = R.id.tv_symbol_name;
      TextView tvSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolName == null) {
        break missingId;
      }

      id = R.id.tv_take_profit;
      TextView tvTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfit == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root element of the layout is not a
      // ShapeConstraintLayout.
      return new StItemSignalOrdersHistoryBinding((ShapeConstraintLayout) rootView, ivArrow, ivType,
          tvCharges, tvClosePrice, tvCloseTime, tvDirection, tvHandCount, tvOpenPrice, tvOpenTime,
          tvOrderNum, tvOrderPrice, tvStopLoss, tvSwap, tvSymbolName, tvTakeProfit);
    }
    // getResourceName gives the full package:id/name form, so a missing tv_swap view surfaces as a
    // NullPointerException whose message ends in id/tv_swap. An id absent from the resources would
    // throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
