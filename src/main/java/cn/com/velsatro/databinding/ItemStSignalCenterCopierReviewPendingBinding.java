/*
 * Gives typed access to the nine child views of the item_st_signal_center_copier_review_pending
 * layout, under a ConstraintLayout root; among them are a RecyclerView and two LinearLayouts. Both
 * inflate overloads create the tree and end in bind. bind checks each child in a fixed order and
 * returns a new instance only when all nine are present; otherwise it throws, naming the first
 * absent id. The instance holds nothing but final references, assigned once in the private
 * constructor.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemStSignalCenterCopierReviewPendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout llApprove;

  @NonNull
  public final LinearLayout llReject;

  /**
   * Only the view reference is held here; no adapter or layout manager is set, so the code using
   * this binding must supply them before the list can show items.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Arguments are positional and five of them are TextViews, so the order must match the field
   * list. A mismatch still compiles but puts views in the wrong fields.
   */
  private ItemStSignalCenterCopierReviewPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull LinearLayout llApprove,
      @NonNull LinearLayout llReject, @NonNull RecyclerView rv, @NonNull TextView tvApprove,
      @NonNull TextView tvNick, @NonNull TextView tvReject, @NonNull TextView tvTime,
      @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llApprove = llApprove;
    this.llReject = llReject;
    this.rv = rv;
    this.tvApprove = tvApprove;
    this.tvNick = tvNick;
    this.tvReject = tvReject;
    this.tvTime = tvTime;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStSignalCenterCopierReviewPendingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStSignalCenterCopierReviewPendingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root rather than parent, which bind
    // requires. addView below then attaches it, and that needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_st_signal_center_copier_review_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the order below, so when several ids are missing the message names the
   * earliest. For example, with llReject and tvTime both absent it reports llReject.
   */
  @NonNull
  public static ItemStSignalCenterCopierReviewPendingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one that was not found.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llApprove;
      LinearLayout llApprove = ViewBindings.findChildViewById(rootView, id);
      if (llApprove == null) {
        break missingId;
      }

      id = R.id.llReject;
      LinearLayout llReject = ViewBindings.findChildViewById(rootView, id);
      if (llReject == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvApprove;
      // Assigning to TextView casts the found view, so a view of another class with this id throws
      // ClassCastException rather than taking the missing-view path.
      TextView tvApprove = ViewBindings.findChildViewById(rootView, id);
      if (tvApprove == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      return new ItemStSignalCenterCopierReviewPendingBinding((ConstraintLayout) rootView, ivAvatar,
          llApprove, llReject, rv, tvApprove, tvNick, tvReject, tvTime, tvViewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
