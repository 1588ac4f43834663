/*
 * Gives typed access to the twelve child views of the layout_strategy_head_info layout under a
 * ConstraintLayout root. The children are two Guidelines, a ShapeableImageView, eight TextViews
 * and a plain View. The two inflate methods inflate the layout and hand its root to bind, and bind
 * can also be called directly on a view that was already inflated. bind finds every child by id
 * before calling the private constructor, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * A view Binding object can inflate and hold
 * the layout of views
 */
public final class LayoutStrategyHeadInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it is given to ConstraintLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline is an invisible positioning helper, but it is still a child view
   * and is required here like the others.
   */
  @NonNull
  public final Guideline gl33;

  @NonNull
  public final Guideline gl66;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvProfitSharing;

  @NonNull
  public final TextView tvProfitSharingRate;

  @NonNull
  public final TextView tvRoi;

  @NonNull
  public final TextView tvRoiRate;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final TextView tvSettlementValue;

  @NonNull
  public final TextView tvStrategyId;

  /**
   * Typed as plain View, so whatever class the layout uses for this id passes the cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private so that bind is the only way to build the binding; by then each argument has passed a
   * null check.
   */
  private LayoutStrategyHeadInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gl33, @NonNull Guideline gl66, @NonNull ShapeableImageView ivAvatar,
      @NonNull TextView tvNick, @NonNull TextView tvProfitSharing,
      @NonNull TextView tvProfitSharingRate, @NonNull TextView tvRoi, @NonNull TextView tvRoiRate,
      @NonNull TextView tvSettlement, @NonNull TextView tvSettlementValue,
      @NonNull TextView tvStrategyId, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.gl33 = gl33;
    this.gl66 = gl66;
    this.ivAvatar = ivAvatar;
    this.tvNick = tvNick;
    this.tvProfitSharing = tvProfitSharing;
    this.tvProfitSharingRate = tvProfitSharingRate;
    this.tvRoi = tvRoi;
    this.tvRoiRate = tvRoiRate;
    this.tvSettlement = tvSettlement;
    this.tvSettlementValue = tvSettlementValue;
    this.tvStrategyId = tvStrategyId;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static LayoutStrategyHeadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStrategyHeadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, as bind expects, even
    // when a parent is supplied for layout params. Attachment is done by addView below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_strategy_head_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStrategyHeadInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order, and id is set before each one, so id names the first missing
      // view. For example, if gl33 and gl66 exist but ivAvatar does not, id is R.id.ivAvatar when
      // the block exits. findChildViewById looks only below rootView and casts its match to the
      // declared type.
      id = R.id.gl33;
      Guideline gl33 = ViewBindings.findChildViewById(rootView, id);
      if (gl33 == null) {
        break missingId;
      }

      id = R.id.gl66;
      Guideline gl66 = ViewBindings.findChildViewById(rootView, id);
      if (gl66 == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.tvProfitSharingRate;
      TextView tvProfitSharingRate = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitSharingRate == null) {
        break missingId;
      }

      id = R.id.tvRoi;
      TextView tvRoi = ViewBindings.findChildViewById(rootView, id);
      if (tvRoi == null) {
        break missingId;
      }

      id = R.id.tvRoiRate;
      TextView tvRoiRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRoiRate == null) {
        break missingId;
      }

      id = R.id.tvSettlement;
      TextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      id = R.id.tvSettlementValue;
      TextView tvSettlementValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementValue == null) {
        break missingId;
      }

      id = R.id.tvStrategyId;
      TextView tvStrategyId = ViewBindings.findChildViewById(rootView, id);
      if (tvStrategyId == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new LayoutStrategyHeadInfoBinding((ConstraintLayout) rootView, gl33, gl66, ivAvatar,
          tvNick, tvProfitSharing, tvProfitSharingRate, tvRoi, tvRoiRate, tvSettlement,
          tvSettlementValue, tvStrategyId, viewDivider);
    }
    // Converts the numeric id into its package:type/entry resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
