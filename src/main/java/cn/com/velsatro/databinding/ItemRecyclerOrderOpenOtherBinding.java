/*
 * Turns the item_recycler_order_open_other layout into a typed holder for its
 * ShapeConstraintLayout root and ten child views: two image views, five plain text views and three
 * ShapeTextViews. bind casts the root first, then looks up each child by id in a fixed order; the
 * root doubles as ctlParent, so the holder exposes one view under two names. Any absent child
 * stops binding with an exception naming it.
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

public final class ItemRecyclerOrderOpenOtherBinding implements ViewBinding {
  /**
   * Same object as ctlParent; getRoot returns it typed as ShapeConstraintLayout.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Not found by id: bind assigns the root view here, so it has no separate entry among the
   * lookups.
   */
  @NonNull
  public final ShapeConstraintLayout ctlParent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final TextView tvOpenPrice;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final ShapeTextView tvOrderType;

  @NonNull
  public final TextView tvPnl;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final ShapeTextView tvVolume;

  private ItemRecyclerOrderOpenOtherBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout ctlParent, @NonNull ImageView ivArrow,
      @NonNull ImageView ivClose, @NonNull TextView tvCurrentPrice,
      @NonNull ShapeTextView tvDelete, @NonNull TextView tvOpenPrice,
      @NonNull TextView tvOrderId, @NonNull ShapeTextView tvOrderType, @NonNull TextView tvPnl,
      @NonNull TextView tvProdName, @NonNull ShapeTextView tvVolume) {
    this.rootView = rootView;
    this.ctlParent = ctlParent;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDelete = tvDelete;
    this.tvOpenPrice = tvOpenPrice;
    this.tvOrderId = tvOrderId;
    this.tvOrderType = tvOrderType;
    this.tvPnl = tvPnl;
    this.tvProdName = tvProdName;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerOrderOpenOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerOrderOpenOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields parent-fitted layout params without attaching;
    // a true attachToParent adds it below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_order_open_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerOrderOpenOtherBinding bind(@NonNull View rootView) {
    // The root view itself is the parent container.
    ShapeConstraintLayout ctlParent = (ShapeConstraintLayout) rootView;

    // Records the id of the first missing child view.
    int id;
    // The cast above runs before any lookup, so a root of another type fails with a
    // ClassCastException before child ids are checked. Then each null lookup stores its id and
    // breaks; with ivArrow present but ivClose and tvPnl absent, only ivClose is reported.
    missingId: {
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
      if (ivArrow == null) {
        id = R.id.ivArrow;
        break missingId;
      }

      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        id = R.id.ivClose;
        break missingId;
      }

      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, R.id.tvCurrentPrice);
      if (tvCurrentPrice == null) {
        id = R.id.tvCurrentPrice;
        break missingId;
      }

      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, R.id.tvDelete);
      if (tvDelete == null) {
        id = R.id.tvDelete;
        break missingId;
      }

      TextView tvOpenPrice = ViewBindings.findChildViewById(rootView, R.id.tvOpenPrice);
      if (tvOpenPrice == null) {
        id = R.id.tvOpenPrice;
        break missingId;
      }

      TextView tvOrderId = ViewBindings.findChildViewById(rootView, R.id.tvOrderId);
      if (tvOrderId == null) {
        id = R.id.tvOrderId;
        break missingId;
      }

      ShapeTextView tvOrderType = ViewBindings.findChildViewById(rootView, R.id.tvOrderType);
      if (tvOrderType == null) {
        id = R.id.tvOrderType;
        break missingId;
      }

      TextView tvPnl = ViewBindings.findChildViewById(rootView, R.id.tvPnl);
      if (tvPnl == null) {
        id = R.id.tvPnl;
        break missingId;
      }

      TextView tvProdName = ViewBindings.findChildViewById(rootView, R.id.tvProdName);
      if (tvProdName == null) {
        id = R.id.tvProdName;
        break missingId;
      }

      // Tenth and last lookup; getting past it means every field has a view.
      ShapeTextView tvVolume = ViewBindings.findChildViewById(rootView, R.id.tvVolume);
      if (tvVolume == null) {
        id = R.id.tvVolume;
        break missingId;
      }

      // ctlParent fills both the rootView and ctlParent parameters, which is why the two fields
      // hold one view.
      return new ItemRecyclerOrderOpenOtherBinding(ctlParent, ctlParent,
          ivArrow, ivClose, tvCurrentPrice, tvDelete, tvOpenPrice, tvOrderId, tvOrderType, tvPnl,
          tvProdName, tvVolume);
    }
    // Only a break reaches here, so id is always set; getResourceName expands it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
