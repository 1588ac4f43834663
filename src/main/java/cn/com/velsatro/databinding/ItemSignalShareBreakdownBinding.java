/*
 * Inflates or wraps the item_signal_share_breakdown layout and exposes sixteen child views, mostly
 * icon, title and value groups plus a date and a dot, under a ConstraintLayout root. Both inflate
 * overloads end in bind, the only caller of the private constructor. bind resolves each id in a
 * fixed order and throws for the first one it cannot find. The binding sets no content itself;
 * callers fill the text and images through the public fields.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemSignalShareBreakdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circleDot;

  /**
   * clItem is a nested ConstraintLayout found by id, a separate view from the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clItem;

  /**
   * The guideline is bound and required like any other child, so removing it from the layout makes
   * bind throw even though nothing here reads it.
   */
  @NonNull
  public final Guideline guidelineV50;

  @NonNull
  public final ImageView ivCopierAmount;

  @NonNull
  public final ImageView ivCopiersProfit;

  @NonNull
  public final ImageView ivCumulativeEarnedProfits;

  @NonNull
  public final ImageView ivShareProfit;

  @NonNull
  public final TextView tvCopierAmountTitle;

  @NonNull
  public final TextView tvCopierProfitsTitle;

  @NonNull
  public final TextView tvCopiersAmountValue;

  @NonNull
  public final TextView tvCopiersProfitsValue;

  @NonNull
  public final TextView tvCumulativeEarnedValue;

  /**
   * The field name keeps the spelling of its id, tv_cumulative_rarned_profits; renaming either one
   * means renaming the other, or bind will fail.
   */
  @NonNull
  public final TextView tvCumulativeRarnedProfits;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSharedProfitTitle;

  @NonNull
  public final TextView tvSharedProfitValue;

  /**
   * All seventeen arguments come from bind after every lookup has returned non-null, which is what
   * the NonNull annotations rely on.
   */
  private ItemSignalShareBreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circleDot, @NonNull ConstraintLayout clItem,
      @NonNull Guideline guidelineV50, @NonNull ImageView ivCopierAmount,
      @NonNull ImageView ivCopiersProfit, @NonNull ImageView ivCumulativeEarnedProfits,
      @NonNull ImageView ivShareProfit, @NonNull TextView tvCopierAmountTitle,
      @NonNull TextView tvCopierProfitsTitle, @NonNull TextView tvCopiersAmountValue,
      @NonNull TextView tvCopiersProfitsValue, @NonNull TextView tvCumulativeEarnedValue,
      @NonNull TextView tvCumulativeRarnedProfits, @NonNull TextView tvDate,
      @NonNull TextView tvSharedProfitTitle, @NonNull TextView tvSharedProfitValue) {
    this.rootView = rootView;
    this.circleDot = circleDot;
    this.clItem = clItem;
    this.guidelineV50 = guidelineV50;
    this.ivCopierAmount = ivCopierAmount;
    this.ivCopiersProfit = ivCopiersProfit;
    this.ivCumulativeEarnedProfits = ivCumulativeEarnedProfits;
    this.ivShareProfit = ivShareProfit;
    this.tvCopierAmountTitle = tvCopierAmountTitle;
    this.tvCopierProfitsTitle = tvCopierProfitsTitle;
    this.tvCopiersAmountValue = tvCopiersAmountValue;
    this.tvCopiersProfitsValue = tvCopiersProfitsValue;
    this.tvCumulativeEarnedValue = tvCumulativeEarnedValue;
    this.tvCumulativeRarnedProfits = tvCumulativeRarnedProfits;
    this.tvDate = tvDate;
    this.tvSharedProfitTitle = tvSharedProfitTitle;
    this.tvSharedProfitValue = tvSharedProfitValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignalShareBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater drops the root element's layout params and the row
    // takes the defaults of whatever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignalShareBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached so that bind receives the new root rather than the parent.
    // When attachToParent is true the root is added here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_signal_share_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignalShareBreakdownBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set for the error below.
    int id;
    missingId: {
      // The lookup order follows the constructor's parameters, and the first absent view ends the
      // search. For example, a layout missing both circle_dot and tvDate reports only circle_dot.
      id = R.id.circle_dot;
      ImageView circleDot = ViewBindings.findChildViewById(rootView, id);
      if (circleDot == null) {
        break missingId;
      }

      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.guideline_v50;
      Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.iv_copier_amount;
      ImageView ivCopierAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivCopierAmount == null) {
        break missingId;
      }

      id = R.id.iv_copiers_profit;
      ImageView ivCopiersProfit = ViewBindings.findChildViewById(rootView, id);
      if (ivCopiersProfit == null) {
        break missingId;
      }

      id = R.id.iv_cumulative_earned_profits;
      ImageView ivCumulativeEarnedProfits = ViewBindings.findChildViewById(rootView, id);
      if (ivCumulativeEarnedProfits == null) {
        break missingId;
      }

      id = R.id.iv_share_profit;
      ImageView ivShareProfit = ViewBindings.findChildViewById(rootView, id);
      if (ivShareProfit == null) {
        break missingId;
      }

      id = R.id.tv_copier_amount_title;
      TextView tvCopierAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCopierAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_copier_profits_title;
      TextView tvCopierProfitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCopierProfitsTitle == null) {
        break missingId;
      }

      id = R.id.tv_copiers_amount_value;
      TextView tvCopiersAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCopiersAmountValue == null) {
        break missingId;
      }

      // The ids here mix camelCase (tvCopiersProfitsValue, tvCumulativeEarnedValue, tvDate) with
      // snake_case, so each R.id name must match the XML exactly as written.
      id = R.id.tvCopiersProfitsValue;
      TextView tvCopiersProfitsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCopiersProfitsValue == null) {
        break missingId;
      }

      id = R.id.tvCumulativeEarnedValue;
      TextView tvCumulativeEarnedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeEarnedValue == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_rarned_profits;
      TextView tvCumulativeRarnedProfits = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeRarnedProfits == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_shared_profit_title;
      TextView tvSharedProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedProfitTitle == null) {
        break missingId;
      }

      id = R.id.tv_shared_profit_value;
      TextView tvSharedProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedProfitValue == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all sixteen lookups succeed, so a root of
      // another type holding every child throws ClassCastException instead of the
      // NullPointerException below.
      return new ItemSignalShareBreakdownBinding((ConstraintLayout) rootView, circleDot, clItem,
          guidelineV50, ivCopierAmount, ivCopiersProfit, ivCumulativeEarnedProfits, ivShareProfit,
          tvCopierAmountTitle, tvCopierProfitsTitle, tvCopiersAmountValue, tvCopiersProfitsValue,
          tvCumulativeEarnedValue, tvCumulativeRarnedProfits, tvDate, tvSharedProfitTitle,
          tvSharedProfitValue);
    }
    // id still holds the value set just before the failing check, so the message names the view
    // that was actually absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
