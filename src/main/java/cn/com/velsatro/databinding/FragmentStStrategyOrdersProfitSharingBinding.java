/*
 * Ties the profit-sharing screen's views to typed fields. The inflate overloads load
 * R.layout.fragment_st_strategy_orders_profit_sharing and pass the root to bind. bind looks up
 * each required child by id, then either builds the binding or throws, naming the first id it
 * could not find. The root must be a SmartRefreshLayout, and that one object is both what getRoot
 * returns and the mRefreshLayout field. After that, callers read the public fields directly, and
 * the binding keeps no other state.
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

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so a
 * binding is only created after all of its views have been found.
 */
public final class FragmentStStrategyOrdersProfitSharingBinding implements ViewBinding {
  /**
   * Always the same object as mRefreshLayout, because bind passes the cast root for both
   * arguments.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Looked up by R.id.guideline_t_v50, so this field name and the resource id are spelled
   * differently; change both together.
   */
  @NonNull
  public final Guideline guidelineTV50;

  @NonNull
  public final ClassicsHeader mClassicHeader;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TextView tvEligibleProfitsForSharing;

  @NonNull
  public final TextView tvEligibleProfitsForSharingTitle;

  @NonNull
  public final TextView tvHighWaterMark;

  @NonNull
  public final TextView tvHighWaterMarkTitle;

  @NonNull
  public final TextView tvProfitSharingRatio;

  @NonNull
  public final TextView tvProfitSharingRatioTitle;

  @NonNull
  public final TextView tvProfitSharingSummaryTitle;

  @NonNull
  public final TextView tvSettlementFrequency;

  @NonNull
  public final TextView tvSettlementFrequencyTitle;

  @NonNull
  public final TextView tvTotalSharedProfits;

  @NonNull
  public final TextView tvTotalSharedProfitsTitle;

  @NonNull
  public final ShapeTextView tvViewStatement;

  /**
   * The constructor does no null checks of its own. It relies on bind having already rejected
   * every missing view.
   */
  private FragmentStStrategyOrdersProfitSharingBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Guideline guidelineTV50, @NonNull ClassicsHeader mClassicHeader,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull TextView tvEligibleProfitsForSharing,
      @NonNull TextView tvEligibleProfitsForSharingTitle, @NonNull TextView tvHighWaterMark,
      @NonNull TextView tvHighWaterMarkTitle, @NonNull TextView tvProfitSharingRatio,
      @NonNull TextView tvProfitSharingRatioTitle,
      @NonNull TextView tvProfitSharingSummaryTitle, @NonNull TextView tvSettlementFrequency,
      @NonNull TextView tvSettlementFrequencyTitle, @NonNull TextView tvTotalSharedProfits,
      @NonNull TextView tvTotalSharedProfitsTitle, @NonNull ShapeTextView tvViewStatement) {
    this.rootView = rootView;
    this.guidelineTV50 = guidelineTV50;
    this.mClassicHeader = mClassicHeader;
    this.mRefreshLayout = mRefreshLayout;
    this.tvEligibleProfitsForSharing = tvEligibleProfitsForSharing;
    this.tvEligibleProfitsForSharingTitle = tvEligibleProfitsForSharingTitle;
    this.tvHighWaterMark = tvHighWaterMark;
    this.tvHighWaterMarkTitle = tvHighWaterMarkTitle;
    this.tvProfitSharingRatio = tvProfitSharingRatio;
    this.tvProfitSharingRatioTitle = tvProfitSharingRatioTitle;
    this.tvProfitSharingSummaryTitle = tvProfitSharingSummaryTitle;
    this.tvSettlementFrequency = tvSettlementFrequency;
    this.tvSettlementFrequencyTitle = tvSettlementFrequencyTitle;
    this.tvTotalSharedProfits = tvTotalSharedProfits;
    this.tvTotalSharedProfitsTitle = tvTotalSharedProfitsTitle;
    this.tvViewStatement = tvViewStatement;
  }

  /**
   * Narrows the return type to SmartRefreshLayout, so callers can use refresh-layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent supplies layout params for the root; use the
   * three-argument form when the container is known.
   */
  @NonNull
  public static FragmentStStrategyOrdersProfitSharingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStStrategyOrdersProfitSharingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies layout params; attaching is
    // done separately below, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_st_strategy_orders_profit_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and keeps the current one in id, so a failure names the first
   * missing view; for example, if tvHighWaterMark is absent, the earlier lookups succeed, id holds
   * R.id.tvHighWaterMark, and the exception reports that id's full resource name.
   */
  @NonNull
  public static FragmentStStrategyOrdersProfitSharingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break out of this labelled block skips the return and falls through to the throw, with
    // id still set to the view that failed.
    missingId: {
      id = R.id.guideline_t_v50;
      // findChildViewById searches below rootView, not rootView itself, which is why the refresh
      // layout at the root is cast below instead of looked up.
      Guideline guidelineTV50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTV50 == null) {
        break missingId;
      }

      id = R.id.mClassicHeader;
      ClassicsHeader mClassicHeader = ViewBindings.findChildViewById(rootView, id);
      if (mClassicHeader == null) {
        break missingId;
      }

      // A root of any other type fails here with a ClassCastException, and only after the
      // guideline and header lookups have succeeded.
      SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tvEligibleProfitsForSharing;
      TextView tvEligibleProfitsForSharing = ViewBindings.findChildViewById(rootView, id);
      if (tvEligibleProfitsForSharing == null) {
        break missingId;
      }

      id = R.id.tvEligibleProfitsForSharingTitle;
      TextView tvEligibleProfitsForSharingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEligibleProfitsForSharingTitle == null) {
        break missingId;
      }

      id = R.id.tvHighWaterMark;
      TextView tvHighWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (tvHighWaterMark == null) {
        break missingId;
      }

      id = R.id.tvHighWaterMarkTitle;
      TextView tvHighWaterMarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHighWaterMarkTitle == null) {
        break missingId;
      }

      id = R.id.tvProfitSharingRatio;
      TextView tvProfitSharingRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitSharingRatio == null) {
        break missingId;
      }

      id = R.id.tvProfitSharingRatioTitle;
      TextView tvProfitSharingRatioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitSharingRatioTitle == null) {
        break missingId;
      }

      id = R.id.tvProfitSharingSummaryTitle;
      TextView tvProfitSharingSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitSharingSummaryTitle == null) {
        break missingId;
      }

      id = R.id.tvSettlementFrequency;
      TextView tvSettlementFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementFrequency == null) {
        break missingId;
      }

      id = R.id.tvSettlementFrequencyTitle;
      TextView tvSettlementFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementFrequencyTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalSharedProfits;
      TextView tvTotalSharedProfits = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSharedProfits == null) {
        break missingId;
      }

      id = R.id.tvTotalSharedProfitsTitle;
      TextView tvTotalSharedProfitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSharedProfitsTitle == null) {
        break missingId;
      }

      id = R.id.tvViewStatement;
      ShapeTextView tvViewStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvViewStatement == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mRefreshLayout.
      return new FragmentStStrategyOrdersProfitSharingBinding((SmartRefreshLayout) rootView,
          guidelineTV50, mClassicHeader, mRefreshLayout, tvEligibleProfitsForSharing,
          tvEligibleProfitsForSharingTitle, tvHighWaterMark, tvHighWaterMarkTitle,
          tvProfitSharingRatio, tvProfitSharingRatioTitle, tvProfitSharingSummaryTitle,
          tvSettlementFrequency, tvSettlementFrequencyTitle, tvTotalSharedProfits,
          tvTotalSharedProfitsTitle, tvViewStatement);
    }
    // Turns the numeric id into its readable resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
