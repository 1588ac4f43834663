/*
 * Builds a binding for the item_settlement row, which is made of sixteen text views under a
 * ConstraintLayout root, inflating the layout or wrapping a given root. Both inflate overloads end
 * in bind, and bind is the only path to the private constructor. It resolves every id in a fixed
 * order and either returns a binding with all fields set or throws for the first view it cannot
 * find. The binding only holds references; it never sets text, so every label and value is filled
 * in by whatever code receives it.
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

public final class ItemSettlementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields come in label/value pairs, such as tvTrader with tvTraderValue. Most values end in
   * Values, but the trader pair uses the singular Value.
   */
  @NonNull
  public final TextView tvCumulativeSharedProfits;

  @NonNull
  public final TextView tvCumulativeSharedProfitsValues;

  @NonNull
  public final TextView tvCurrentAmountDue;

  @NonNull
  public final TextView tvCurrentAmountDueValues;

  /**
   * This label's partner is tvCurrentCumulativeValues, bound from
   * R.id.tv_current_cumulative_values, not a name ending in ProfitsValues.
   */
  @NonNull
  public final TextView tvCurrentCumulativeProfits;

  @NonNull
  public final TextView tvCurrentCumulativeValues;

  @NonNull
  public final TextView tvCurrentSharableProfits;

  @NonNull
  public final TextView tvCurrentSharableProfitsValues;

  /**
   * The high water mark label is named with a Title suffix rather than bare like the other labels,
   * so searching by the usual pattern will miss it.
   */
  @NonNull
  public final TextView tvHighWaterMarkTitle;

  @NonNull
  public final TextView tvHighWaterMarkValues;

  @NonNull
  public final TextView tvProfitSharingRatio;

  @NonNull
  public final TextView tvProfitSharingRatioValues;

  @NonNull
  public final TextView tvReasonOfSettlement;

  @NonNull
  public final TextView tvReasonOfSettlementValues;

  @NonNull
  public final TextView tvTrader;

  @NonNull
  public final TextView tvTraderValue;

  /**
   * The constructor is private, so every instance comes from bind, after all sixteen lookups have
   * returned a non-null view.
   */
  private ItemSettlementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCumulativeSharedProfits,
      @NonNull TextView tvCumulativeSharedProfitsValues, @NonNull TextView tvCurrentAmountDue,
      @NonNull TextView tvCurrentAmountDueValues, @NonNull TextView tvCurrentCumulativeProfits,
      @NonNull TextView tvCurrentCumulativeValues, @NonNull TextView tvCurrentSharableProfits,
      @NonNull TextView tvCurrentSharableProfitsValues, @NonNull TextView tvHighWaterMarkTitle,
      @NonNull TextView tvHighWaterMarkValues, @NonNull TextView tvProfitSharingRatio,
      @NonNull TextView tvProfitSharingRatioValues, @NonNull TextView tvReasonOfSettlement,
      @NonNull TextView tvReasonOfSettlementValues, @NonNull TextView tvTrader,
      @NonNull TextView tvTraderValue) {
    this.rootView = rootView;
    this.tvCumulativeSharedProfits = tvCumulativeSharedProfits;
    this.tvCumulativeSharedProfitsValues = tvCumulativeSharedProfitsValues;
    this.tvCurrentAmountDue = tvCurrentAmountDue;
    this.tvCurrentAmountDueValues = tvCurrentAmountDueValues;
    this.tvCurrentCumulativeProfits = tvCurrentCumulativeProfits;
    this.tvCurrentCumulativeValues = tvCurrentCumulativeValues;
    this.tvCurrentSharableProfits = tvCurrentSharableProfits;
    this.tvCurrentSharableProfitsValues = tvCurrentSharableProfitsValues;
    this.tvHighWaterMarkTitle = tvHighWaterMarkTitle;
    this.tvHighWaterMarkValues = tvHighWaterMarkValues;
    this.tvProfitSharingRatio = tvProfitSharingRatio;
    this.tvProfitSharingRatioValues = tvProfitSharingRatioValues;
    this.tvReasonOfSettlement = tvReasonOfSettlement;
    this.tvReasonOfSettlementValues = tvReasonOfSettlementValues;
    this.tvTrader = tvTrader;
    this.tvTraderValue = tvTraderValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout params declared on the root element, so
    // the row falls back to default params wherever it is later added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached so that bind sees the new root itself. If the root were
    // attached, inflate would return the parent instead. The flag is honoured by addView
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set for the error below.
    int id;
    missingId: {
      // Lookups run in the constructor's argument order, and only the first missing view is
      // reported. For example, if both tv_trader and tv_trader_value are absent, the message names
      // only tv_trader, and the later lookup is never made.
      id = R.id.tv_cumulative_shared_profits;
      TextView tvCumulativeSharedProfits = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeSharedProfits == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_shared_profits_values;
      TextView tvCumulativeSharedProfitsValues = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeSharedProfitsValues == null) {
        break missingId;
      }

      id = R.id.tv_current_amount_due;
      TextView tvCurrentAmountDue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAmountDue == null) {
        break missingId;
      }

      id = R.id.tv_current_amount_due_values;
      TextView tvCurrentAmountDueValues = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAmountDueValues == null) {
        break missingId;
      }

      id = R.id.tv_current_cumulative_profits;
      TextView tvCurrentCumulativeProfits = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCumulativeProfits == null) {
        break missingId;
      }

      id = R.id.tv_current_cumulative_values;
      TextView tvCurrentCumulativeValues = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCumulativeValues == null) {
        break missingId;
      }

      id = R.id.tv_current_sharable_profits;
      TextView tvCurrentSharableProfits = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSharableProfits == null) {
        break missingId;
      }

      id = R.id.tv_current_sharable_profits_values;
      TextView tvCurrentSharableProfitsValues = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSharableProfitsValues == null) {
        break missingId;
      }

      id = R.id.tv_high_water_mark_title;
      TextView tvHighWaterMarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHighWaterMarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_high_water_mark_values;
      TextView tvHighWaterMarkValues = ViewBindings.findChildViewById(rootView, id);
      if (tvHighWaterMarkValues == null) {
        break missingId;
      }

      id = R.id.tv_profit_sharing_ratio;
      TextView tvProfitSharingRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitSharingRatio == null) {
        break missingId;
      }

      id = R.id.tv_profit_sharing_ratio_values;
      TextView tvProfitSharingRatioValues = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitSharingRatioValues == null) {
        break missingId;
      }

      id = R.id.tv_reason_of_settlement;
      TextView tvReasonOfSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonOfSettlement == null) {
        break missingId;
      }

      id = R.id.tv_reason_of_settlement_values;
      TextView tvReasonOfSettlementValues = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonOfSettlementValues == null) {
        break missingId;
      }

      id = R.id.tv_trader;
      TextView tvTrader = ViewBindings.findChildViewById(rootView, id);
      if (tvTrader == null) {
        break missingId;
      }

      id = R.id.tv_trader_value;
      TextView tvTraderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTraderValue == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups succeed. A root of another type
      // that holds every child throws ClassCastException rather than the NullPointerException
      // below.
      return new ItemSettlementBinding((ConstraintLayout) rootView, tvCumulativeSharedProfits,
          tvCumulativeSharedProfitsValues, tvCurrentAmountDue, tvCurrentAmountDueValues,
          tvCurrentCumulativeProfits, tvCurrentCumulativeValues, tvCurrentSharableProfits,
          tvCurrentSharableProfitsValues, tvHighWaterMarkTitle, tvHighWaterMarkValues,
          tvProfitSharingRatio, tvProfitSharingRatioValues, tvReasonOfSettlement,
          tvReasonOfSettlementValues, tvTrader, tvTraderValue);
    }
    // id is the last one assigned before the break, so the name always matches the view that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
