/*
 * Binds the st_item_signal_orders_position layout, rooted at a ShapeConstraintLayout, to twelve
 * required children: a ConstraintLayout Group, an ImageView, three ShapeTextViews and seven
 * TextViews. Both inflate overloads build the tree and defer to bind. bind looks up each id in
 * turn and constructs the binding only when all twelve are found; the first absent id ends the
 * search and is reported in a NullPointerException. The fields are final, so the binding keeps
 * referring to the views of the one tree passed to bind.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class StItemSignalOrdersPositionBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to the views it references.
   * Toggling this one field therefore shows or hides several views at once; which views it
   * references is set in the layout.
   */
  @NonNull
  public final Group groupPendingOpen;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ShapeTextView tvClose;

  @NonNull
  public final TextView tvClosePrice;

  @NonNull
  public final ShapeTextView tvDirection;

  /**
   * Typed ShapeTextView here, while the orders history binding declares its tv_hand_count as a
   * plain TextView. Each binding's field type follows its own layout.
   */
  @NonNull
  public final ShapeTextView tvHandCount;

  @NonNull
  public final TextView tvOpenPrice;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPnl;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSymbolName;

  @NonNull
  public final TextView tvTime;

  private StItemSignalOrdersPositionBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull Group groupPendingOpen, @NonNull ImageView ivArrow, @NonNull ShapeTextView tvClose,
      @NonNull TextView tvClosePrice, @NonNull ShapeTextView tvDirection,
      @NonNull ShapeTextView tvHandCount, @NonNull TextView tvOpenPrice,
      @NonNull TextView tvOrderNum, @NonNull TextView tvPnl, @NonNull TextView tvStatus,
      @NonNull TextView tvSymbolName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.groupPendingOpen = groupPendingOpen;
    this.ivArrow = ivArrow;
    this.tvClose = tvClose;
    this.tvClosePrice = tvClosePrice;
    this.tvDirection = tvDirection;
    this.tvHandCount = tvHandCount;
    this.tvOpenPrice = tvOpenPrice;
    this.tvOrderNum = tvOrderNum;
    this.tvPnl = tvPnl;
    this.tvStatus = tvStatus;
    this.tvSymbolName = tvSymbolName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StItemSignalOrdersPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StItemSignalOrdersPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view manually means bind gets the inflated root.
    // The parent only lends layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.st_item_signal_orders_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StItemSignalOrdersPositionBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Unlike the other ids, this resource entry is named in camel case, groupPendingOpen, and is
      // referenced under that exact name.
      id = R.id.groupPendingOpen;
      Group groupPendingOpen = ViewBindings.findChildViewById(rootView, id);
      if (groupPendingOpen == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ShapeTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_close_price;
      TextView tvClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      ShapeTextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_hand_count;
      ShapeTextView tvHandCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHandCount == null) {
        break missingId;
      }

      id = R.id.tv_open_price;
      TextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_pnl;
      TextView tvPnl = ViewBindings.findChildViewById(rootView, id);
      if (tvPnl == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_symbol_name;
      TextView tvSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ShapeConstraintLayout.
      return new StItemSignalOrdersPositionBinding((ShapeConstraintLayout) rootView,
          groupPendingOpen, ivArrow, tvClose, tvClosePrice, tvDirection, tvHandCount, tvOpenPrice,
          tvOrderNum, tvPnl, tvStatus, tvSymbolName, tvTime);
    }
    // The message carries the resource name; for example, it ends in id/tv_pnl if that view is the
    // first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
