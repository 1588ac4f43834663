/*
 * Binds the strategy-order settings screen: inflate loads
 * R.layout.fragment_st_strategy_orders_settings and hands the root to bind. bind resolves a
 * guideline, a refresh header and one value and title text view for each setting, and stops at the
 * first id it cannot find. Like the profit-sharing binding, it requires a SmartRefreshLayout root
 * and exposes that root both through getRoot and as mRefreshLayout. Code that uses it writes
 * values into the text views; the binding itself only holds references.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances are immutable and can only be obtained through bind or inflate, since the constructor
 * is private.
 */
public final class FragmentStStrategyOrdersSettingsBinding implements ViewBinding {
  /**
   * Holds the same SmartRefreshLayout as mRefreshLayout; bind casts the inflated root once for
   * both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Resolved from R.id.guideline_t_v50, whose spelling differs from this field name.
   */
  @NonNull
  public final Guideline guidelineTV50;

  @NonNull
  public final ClassicsHeader mClassicHeader;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TextView tvCopyMode;

  @NonNull
  public final TextView tvCopyModeTitle;

  @NonNull
  public final TextView tvCopyOpenTrades;

  @NonNull
  public final TextView tvCopyOpenTradesTitle;

  @NonNull
  public final TextView tvInvestment;

  @NonNull
  public final TextView tvInvestmentTitle;

  @NonNull
  public final TextView tvLotRoundUp;

  @NonNull
  public final TextView tvLotRoundUpTitle;

  @NonNull
  public final TextView tvLotsPerOrder;

  @NonNull
  public final TextView tvLotsPerOrderTitle;

  @NonNull
  public final TextView tvStopLoss;

  @NonNull
  public final TextView tvStopLossTitle;

  @NonNull
  public final TextView tvTakeProfit;

  @NonNull
  public final TextView tvTakeProfitTitle;

  /**
   * Stores the views without checking them; bind guarantees each argument is non-null before
   * calling.
   */
  private FragmentStStrategyOrdersSettingsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Guideline guidelineTV50, @NonNull ClassicsHeader mClassicHeader,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull TextView tvCopyMode,
      @NonNull TextView tvCopyModeTitle, @NonNull TextView tvCopyOpenTrades,
      @NonNull TextView tvCopyOpenTradesTitle, @NonNull TextView tvInvestment,
      @NonNull TextView tvInvestmentTitle, @NonNull TextView tvLotRoundUp,
      @NonNull TextView tvLotRoundUpTitle, @NonNull TextView tvLotsPerOrder,
      @NonNull TextView tvLotsPerOrderTitle, @NonNull TextView tvStopLoss,
      @NonNull TextView tvStopLossTitle, @NonNull TextView tvTakeProfit,
      @NonNull TextView tvTakeProfitTitle) {
    this.rootView = rootView;
    this.guidelineTV50 = guidelineTV50;
    this.mClassicHeader = mClassicHeader;
    this.mRefreshLayout = mRefreshLayout;
    this.tvCopyMode = tvCopyMode;
    this.tvCopyModeTitle = tvCopyModeTitle;
    this.tvCopyOpenTrades = tvCopyOpenTrades;
    this.tvCopyOpenTradesTitle = tvCopyOpenTradesTitle;
    this.tvInvestment = tvInvestment;
    this.tvInvestmentTitle = tvInvestmentTitle;
    this.tvLotRoundUp = tvLotRoundUp;
    this.tvLotRoundUpTitle = tvLotRoundUpTitle;
    this.tvLotsPerOrder = tvLotsPerOrder;
    this.tvLotsPerOrderTitle = tvLotsPerOrderTitle;
    this.tvStopLoss = tvStopLoss;
    this.tvStopLossTitle = tvStopLossTitle;
    this.tvTakeProfit = tvTakeProfit;
    this.tvTakeProfitTitle = tvTakeProfitTitle;
  }

  /**
   * Returns the refresh layout typed as SmartRefreshLayout instead of plain View.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes are not turned into params from any
   * container.
   */
  @NonNull
  public static FragmentStStrategyOrdersSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStStrategyOrdersSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach the view; parent is used only for layout params, and when
    // attachToParent is true it must not be null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_st_strategy_orders_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before it is tried, so the throw after the block always names the
   * view that was missing; if tvLotRoundUp is absent, the eight lookups before it succeed and the
   * message ends with tvLotRoundUp's resource name.
   */
  @NonNull
  public static FragmentStStrategyOrdersSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labelled block is the only route to the exception below.
    missingId: {
      id = R.id.guideline_t_v50;
      // The search covers descendants of rootView only, so the root refresh layout is obtained by
      // a cast instead.
      Guideline guidelineTV50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTV50 == null) {
        break missingId;
      }

      id = R.id.mClassicHeader;
      ClassicsHeader mClassicHeader = ViewBindings.findChildViewById(rootView, id);
      if (mClassicHeader == null) {
        break missingId;
      }

      // Fails with ClassCastException rather than the missing-view exception if the layout root is
      // not a SmartRefreshLayout.
      SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tvCopyMode;
      TextView tvCopyMode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyMode == null) {
        break missingId;
      }

      id = R.id.tvCopyModeTitle;
      TextView tvCopyModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyModeTitle == null) {
        break missingId;
      }

      id = R.id.tvCopyOpenTrades;
      TextView tvCopyOpenTrades = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOpenTrades == null) {
        break missingId;
      }

      id = R.id.tvCopyOpenTradesTitle;
      TextView tvCopyOpenTradesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOpenTradesTitle == null) {
        break missingId;
      }

      id = R.id.tvInvestment;
      TextView tvInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestment == null) {
        break missingId;
      }

      id = R.id.tvInvestmentTitle;
      TextView tvInvestmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentTitle == null) {
        break missingId;
      }

      id = R.id.tvLotRoundUp;
      TextView tvLotRoundUp = ViewBindings.findChildViewById(rootView, id);
      if (tvLotRoundUp == null) {
        break missingId;
      }

      id = R.id.tvLotRoundUpTitle;
      TextView tvLotRoundUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLotRoundUpTitle == null) {
        break missingId;
      }

      id = R.id.tvLotsPerOrder;
      TextView tvLotsPerOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLotsPerOrder == null) {
        break missingId;
      }

      id = R.id.tvLotsPerOrderTitle;
      TextView tvLotsPerOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLotsPerOrderTitle == null) {
        break missingId;
      }

      id = R.id.tvStopLoss;
      TextView tvStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLoss == null) {
        break missingId;
      }

      id = R.id.tvStopLossTitle;
      TextView tvStopLossTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossTitle == null) {
        break missingId;
      }

      id = R.id.tvTakeProfit;
      TextView tvTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfit == null) {
        break missingId;
      }

      id = R.id.tvTakeProfitTitle;
      TextView tvTakeProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfitTitle == null) {
        break missingId;
      }

      // rootView and mRefreshLayout receive the same cast root.
      return new FragmentStStrategyOrdersSettingsBinding((SmartRefreshLayout) rootView,
          guidelineTV50, mClassicHeader, mRefreshLayout, tvCopyMode, tvCopyModeTitle,
          tvCopyOpenTrades, tvCopyOpenTradesTitle, tvInvestment, tvInvestmentTitle, tvLotRoundUp,
          tvLotRoundUpTitle, tvLotsPerOrder, tvLotsPerOrderTitle, tvStopLoss, tvStopLossTitle,
          tvTakeProfit, tvTakeProfitTitle);
    }
    // getResourceName gives the full resource name, which is more useful in the crash message than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
