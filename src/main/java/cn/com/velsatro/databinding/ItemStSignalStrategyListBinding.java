/*
 * Wraps the item_st_signal_strategy_list layout so callers reach its avatar, text views,
 * expandable intro and divider through typed final fields instead of repeated id lookups. Both
 * inflate overloads inflate the layout and hand the root to bind. bind finds every child by id and
 * throws a NullPointerException naming the first missing one; otherwise it passes them all to the
 * private constructor. The object holds no other state, and its fields point at the live views, so
 * writes through them change what the row shows.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemStSignalStrategyListBinding implements ViewBinding {
  /**
   * Private and final, so callers reach the root only through getRoot and can never swap it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCopiers;

  @NonNull
  public final TextView tvCopiersKey;

  /**
   * tvIntro is the only child typed as the library's ExpandableTextView, so the layout must
   * declare that class or a subclass for the assignment in bind to succeed at runtime.
   */
  @NonNull
  public final ExpandableTextView tvIntro;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvProfitSharing;

  @NonNull
  public final TextView tvProfitSharingKey;

  @NonNull
  public final TextView tvRisk;

  @NonNull
  public final TextView tvRiskKey;

  @NonNull
  public final TextView tvRoi;

  @NonNull
  public final TextView tvRoiKey;

  /**
   * Typed as a plain View, so any view class under the view_divider id satisfies the lookup in
   * bind.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the only way in; it passes views that are already checked non-null, in
   * field order.
   */
  private ItemStSignalStrategyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvAccountNo,
      @NonNull TextView tvAction, @NonNull TextView tvCopiers, @NonNull TextView tvCopiersKey,
      @NonNull ExpandableTextView tvIntro, @NonNull TextView tvNick,
      @NonNull TextView tvProfitSharing, @NonNull TextView tvProfitSharingKey,
      @NonNull TextView tvRisk, @NonNull TextView tvRiskKey, @NonNull TextView tvRoi,
      @NonNull TextView tvRoiKey, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAccountNo = tvAccountNo;
    this.tvAction = tvAction;
    this.tvCopiers = tvCopiers;
    this.tvCopiersKey = tvCopiersKey;
    this.tvIntro = tvIntro;
    this.tvNick = tvNick;
    this.tvProfitSharing = tvProfitSharing;
    this.tvProfitSharingKey = tvProfitSharingKey;
    this.tvRisk = tvRisk;
    this.tvRiskKey = tvRiskKey;
    this.tvRoi = tvRoi;
    this.tvRoiKey = tvRoiKey;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the same root instance on every call, typed as ConstraintLayout because bind casts it
   * to that.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and stays
   * detached.
   */
  @NonNull
  public static ItemStSignalStrategyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false so the parent only supplies layout params, then adds the
   * root by hand when asked; parent is dereferenced in that branch, so it must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static ItemStSignalStrategyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_st_signal_strategy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a complete binding or throws: a missing child gives a NullPointerException, and
   * a root that is not a ConstraintLayout gives a ClassCastException at the cast.
   */
  @NonNull
  public static ItemStSignalStrategyListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    // Lookups run in field order, so if tvCopiers and tvRisk were both absent, the block breaks at
    // tvCopiers, the message names only that id, and the ids after it are never checked.
    missingId: {
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvAccountNo;
      TextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvCopiers;
      TextView tvCopiers = ViewBindings.findChildViewById(rootView, id);
      if (tvCopiers == null) {
        break missingId;
      }

      id = R.id.tvCopiersKey;
      TextView tvCopiersKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCopiersKey == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      ExpandableTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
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

      id = R.id.tvProfitSharingKey;
      TextView tvProfitSharingKey = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitSharingKey == null) {
        break missingId;
      }

      id = R.id.tvRisk;
      TextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.tvRiskKey;
      TextView tvRiskKey = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskKey == null) {
        break missingId;
      }

      id = R.id.tvRoi;
      TextView tvRoi = ViewBindings.findChildViewById(rootView, id);
      if (tvRoi == null) {
        break missingId;
      }

      id = R.id.tvRoiKey;
      TextView tvRoiKey = ViewBindings.findChildViewById(rootView, id);
      if (tvRoiKey == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new ItemStSignalStrategyListBinding((ConstraintLayout) rootView, ivAvatar,
          tvAccountNo, tvAction, tvCopiers, tvCopiersKey, tvIntro, tvNick, tvProfitSharing,
          tvProfitSharingKey, tvRisk, tvRiskKey, tvRoi, tvRoiKey, viewDivider);
    }
    // Reached only through a break, so id still holds the failed lookup's id, and getResourceName
    // turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
