/*
 * Gives typed access to the 22 child views of the item_st_signal_center_strategies_public layout
 * under a ConstraintLayout root: two image views, three LinearLayouts, sixteen TextViews and one
 * plain View. Either inflate overload creates the view tree and hands it to bind. bind resolves
 * every child in the order the fields are declared. It either returns a binding holding them all
 * or throws, naming the first id it could not find. A binding never changes after construction,
 * and getRoot returns the same root view that bind received.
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

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemStSignalCenterStrategiesPublicBinding implements ViewBinding {
  /**
   * The root, private and reached only through getRoot; it is the ConstraintLayout that bind cast,
   * not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Declared as the platform ImageView, so any ImageView subclass with this id satisfies the
   * lookup.
   */
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llDelistOrPublic;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvAum;

  @NonNull
  public final TextView tvCurrentCopiers;

  @NonNull
  public final TextView tvDelistOrPublic;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvId;

  /**
   * tvKey1 to tvKey6 are six separate required views; each has its own lookup in bind, and a
   * missing one stops the binding like any other.
   */
  @NonNull
  public final TextView tvKey1;

  @NonNull
  public final TextView tvKey2;

  @NonNull
  public final TextView tvKey3;

  @NonNull
  public final TextView tvKey4;

  @NonNull
  public final TextView tvKey5;

  @NonNull
  public final TextView tvKey6;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvProfitSharing;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final TextView tvTotalHistoricalPayout;

  @NonNull
  public final TextView tvUnpaidAmount;

  /**
   * Plain View, so the lookup accepts any class for this id; only its presence is required.
   */
  @NonNull
  public final View viewLine;

  /**
   * All 22 arguments are positional and sixteen share the TextView type, so reordering them
   * compiles but binds views to the wrong fields. Keep this list, the field list and the call in
   * bind in the same order.
   */
  private ItemStSignalCenterStrategiesPublicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivMore,
      @NonNull LinearLayout llDelistOrPublic, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llMore, @NonNull TextView tvAum, @NonNull TextView tvCurrentCopiers,
      @NonNull TextView tvDelistOrPublic, @NonNull TextView tvEdit, @NonNull TextView tvId,
      @NonNull TextView tvKey1, @NonNull TextView tvKey2, @NonNull TextView tvKey3,
      @NonNull TextView tvKey4, @NonNull TextView tvKey5, @NonNull TextView tvKey6,
      @NonNull TextView tvNick, @NonNull TextView tvProfitSharing, @NonNull TextView tvSettlement,
      @NonNull TextView tvTotalHistoricalPayout, @NonNull TextView tvUnpaidAmount,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.llDelistOrPublic = llDelistOrPublic;
    this.llEdit = llEdit;
    this.llMore = llMore;
    this.tvAum = tvAum;
    this.tvCurrentCopiers = tvCurrentCopiers;
    this.tvDelistOrPublic = tvDelistOrPublic;
    this.tvEdit = tvEdit;
    this.tvId = tvId;
    this.tvKey1 = tvKey1;
    this.tvKey2 = tvKey2;
    this.tvKey3 = tvKey3;
    this.tvKey4 = tvKey4;
    this.tvKey5 = tvKey5;
    this.tvKey6 = tvKey6;
    this.tvNick = tvNick;
    this.tvProfitSharing = tvProfitSharing;
    this.tvSettlement = tvSettlement;
    this.tvTotalHistoricalPayout = tvTotalHistoricalPayout;
    this.tvUnpaidAmount = tvUnpaidAmount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStSignalCenterStrategiesPublicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from the inflater; it receives them only
    // once some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStSignalCenterStrategiesPublicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the call returns the item root rather than parent; attaching
    // happens below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_st_signal_center_strategies_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 22 lookups in turn. The first one that finds nothing skips the rest and jumps to the
   * throw after the labelled block, so later children are never searched.
   */
  @NonNull
  public static ItemStSignalCenterStrategiesPublicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one that was not found.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llDelistOrPublic;
      LinearLayout llDelistOrPublic = ViewBindings.findChildViewById(rootView, id);
      if (llDelistOrPublic == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tvAum;
      // Each TextView assignment casts the found view, so a view of another class with this id
      // throws ClassCastException instead of reaching the missing-view message.
      TextView tvAum = ViewBindings.findChildViewById(rootView, id);
      if (tvAum == null) {
        break missingId;
      }

      id = R.id.tvCurrentCopiers;
      TextView tvCurrentCopiers = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCopiers == null) {
        break missingId;
      }

      id = R.id.tvDelistOrPublic;
      TextView tvDelistOrPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvDelistOrPublic == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvKey1;
      TextView tvKey1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey1 == null) {
        break missingId;
      }

      id = R.id.tvKey2;
      TextView tvKey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey2 == null) {
        break missingId;
      }

      id = R.id.tvKey3;
      TextView tvKey3 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey3 == null) {
        break missingId;
      }

      id = R.id.tvKey4;
      TextView tvKey4 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey4 == null) {
        break missingId;
      }

      id = R.id.tvKey5;
      TextView tvKey5 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey5 == null) {
        break missingId;
      }

      id = R.id.tvKey6;
      TextView tvKey6 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey6 == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvProfitSharing;
      TextView tvProfitSharing = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitSharing == null) {
        break missingId;
      }

      id = R.id.tvSettlement;
      TextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      id = R.id.tvTotalHistoricalPayout;
      TextView tvTotalHistoricalPayout = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalHistoricalPayout == null) {
        break missingId;
      }

      id = R.id.tvUnpaidAmount;
      TextView tvUnpaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpaidAmount == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the ConstraintLayout cast throws
      // ClassCastException if the layout root is another type.
      return new ItemStSignalCenterStrategiesPublicBinding((ConstraintLayout) rootView, ivAvatar,
          ivMore, llDelistOrPublic, llEdit, llMore, tvAum, tvCurrentCopiers, tvDelistOrPublic,
          tvEdit, tvId, tvKey1, tvKey2, tvKey3, tvKey4, tvKey5, tvKey6, tvNick, tvProfitSharing,
          tvSettlement, tvTotalHistoricalPayout, tvUnpaidAmount, viewLine);
    }
    // For example, with tvEdit and tvNick both absent, tvEdit is checked first, so id holds it and
    // the message ends in id/tvEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
