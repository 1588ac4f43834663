/*
 * Wraps the view tree of the fragment_orders_header_chart layout, holding typed references to
 * twenty-six named descendants, including one VFXBesselChart, under a LinearLayout root. Callers
 * get an instance either from an inflate overload, which inflates the layout, may attach it to a
 * parent and then binds, or from bind on an existing view. bind finds each required id in a fixed
 * order and builds the binding only once all of them are present, so every field of an instance is
 * non-null. When a view is absent, bind throws a NullPointerException carrying that view's
 * resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.view.VFXBesselChart;

/**
 * A view binding class for the layout <code>fragment_orders_header_chart.xml</code>.
 */
public final class FragmentOrdersHeaderChartBinding implements ViewBinding {
  /** This view binding class's root view. */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the custom VFXBesselChart class, so the view under R.id.besselchart must be that
   * class or a subclass; a plain View there makes bind throw ClassCastException when it assigns
   * the lookup result.
   */
  @NonNull
  public final VFXBesselChart besselchart;

  /**
   * Bound to R.id.equity_title; unlike most text fields it has no tv prefix, because the field
   * name follows the id's spelling.
   */
  @NonNull
  public final TextView equityTitle;

  /**
   * The seven ImageView fields from here to ivProfitAndLossInfo each hold the view found under the
   * matching iv_..._info id; all are required, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final ImageView ivBalanceInfo;

  @NonNull
  public final ImageView ivCreditInfo;

  @NonNull
  public final ImageView ivEquityInfo;

  @NonNull
  public final ImageView ivFreeMarginInfo;

  @NonNull
  public final ImageView ivMarginInfo;

  @NonNull
  public final ImageView ivMarginLevelInfo;

  @NonNull
  public final ImageView ivProfitAndLossInfo;

  @NonNull
  public final TextView profitAndLossTitle;

  /**
   * This id and several others (tv_AccountNumber, tv_account_state, tv_equity, tv_profit,
   * tv_reset_balance, profit_and_loss_title) share names, and so R.id constants, with the orders
   * header layout; there is no clash, because each binding searches only under its own root.
   */
  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountNumberTitle;

  @NonNull
  public final TextView tvAccountState;

  /**
   * Backed by R.id.tv_balance1; the trailing digit is part of the id, so renaming the field alone
   * would leave bind looking up the old id.
   */
  @NonNull
  public final TextView tvBalance1;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvCreditTitle;

  @NonNull
  public final TextView tvEquity;

  @NonNull
  public final TextView tvFreeMargin;

  @NonNull
  public final TextView tvFreeMarginTitle;

  @NonNull
  public final TextView tvMargin;

  @NonNull
  public final TextView tvMarginLevel;

  @NonNull
  public final TextView tvMarginLevelTitle;

  @NonNull
  public final TextView tvMarginTitle;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvResetBalance;

  /**
   * Private, so bind is the only path to an instance, and every argument it receives has already
   * passed a null check.
   */
  private FragmentOrdersHeaderChartBinding(@NonNull LinearLayout rootView,
      @NonNull VFXBesselChart besselchart, @NonNull TextView equityTitle,
      @NonNull ImageView ivBalanceInfo, @NonNull ImageView ivCreditInfo,
      @NonNull ImageView ivEquityInfo, @NonNull ImageView ivFreeMarginInfo,
      @NonNull ImageView ivMarginInfo, @NonNull ImageView ivMarginLevelInfo,
      @NonNull ImageView ivProfitAndLossInfo, @NonNull TextView profitAndLossTitle,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvAccountNumberTitle,
      @NonNull TextView tvAccountState, @NonNull TextView tvBalance1,
      @NonNull TextView tvBalanceTitle, @NonNull TextView tvCredit,
      @NonNull TextView tvCreditTitle, @NonNull TextView tvEquity,
      @NonNull TextView tvFreeMargin, @NonNull TextView tvFreeMarginTitle,
      @NonNull TextView tvMargin, @NonNull TextView tvMarginLevel,
      @NonNull TextView tvMarginLevelTitle, @NonNull TextView tvMarginTitle,
      @NonNull TextView tvProfit, @NonNull TextView tvResetBalance) {
    // Values are stored as passed. With many same-typed parameters in a row, a reordered argument
    // in bind would compile and bind the wrong view, so this parameter order must match the call
    // at the end of bind.
    this.rootView = rootView;
    this.besselchart = besselchart;
    this.equityTitle = equityTitle;
    this.ivBalanceInfo = ivBalanceInfo;
    this.ivCreditInfo = ivCreditInfo;
    this.ivEquityInfo = ivEquityInfo;
    this.ivFreeMarginInfo = ivFreeMarginInfo;
    this.ivMarginInfo = ivMarginInfo;
    this.ivMarginLevelInfo = ivMarginLevelInfo;
    this.ivProfitAndLossInfo = ivProfitAndLossInfo;
    this.profitAndLossTitle = profitAndLossTitle;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberTitle = tvAccountNumberTitle;
    this.tvAccountState = tvAccountState;
    this.tvBalance1 = tvBalance1;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvCredit = tvCredit;
    this.tvCreditTitle = tvCreditTitle;
    this.tvEquity = tvEquity;
    this.tvFreeMargin = tvFreeMargin;
    this.tvFreeMarginTitle = tvFreeMarginTitle;
    this.tvMargin = tvMargin;
    this.tvMarginLevel = tvMarginLevel;
    this.tvMarginLevelTitle = tvMarginLevelTitle;
    this.tvMarginTitle = tvMarginTitle;
    this.tvProfit = tvProfit;
    this.tvResetBalance = tvResetBalance;
  }

  /**
   * Returns the root passed to bind, already cast to LinearLayout; if inflate attached it, this is
   * the view now held by that parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link FragmentOrdersHeaderChartBinding} for the layout <code>fragment_orders_header_chart.xml</code>.
   * Call this method to inflate layouts in code. This method will only accept a Non-{@code Null}
   * {@link LayoutInflater} and will throw a {@link NullPointerException} otherwise.
   * @param inflater A {@link LayoutInflater} that inflates the views in this binding's layout.
   */
  @NonNull
  public static FragmentOrdersHeaderChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout attributes from XML get no
    // parent to resolve against; the three-argument overload supplies one.
    return FragmentOrdersHeaderChartBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates {@link FragmentOrdersHeaderChartBinding} for the layout <code>fragment_orders_header_chart.xml</code>.
   * This method will accept any {@link LayoutInflater}, which enables users to inflate views
   * outside of a {@link android.view.ViewGroup}.
   * @param inflater A {@link LayoutInflater} that inflates the views in this binding's layout.
   * @param parent An optional parent view to be used as space for inflated view components and
   * to provide {@link ViewGroup.LayoutParams}.
   * @param attachToParent If {@code true}, the inflated view hierarchy will be attached to the
   * <code>parent</code> {@link android.view.ViewGroup}.
   */
  @NonNull
  public static FragmentOrdersHeaderChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false; parent is passed only so the inflater
    // can generate suitable LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_orders_header_chart, parent, false);
    if (attachToParent) {
      // Attachment is done here instead, so root stays the inflated layout's own root rather than
      // the parent an attaching inflate call would return; attachToParent true with a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    // Bound after attachment, so a missing required view throws after root has already joined
    // parent's hierarchy.
    return FragmentOrdersHeaderChartBinding.bind(root);
  }

  /**
   * Binds the given {@code View} to a new instance of the {@link FragmentOrdersHeaderChartBinding}.
   * @param rootView A view with a layout that matches this binding.
   * @return An instantiated {@code FragmentOrdersHeaderChartBinding}.
   * @throws NullPointerException if the {@code View} is {@code Null} or a required view is missing.
   */
  @NonNull
  public static FragmentOrdersHeaderChartBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, once the block is left through a break, it holds
        // the id of the first view that was not found.
        int id;
        // Labelled block: each null lookup breaks to the shared error path after it, and the block
        // finishes normally only by reaching the return.
        missingId:
          {
                  id = R.id.besselchart;
                  // findChildViewById looks below rootView and returns the match cast to
                  // VFXBesselChart here, or null if nothing carries the id.
                  VFXBesselChart besselchart = ViewBindings.findChildViewById(rootView, R.id.besselchart);
                  if (besselchart == null) {
                      break missingId;
                  }
                  id = R.id.equity_title;
                  TextView equityTitle = ViewBindings.findChildViewById(rootView, R.id.equity_title);
                  if (equityTitle == null) {
                      break missingId;
                  }
                  id = R.id.iv_balance_info;
                  ImageView ivBalanceInfo = ViewBindings.findChildViewById(rootView, R.id.iv_balance_info);
                  if (ivBalanceInfo == null) {
                      break missingId;
                  }
                  id = R.id.iv_credit_info;
                  ImageView ivCreditInfo = ViewBindings.findChildViewById(rootView, R.id.iv_credit_info);
                  if (ivCreditInfo == null) {
                      break missingId;
                  }
                  id = R.id.iv_equity_info;
                  ImageView ivEquityInfo = ViewBindings.findChildViewById(rootView, R.id.iv_equity_info);
                  if (ivEquityInfo == null) {
                      break missingId;
                  }
                  id = R.id.iv_free_margin_info;
                  ImageView ivFreeMarginInfo = ViewBindings.findChildViewById(rootView, R.id.iv_free_margin_info);
                  if (ivFreeMarginInfo == null) {
                      break missingId;
                  }
                  id = R.id.iv_margin_info;
                  ImageView ivMarginInfo = ViewBindings.findChildViewById(rootView, R.id.iv_margin_info);
                  if (ivMarginInfo == null) {
                      break missingId;
                  }
                  id = R.id.iv_margin_level_info;
                  ImageView ivMarginLevelInfo = ViewBindings.findChildViewById(rootView, R.id.iv_margin_level_info);
                  if (ivMarginLevelInfo == null) {
                      break missingId;
                  }
                  id = R.id.iv_profit_and_loss_info;
                  ImageView ivProfitAndLossInfo = ViewBindings.findChildViewById(rootView, R.id.iv_profit_and_loss_info);
                  if (ivProfitAndLossInfo == null) {
                      break missingId;
                  }
                  // The order of these checks decides which id is reported; if both
                  // profit_and_loss_title and tv_margin are missing, the message names
                  // profit_and_loss_title, because it is checked first.
                  id = R.id.profit_and_loss_title;
                  TextView profitAndLossTitle = ViewBindings.findChildViewById(rootView, R.id.profit_and_loss_title);
                  if (profitAndLossTitle == null) {
                      break missingId;
                  }
                  id = R.id.tv_AccountNumber;
                  TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, R.id.tv_AccountNumber);
                  if (tvAccountNumber == null) {
                      break missingId;
                  }
                  id = R.id.tv_AccountNumber_title;
                  TextView tvAccountNumberTitle = ViewBindings.findChildViewById(rootView, R.id.tv_AccountNumber_title);
                  if (tvAccountNumberTitle == null) {
                      break missingId;
                  }
                  id = R.id.tv_account_state;
                  TextView tvAccountState = ViewBindings.findChildViewById(rootView, R.id.tv_account_state);
                  if (tvAccountState == null) {
                      break missingId;
                  }
                  id = R.id.tv_balance1;
                  TextView tvBalance1 = ViewBindings.findChildViewById(rootView, R.id.tv_balance1);
                  if (tvBalance1 == null) {
                      break missingId;
                  }
                  id = R.id.tv_balance_title;
                  TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, R.id.tv_balance_title);
                  if (tvBalanceTitle == null) {
                      break missingId;
                  }
                  id = R.id.tv_credit;
                  TextView tvCredit = ViewBindings.findChildViewById(rootView, R.id.tv_credit);
                  if (tvCredit == null) {
                      break missingId;
                  }
                  id = R.id.tv_credit_title;
                  TextView tvCreditTitle = ViewBindings.findChildViewById(rootView, R.id.tv_credit_title);
                  if (tvCreditTitle == null) {
                      break missingId;
                  }
                  id = R.id.tv_equity;
                  TextView tvEquity = ViewBindings.findChildViewById(rootView, R.id.tv_equity);
                  if (tvEquity == null) {
                      break missingId;
                  }
                  id = R.id.tv_free_margin;
                  TextView tvFreeMargin = ViewBindings.findChildViewById(rootView, R.id.tv_free_margin);
                  if (tvFreeMargin == null) {
                      break missingId;
                  }
                  id = R.id.tv_free_margin_title;
                  TextView tvFreeMarginTitle = ViewBindings.findChildViewById(rootView, R.id.tv_free_margin_title);
                  if (tvFreeMarginTitle == null) {
                      break missingId;
                  }
                  id = R.id.tv_margin;
                  TextView tvMargin = ViewBindings.findChildViewById(rootView, R.id.tv_margin);
                  if (tvMargin == null) {
                      break missingId;
                  }
                  id = R.id.tv_margin_level;
                  TextView tvMarginLevel = ViewBindings.findChildViewById(rootView, R.id.tv_margin_level);
                  if (tvMarginLevel == null) {
                      break missingId;
                  }
                  id = R.id.tv_margin_level_title;
                  TextView tvMarginLevelTitle = ViewBindings.findChildViewById(rootView, R.id.tv_margin_level_title);
                  if (tvMarginLevelTitle == null) {
                      break missingId;
                  }
                  id = R.id.tv_margin_title;
                  TextView tvMarginTitle = ViewBindings.findChildViewById(rootView, R.id.tv_margin_title);
                  if (tvMarginTitle == null) {
                      break missingId;
                  }
                  id = R.id.tv_profit;
                  TextView tvProfit = ViewBindings.findChildViewById(rootView, R.id.tv_profit);
                  if (tvProfit == null) {
                      break missingId;
                  }
                  // Final check; past this point all twenty-six lookups have succeeded.
                  id = R.id.tv_reset_balance;
                  TextView tvResetBalance = ViewBindings.findChildViewById(rootView, R.id.tv_reset_balance);
                  if (tvResetBalance == null) {
                      break missingId;
                  }
                  // rootView is cast to LinearLayout, so binding a root of another class throws
                  // ClassCastException here, after every lookup has passed.
                  return new FragmentOrdersHeaderChartBinding((LinearLayout) rootView, besselchart,
                          equityTitle, ivBalanceInfo, ivCreditInfo, ivEquityInfo, ivFreeMarginInfo,
                          ivMarginInfo, ivMarginLevelInfo, ivProfitAndLossInfo, profitAndLossTitle,
                          tvAccountNumber, tvAccountNumberTitle, tvAccountState, tvBalance1,
                          tvBalanceTitle, tvCredit, tvCreditTitle, tvEquity, tvFreeMargin,
                          tvFreeMarginTitle, tvMargin, tvMarginLevel, tvMarginLevelTitle,
                          tvMarginTitle, tvProfit, tvResetBalance);
          }
          // Runs only after a break. getResourceName expands the int id to its package:type/entry
          // name, so a missing tv_credit gives a message ending in id/tv_credit.
          String missingId = rootView.getResources().getResourceName(id);
          // A missing view is reported as NullPointerException, so callers that catch binding
          // failures must catch that type; a wrong view class shows up as ClassCastException
          // instead.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
