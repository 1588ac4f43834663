/*
 * Binds the activity_my_journey layout: the root LinearLayout, an included title held as a
 * TitleLayoutBinding, and twenty-four TextViews. Most of the text views come in pairs: a value
 * view and a matching _title or _info view. Two views, ComeTime and NowTime, stand alone. inflate
 * creates the tree and hands it to bind. bind looks up all twenty-five children in a fixed order
 * and throws on the first one that is missing.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

/**
 * Holds one final reference per bound view; none is reassigned, so a binding stays tied to the
 * tree it was created from.
 */
public final class ActivityMyJourneyBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object bind cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding made from the included title view, not the View itself, and is typed
   * TitleLayoutBinding rather than the CommonTitleLayoutBinding the other screens here use.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Value views are listed alphabetically by id, each followed by its _title or _info partner; the
   * constructor and bind use this same order.
   */
  @NonNull
  public final TextView tvAverageProfitAndLoss;

  @NonNull
  public final TextView tvAverageProfitAndLossTitle;

  /**
   * tvComeTime and tvNowTime have no paired title view.
   */
  @NonNull
  public final TextView tvComeTime;

  @NonNull
  public final TextView tvFirstProfit;

  @NonNull
  public final TextView tvFirstProfitInfo;

  @NonNull
  public final TextView tvFirstTransaction;

  @NonNull
  public final TextView tvFirstTransactionInfo;

  @NonNull
  public final TextView tvFirstVantage;

  @NonNull
  public final TextView tvFirstVantageInfo;

  @NonNull
  public final TextView tvLeverageRatio;

  @NonNull
  public final TextView tvLeverageRatioTitle;

  @NonNull
  public final TextView tvNowTime;

  @NonNull
  public final TextView tvNumberOfTraders;

  @NonNull
  public final TextView tvNumberOfTradersTitle;

  @NonNull
  public final TextView tvProfitAndLossPoints;

  @NonNull
  public final TextView tvProfitAndLossPointsTitle;

  @NonNull
  public final TextView tvProfitTrading;

  @NonNull
  public final TextView tvProfitTradingTitle;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvTotalIncomeTitle;

  @NonNull
  public final TextView tvTradingCycle;

  @NonNull
  public final TextView tvTradingCycleTitle;

  @NonNull
  public final TextView tvTransactionPenNumber;

  @NonNull
  public final TextView tvTransactionPenNumberTitle;

  /**
   * Twenty-six arguments in field order; swapping two TextView parameters would still compile yet
   * store views in the wrong fields, so bind must keep this order.
   */
  private ActivityMyJourneyBinding(@NonNull LinearLayout rootView,
      @NonNull TitleLayoutBinding titleLayout, @NonNull TextView tvAverageProfitAndLoss,
      @NonNull TextView tvAverageProfitAndLossTitle, @NonNull TextView tvComeTime,
      @NonNull TextView tvFirstProfit, @NonNull TextView tvFirstProfitInfo,
      @NonNull TextView tvFirstTransaction, @NonNull TextView tvFirstTransactionInfo,
      @NonNull TextView tvFirstVantage, @NonNull TextView tvFirstVantageInfo,
      @NonNull TextView tvLeverageRatio, @NonNull TextView tvLeverageRatioTitle,
      @NonNull TextView tvNowTime, @NonNull TextView tvNumberOfTraders,
      @NonNull TextView tvNumberOfTradersTitle, @NonNull TextView tvProfitAndLossPoints,
      @NonNull TextView tvProfitAndLossPointsTitle, @NonNull TextView tvProfitTrading,
      @NonNull TextView tvProfitTradingTitle, @NonNull TextView tvTotalIncome,
      @NonNull TextView tvTotalIncomeTitle, @NonNull TextView tvTradingCycle,
      @NonNull TextView tvTradingCycleTitle, @NonNull TextView tvTransactionPenNumber,
      @NonNull TextView tvTransactionPenNumberTitle) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.tvAverageProfitAndLoss = tvAverageProfitAndLoss;
    this.tvAverageProfitAndLossTitle = tvAverageProfitAndLossTitle;
    this.tvComeTime = tvComeTime;
    this.tvFirstProfit = tvFirstProfit;
    this.tvFirstProfitInfo = tvFirstProfitInfo;
    this.tvFirstTransaction = tvFirstTransaction;
    this.tvFirstTransactionInfo = tvFirstTransactionInfo;
    this.tvFirstVantage = tvFirstVantage;
    this.tvFirstVantageInfo = tvFirstVantageInfo;
    this.tvLeverageRatio = tvLeverageRatio;
    this.tvLeverageRatioTitle = tvLeverageRatioTitle;
    this.tvNowTime = tvNowTime;
    this.tvNumberOfTraders = tvNumberOfTraders;
    this.tvNumberOfTradersTitle = tvNumberOfTradersTitle;
    this.tvProfitAndLossPoints = tvProfitAndLossPoints;
    this.tvProfitAndLossPointsTitle = tvProfitAndLossPointsTitle;
    this.tvProfitTrading = tvProfitTrading;
    this.tvProfitTradingTitle = tvProfitTradingTitle;
    this.tvTotalIncome = tvTotalIncome;
    this.tvTotalIncomeTitle = tvTotalIncomeTitle;
    this.tvTradingCycle = tvTradingCycle;
    this.tvTradingCycleTitle = tvTradingCycleTitle;
    this.tvTransactionPenNumber = tvTransactionPenNumber;
    this.tvTransactionPenNumberTitle = tvTransactionPenNumberTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind received, which is also the view every child lookup was
    // run against.
    return rootView;
  }

  @NonNull
  public static ActivityMyJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to derive layout params from and nothing is
    // attached, giving a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout params from it; when
    // attachToParent is true the view is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyJourneyBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so on a break id names the view that was missing and
    // later lookups are skipped.
    missingId: {
      id = R.id.title_layout;
      // title_layout is checked first: if it and any text view are both absent, the message names
      // title_layout.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // From here the lookups follow field order. For example, with tv_FirstTransaction missing,
      // id becomes R.id.tv_FirstTransaction at that step, the break fires, the eighteen lookups
      // after it never run, and its name is reported.
      id = R.id.tv_AverageProfitAndLoss;
      TextView tvAverageProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageProfitAndLoss == null) {
        break missingId;
      }

      // Each _title view is required as well, so a layout holding only the value view still fails
      // at this step.
      id = R.id.tv_AverageProfitAndLoss_title;
      TextView tvAverageProfitAndLossTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageProfitAndLossTitle == null) {
        break missingId;
      }

      id = R.id.tv_ComeTime;
      TextView tvComeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvComeTime == null) {
        break missingId;
      }

      // tv_FirstProfit, tv_FirstTransaction and tv_FirstVantage each pair with an _info view
      // rather than a _title view.
      id = R.id.tv_FirstProfit;
      TextView tvFirstProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstProfit == null) {
        break missingId;
      }

      id = R.id.tv_FirstProfit_info;
      TextView tvFirstProfitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstProfitInfo == null) {
        break missingId;
      }

      id = R.id.tv_FirstTransaction;
      TextView tvFirstTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTransaction == null) {
        break missingId;
      }

      id = R.id.tv_FirstTransaction_info;
      TextView tvFirstTransactionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTransactionInfo == null) {
        break missingId;
      }

      id = R.id.tv_FirstVantage;
      TextView tvFirstVantage = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstVantage == null) {
        break missingId;
      }

      id = R.id.tv_FirstVantage_info;
      TextView tvFirstVantageInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstVantageInfo == null) {
        break missingId;
      }

      id = R.id.tv_LeverageRatio;
      TextView tvLeverageRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverageRatio == null) {
        break missingId;
      }

      id = R.id.tv_LeverageRatio_title;
      TextView tvLeverageRatioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverageRatioTitle == null) {
        break missingId;
      }

      id = R.id.tv_NowTime;
      TextView tvNowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNowTime == null) {
        break missingId;
      }

      // The R.id names mix cases exactly as declared, so tv_NumberOfTraders_title and the others
      // must match the layout ids letter for letter.
      id = R.id.tv_NumberOfTraders;
      TextView tvNumberOfTraders = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfTraders == null) {
        break missingId;
      }

      id = R.id.tv_NumberOfTraders_title;
      TextView tvNumberOfTradersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfTradersTitle == null) {
        break missingId;
      }

      id = R.id.tv_ProfitAndLossPoints;
      TextView tvProfitAndLossPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitAndLossPoints == null) {
        break missingId;
      }

      id = R.id.tv_ProfitAndLossPoints_title;
      TextView tvProfitAndLossPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitAndLossPointsTitle == null) {
        break missingId;
      }

      id = R.id.tv_ProfitTrading;
      TextView tvProfitTrading = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitTrading == null) {
        break missingId;
      }

      id = R.id.tv_ProfitTrading_title;
      TextView tvProfitTradingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitTradingTitle == null) {
        break missingId;
      }

      // The last six lookups cover the TotalIncome, TradingCycle and TransactionPenNumber pairs,
      // in that order.
      id = R.id.tv_TotalIncome;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tv_TotalIncome_title;
      TextView tvTotalIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_TradingCycle;
      TextView tvTradingCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingCycle == null) {
        break missingId;
      }

      id = R.id.tv_TradingCycle_title;
      TextView tvTradingCycleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingCycleTitle == null) {
        break missingId;
      }

      id = R.id.tv_TransactionPenNumber;
      TextView tvTransactionPenNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionPenNumber == null) {
        break missingId;
      }

      // This is the final lookup; passing it means all twenty-five required views exist under the
      // root.
      id = R.id.tv_TransactionPenNumber_title;
      TextView tvTransactionPenNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionPenNumberTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a non-LinearLayout root throws
      // ClassCastException rather than a missing-view error.
      return new ActivityMyJourneyBinding((LinearLayout) rootView, binding_titleLayout,
          tvAverageProfitAndLoss, tvAverageProfitAndLossTitle, tvComeTime, tvFirstProfit,
          tvFirstProfitInfo, tvFirstTransaction, tvFirstTransactionInfo, tvFirstVantage,
          tvFirstVantageInfo, tvLeverageRatio, tvLeverageRatioTitle, tvNowTime, tvNumberOfTraders,
          tvNumberOfTradersTitle, tvProfitAndLossPoints, tvProfitAndLossPointsTitle,
          tvProfitTrading, tvProfitTradingTitle, tvTotalIncome, tvTotalIncomeTitle, tvTradingCycle,
          tvTradingCycleTitle, tvTransactionPenNumber, tvTransactionPenNumberTitle);
    }
    // Reached only through a break; the message is the prefix plus the full resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
