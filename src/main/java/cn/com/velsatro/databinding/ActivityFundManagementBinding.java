/*
 * Holds typed references to the views of the fund management screen layout, so callers read fields
 * instead of repeating id lookups. Either inflate overload turns the layout resource into a view
 * tree and passes it to bind. bind finds every required view by id, wraps the included title bar
 * in its own TitleLayoutBinding, and only then builds the instance through the private
 * constructor. All fields are final and set once, so one binding describes one view tree for its
 * whole life. When any required id is absent, bind throws instead of returning a partial binding.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.view.MyRecyclerView;
import cn.com.velsatro.view.VFXBesselChart;

/**
 * Implements ViewBinding so code that handles bindings generically can reach the tree through
 * getRoot; every public field points into that same tree.
 */
public final class ActivityFundManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VFXBesselChart besselchart;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final MyRecyclerView recyclerDetailed;

  @NonNull
  public final View splitLine;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvActiveAmount;

  @NonNull
  public final TextView tvActiveAmountTitle;

  @NonNull
  public final TextView tvCreditAmount;

  @NonNull
  public final TextView tvCreditAmountTitle;

  @NonNull
  public final TextView tvDailyEquityTitle;

  @NonNull
  public final TextView tvDailySettlementTitle;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvFloatProfit;

  @NonNull
  public final TextView tvFloatProfitTitle;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvNetWorth;

  @NonNull
  public final TextView tvNetWorthTitle;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitTitle;

  @NonNull
  public final TextView tvTotalProfit;

  @NonNull
  public final TextView tvTotalProfitTitle;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null; the body just stores each reference.
   */
  private ActivityFundManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull VFXBesselChart besselchart, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llEmpty,
      @NonNull MyRecyclerView recyclerDetailed, @NonNull View splitLine,
      @NonNull TitleLayoutBinding titleLayout, @NonNull TextView tvActiveAmount,
      @NonNull TextView tvActiveAmountTitle, @NonNull TextView tvCreditAmount,
      @NonNull TextView tvCreditAmountTitle, @NonNull TextView tvDailyEquityTitle,
      @NonNull TextView tvDailySettlementTitle, @NonNull TextView tvDetailTitle,
      @NonNull TextView tvFloatProfit, @NonNull TextView tvFloatProfitTitle,
      @NonNull TextView tvGold, @NonNull TextView tvNetWorth, @NonNull TextView tvNetWorthTitle,
      @NonNull TextView tvProfit, @NonNull TextView tvProfitTitle,
      @NonNull TextView tvTotalProfit, @NonNull TextView tvTotalProfitTitle) {
    this.rootView = rootView;
    this.besselchart = besselchart;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llBottom = llBottom;
    this.llEmpty = llEmpty;
    this.recyclerDetailed = recyclerDetailed;
    this.splitLine = splitLine;
    this.titleLayout = titleLayout;
    this.tvActiveAmount = tvActiveAmount;
    this.tvActiveAmountTitle = tvActiveAmountTitle;
    this.tvCreditAmount = tvCreditAmount;
    this.tvCreditAmountTitle = tvCreditAmountTitle;
    this.tvDailyEquityTitle = tvDailyEquityTitle;
    this.tvDailySettlementTitle = tvDailySettlementTitle;
    this.tvDetailTitle = tvDetailTitle;
    this.tvFloatProfit = tvFloatProfit;
    this.tvFloatProfitTitle = tvFloatProfitTitle;
    this.tvGold = tvGold;
    this.tvNetWorth = tvNetWorth;
    this.tvNetWorthTitle = tvNetWorthTitle;
    this.tvProfit = tvProfit;
    this.tvProfitTitle = tvProfitTitle;
    this.tvTotalProfit = tvTotalProfit;
    this.tvTotalProfitTitle = tvTotalProfitTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that fit
    // parent, while adding the view is left to the explicit addView below; a null parent is
    // accepted here.
    View root = inflater.inflate(R.layout.activity_fund_management, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every lookup in bind runs against this freshly inflated root.
    return bind(root);
  }

  @NonNull
  public static ActivityFundManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.besselchart;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing there carries the id.
      VFXBesselChart besselchart = ViewBindings.findChildViewById(rootView, id);
      if (besselchart == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_Detailed;
      MyRecyclerView recyclerDetailed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetailed == null) {
        break missingId;
      }

      id = R.id.split_line;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because its typed fields belong to TitleLayoutBinding, whose
      // bind receives the view only once it is known to be non-null.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wrapped as soon as it is found; the lookups after it still search the outer rootView, not
      // just the title subtree.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_ActiveAmount;
      TextView tvActiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveAmount == null) {
        break missingId;
      }

      id = R.id.tv_ActiveAmount_title;
      TextView tvActiveAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_creditAmount;
      TextView tvCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditAmount == null) {
        break missingId;
      }

      id = R.id.tv_creditAmount_title;
      TextView tvCreditAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_daily_equity_title;
      TextView tvDailyEquityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyEquityTitle == null) {
        break missingId;
      }

      id = R.id.tv_daily_settlement_title;
      TextView tvDailySettlementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDailySettlementTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_FloatProfit;
      TextView tvFloatProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatProfit == null) {
        break missingId;
      }

      id = R.id.tv_FloatProfit_title;
      TextView tvFloatProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatProfitTitle == null) {
        break missingId;
      }

      id = R.id.tv_Gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_NetWorth;
      TextView tvNetWorth = ViewBindings.findChildViewById(rootView, id);
      if (tvNetWorth == null) {
        break missingId;
      }

      id = R.id.tv_NetWorth_title;
      TextView tvNetWorthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetWorthTitle == null) {
        break missingId;
      }

      id = R.id.tv_Profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_Profit_title;
      TextView tvProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitTitle == null) {
        break missingId;
      }

      id = R.id.tv_TotalProfit;
      TextView tvTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfit == null) {
        break missingId;
      }

      id = R.id.tv_TotalProfit_title;
      TextView tvTotalProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfitTitle == null) {
        break missingId;
      }

      // Reached only when all 24 lookups have succeeded; the RelativeLayout cast is the last check
      // before the binding exists.
      return new ActivityFundManagementBinding((RelativeLayout) rootView, besselchart, ivLeft,
          ivRight, llBottom, llEmpty, recyclerDetailed, splitLine, binding_titleLayout,
          tvActiveAmount, tvActiveAmountTitle, tvCreditAmount, tvCreditAmountTitle,
          tvDailyEquityTitle, tvDailySettlementTitle, tvDetailTitle, tvFloatProfit,
          tvFloatProfitTitle, tvGold, tvNetWorth, tvNetWorthTitle, tvProfit, tvProfitTitle,
          tvTotalProfit, tvTotalProfitTitle);
    }
    // Reached only through a break, so id holds the first absent view's id. getResourceName turns
    // it into the full package:type/entry name, and it throws Resources.NotFoundException itself
    // if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that name, for example ending in id/ll_empty when
    // that view is the one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
