/*
 * Gives typed access to the six child views of the
 * item_st_signal_center_copier_review_pending_child layout: five TextViews and a plain View under
 * a ConstraintLayout root. Inflating always ends in bind, which resolves each child in turn. It
 * builds the binding only when all are found, and otherwise throws with the first missing id's
 * resource name.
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

public final class ItemStSignalCenterCopierReviewPendingChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInvestment;

  @NonNull
  public final TextView tvInvestmentKey;

  @NonNull
  public final TextView tvStrategyName;

  @NonNull
  public final TextView tvStrategyNameKey;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the binding.
   */
  @NonNull
  public final View viewLine;

  private ItemStSignalCenterCopierReviewPendingChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInvestment, @NonNull TextView tvInvestmentKey,
      @NonNull TextView tvStrategyName, @NonNull TextView tvStrategyNameKey,
      @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvInvestment = tvInvestment;
    this.tvInvestmentKey = tvInvestmentKey;
    this.tvStrategyName = tvStrategyName;
    this.tvStrategyNameKey = tvStrategyNameKey;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStSignalCenterCopierReviewPendingChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStSignalCenterCopierReviewPendingChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root, not parent; parent is used only
    // for layout params. It must be non-null when attachToParent is true, because of the addView
    // below.
    View root = inflater.inflate(R.layout.item_st_signal_center_copier_review_pending_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root; children are searched inside it, and the
   * cast at the end fails for any other root type.
   */
  @NonNull
  public static ItemStSignalCenterCopierReviewPendingChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one that was not found.
    int id;
    missingId: {
      id = R.id.tvInvestment;
      // A found view of the wrong class fails this assignment's cast with ClassCastException,
      // which the null check below does not catch.
      TextView tvInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestment == null) {
        break missingId;
      }

      id = R.id.tvInvestmentKey;
      TextView tvInvestmentKey = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentKey == null) {
        break missingId;
      }

      id = R.id.tvStrategyName;
      TextView tvStrategyName = ViewBindings.findChildViewById(rootView, id);
      if (tvStrategyName == null) {
        break missingId;
      }

      id = R.id.tvStrategyNameKey;
      TextView tvStrategyNameKey = ViewBindings.findChildViewById(rootView, id);
      if (tvStrategyNameKey == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemStSignalCenterCopierReviewPendingChildBinding((ConstraintLayout) rootView,
          tvInvestment, tvInvestmentKey, tvStrategyName, tvStrategyNameKey, tvTime, viewLine);
    }
    // For example, if only tvStrategyNameKey is absent, the four earlier lookups succeed and the
    // message ends in id/tvStrategyNameKey.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
