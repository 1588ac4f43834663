/*
 * Holds typed references to the views of the activity_signal_sharing_statement layout, so callers
 * read fields instead of searching the view tree. Both inflate overloads end in bind. bind looks
 * up every required child id in a fixed order and passes the results to the private constructor.
 * The first absent id ends the lookup and raises a NullPointerException naming that id. The header
 * area is held as a nested CommonTitleLayoutBinding rather than a raw view.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come only from bind, so every public field is set once to a view that was found, and
 * it never changes afterwards.
 */
public final class ActivitySignalSharingStatementBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; bind also stores this same object in clAll.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Not found by a child lookup: bind fills it by casting the root itself, so it refers to the
   * same object as rootView.
   */
  @NonNull
  public final LinearLayout clAll;

  @NonNull
  public final ConstraintLayout clCurrentCopiersFp;

  @NonNull
  public final ConstraintLayout clPendingProfits;

  @NonNull
  public final ConstraintLayout clProfitShareRatio;

  @NonNull
  public final ConstraintLayout clStatementInfo;

  @NonNull
  public final ConstraintLayout clWithholding;

  @NonNull
  public final CoordinatorLayout dataLayOut;

  /**
   * Declared as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View gapline;

  @NonNull
  public final LinearLayout llBreakDown;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final NestedScrollView nvBreakDown;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding over the included title layout, built from the view with id title, so the
   * title's own children are reached through it and not through this class.
   */
  @NonNull
  public final CommonTitleLayoutBinding title;

  @NonNull
  public final TextView tvBreakdown;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvCumulativeShared;

  @NonNull
  public final TextView tvCurrentAmount;

  @NonNull
  public final TextView tvCurrentCopiersFp;

  @NonNull
  public final TextView tvCurrentCopiersFpValue;

  @NonNull
  public final TextView tvCurrentFloatingProfitsValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPaymentAccTitle;

  @NonNull
  public final TextView tvPaymentAccValue;

  @NonNull
  public final TextView tvPendingSharableValue;

  @NonNull
  public final TextView tvPendingShareableTitle;

  @NonNull
  public final TextView tvProfitShareRatio;

  @NonNull
  public final TextView tvProfitShareRatioValue;

  @NonNull
  public final TextView tvSharedStatement;

  @NonNull
  public final TextView tvTotalHistoricalPayoutValue;

  /**
   * Private, so the only way in is through bind, which has already rejected any null lookup
   * result.
   */
  private ActivitySignalSharingStatementBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout clAll,
      @NonNull ConstraintLayout clCurrentCopiersFp, @NonNull ConstraintLayout clPendingProfits,
      @NonNull ConstraintLayout clProfitShareRatio, @NonNull ConstraintLayout clStatementInfo,
      @NonNull ConstraintLayout clWithholding, @NonNull CoordinatorLayout dataLayOut,
      @NonNull View gapline, @NonNull LinearLayout llBreakDown, @NonNull LinearLayout llEmpty,
      @NonNull NestedScrollView nvBreakDown, @NonNull RecyclerView recyclerView,
      @NonNull CommonTitleLayoutBinding title, @NonNull TextView tvBreakdown,
      @NonNull TextView tvContactUs, @NonNull TextView tvCumulativeShared,
      @NonNull TextView tvCurrentAmount, @NonNull TextView tvCurrentCopiersFp,
      @NonNull TextView tvCurrentCopiersFpValue, @NonNull TextView tvCurrentFloatingProfitsValue,
      @NonNull TextView tvDate, @NonNull TextView tvPaymentAccTitle,
      @NonNull TextView tvPaymentAccValue, @NonNull TextView tvPendingSharableValue,
      @NonNull TextView tvPendingShareableTitle, @NonNull TextView tvProfitShareRatio,
      @NonNull TextView tvProfitShareRatioValue, @NonNull TextView tvSharedStatement,
      @NonNull TextView tvTotalHistoricalPayoutValue) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clAll = clAll;
    this.clCurrentCopiersFp = clCurrentCopiersFp;
    this.clPendingProfits = clPendingProfits;
    this.clProfitShareRatio = clProfitShareRatio;
    this.clStatementInfo = clStatementInfo;
    this.clWithholding = clWithholding;
    this.dataLayOut = dataLayOut;
    this.gapline = gapline;
    this.llBreakDown = llBreakDown;
    this.llEmpty = llEmpty;
    this.nvBreakDown = nvBreakDown;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvBreakdown = tvBreakdown;
    this.tvContactUs = tvContactUs;
    this.tvCumulativeShared = tvCumulativeShared;
    this.tvCurrentAmount = tvCurrentAmount;
    this.tvCurrentCopiersFp = tvCurrentCopiersFp;
    this.tvCurrentCopiersFpValue = tvCurrentCopiersFpValue;
    this.tvCurrentFloatingProfitsValue = tvCurrentFloatingProfitsValue;
    this.tvDate = tvDate;
    this.tvPaymentAccTitle = tvPaymentAccTitle;
    this.tvPaymentAccValue = tvPaymentAccValue;
    this.tvPendingSharableValue = tvPendingSharableValue;
    this.tvPendingShareableTitle = tvPendingShareableTitle;
    this.tvProfitShareRatio = tvProfitShareRatio;
    this.tvProfitShareRatioValue = tvProfitShareRatioValue;
    this.tvSharedStatement = tvSharedStatement;
    this.tvTotalHistoricalPayoutValue = tvTotalHistoricalPayoutValue;
  }

  /**
   * Returns the narrower LinearLayout type that ViewBinding allows, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-specific layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivitySignalSharingStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivitySignalSharingStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent type, and it returns the inflated layout root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_signal_sharing_statement, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, matches inflating with attach set to true, while root
      // still points at the inflated view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a root inflated elsewhere, but only if it is a LinearLayout holding every
   * required id; a root of another type fails at the cast for clAll.
   */
  @NonNull
  public static ActivitySignalSharingStatementBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block works like a goto: a missing view breaks past the return to the exception
    // after the block, so the constructor runs only when every lookup succeeded.
    missingId: {
      // Lookups run in field order and stop at the first null, so later ids are never tried once
      // one is missing.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root itself is not looked up by id but cast; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout clAll = (LinearLayout) rootView;

      id = R.id.cl_current_copiers_fp;
      // Typed lookups assign the result to a concrete class, so a view with this id but of another
      // class throws ClassCastException at the assignment rather than breaking out.
      ConstraintLayout clCurrentCopiersFp = ViewBindings.findChildViewById(rootView, id);
      if (clCurrentCopiersFp == null) {
        break missingId;
      }

      id = R.id.cl_pending_profits;
      ConstraintLayout clPendingProfits = ViewBindings.findChildViewById(rootView, id);
      if (clPendingProfits == null) {
        break missingId;
      }

      id = R.id.cl_profit_share_ratio;
      ConstraintLayout clProfitShareRatio = ViewBindings.findChildViewById(rootView, id);
      if (clProfitShareRatio == null) {
        break missingId;
      }

      id = R.id.cl_statement_info;
      ConstraintLayout clStatementInfo = ViewBindings.findChildViewById(rootView, id);
      if (clStatementInfo == null) {
        break missingId;
      }

      id = R.id.cl_withholding;
      ConstraintLayout clWithholding = ViewBindings.findChildViewById(rootView, id);
      if (clWithholding == null) {
        break missingId;
      }

      id = R.id.data_lay_out;
      CoordinatorLayout dataLayOut = ViewBindings.findChildViewById(rootView, id);
      if (dataLayOut == null) {
        break missingId;
      }

      id = R.id.gapline;
      // Accepted as any View, so only the absence of the id can fail this lookup.
      View gapline = ViewBindings.findChildViewById(rootView, id);
      if (gapline == null) {
        break missingId;
      }

      id = R.id.ll_break_down;
      LinearLayout llBreakDown = ViewBindings.findChildViewById(rootView, id);
      if (llBreakDown == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.nv_break_down;
      NestedScrollView nvBreakDown = ViewBindings.findChildViewById(rootView, id);
      if (nvBreakDown == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View because it is the root of an included layout; typed access to its
      // children comes from the nested binding built next.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Wraps the included view in its own binding, which the title field holds in place of the
      // raw view.
      CommonTitleLayoutBinding binding_title = CommonTitleLayoutBinding.bind(title);

      id = R.id.tv_breakdown;
      TextView tvBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakdown == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_shared;
      TextView tvCumulativeShared = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeShared == null) {
        break missingId;
      }

      id = R.id.tv_current_amount;
      TextView tvCurrentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAmount == null) {
        break missingId;
      }

      id = R.id.tv_current_copiers_fp;
      TextView tvCurrentCopiersFp = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCopiersFp == null) {
        break missingId;
      }

      id = R.id.tv_current_copiers_fp_value;
      TextView tvCurrentCopiersFpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCopiersFpValue == null) {
        break missingId;
      }

      id = R.id.tv_current_floating_profits_value;
      TextView tvCurrentFloatingProfitsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFloatingProfitsValue == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_payment_acc_title;
      TextView tvPaymentAccTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAccTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_acc_value;
      TextView tvPaymentAccValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAccValue == null) {
        break missingId;
      }

      id = R.id.tv_pending_sharable_value;
      TextView tvPendingSharableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingSharableValue == null) {
        break missingId;
      }

      id = R.id.tv_pending_shareable_title;
      TextView tvPendingShareableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingShareableTitle == null) {
        break missingId;
      }

      id = R.id.tv_profit_share_ratio;
      TextView tvProfitShareRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitShareRatio == null) {
        break missingId;
      }

      id = R.id.tv_profit_share_ratio_value;
      TextView tvProfitShareRatioValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitShareRatioValue == null) {
        break missingId;
      }

      id = R.id.tv_shared_statement;
      TextView tvSharedStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedStatement == null) {
        break missingId;
      }

      id = R.id.tv_total_historical_payout_value;
      TextView tvTotalHistoricalPayoutValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalHistoricalPayoutValue == null) {
        break missingId;
      }

      // Casts the root again for the rootView field; the same object also goes in as clAll.
      return new ActivitySignalSharingStatementBinding((LinearLayout) rootView, appBarLayout, clAll,
          clCurrentCopiersFp, clPendingProfits, clProfitShareRatio, clStatementInfo, clWithholding,
          dataLayOut, gapline, llBreakDown, llEmpty, nvBreakDown, recyclerView, binding_title,
          tvBreakdown, tvContactUs, tvCumulativeShared, tvCurrentAmount, tvCurrentCopiersFp,
          tvCurrentCopiersFpValue, tvCurrentFloatingProfitsValue, tvDate, tvPaymentAccTitle,
          tvPaymentAccValue, tvPendingSharableValue, tvPendingShareableTitle, tvProfitShareRatio,
          tvProfitShareRatioValue, tvSharedStatement, tvTotalHistoricalPayoutValue);
    }
    // Reached only through a break, so id holds the first absent id. For example, if tv_date alone
    // is missing, the twenty earlier lookups succeed, id is R.id.tv_date when the break happens,
    // and getResourceName turns it into a full resource name whose entry is tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException signals a layout that lacks a required id, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
