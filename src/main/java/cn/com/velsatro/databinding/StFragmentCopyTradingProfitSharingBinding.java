/*
 * Holds typed references to the views of the st_fragment_copy_trading_profit_sharing layout, whose
 * root is a SmartRefreshLayout. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up sixteen required ids in a fixed order and throws a NullPointerException
 * naming the first one absent. The root needs no lookup: it is cast and stored both as the private
 * rootView and as the public mRefreshLayout, so both fields refer to one view.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 收益分成
 */
public final class StFragmentCopyTradingProfitSharingBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object is also exposed as mRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * A ConstraintLayout Guideline: it draws nothing and only serves as a position other views are
   * constrained to. bind still requires it to be present.
   */
  @NonNull
  public final Guideline guidelineTV50;

  /**
   * Refers to the root layout itself, so refresh calls made through this field act on the view
   * getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TextView tvCopiersTitle;

  /**
   * Six value fields here have a matching field ending in Title. tvCopiersTitle and tvLastUpdated
   * stand alone.
   */
  @NonNull
  public final TextView tvCurrentFloatingProfits;

  @NonNull
  public final TextView tvCurrentFloatingProfitsTitle;

  @NonNull
  public final TextView tvEligibleProfitsForSharing;

  @NonNull
  public final TextView tvEligibleProfitsForSharingTitle;

  @NonNull
  public final TextView tvHighWaterMark;

  @NonNull
  public final TextView tvHighWaterMarkTitle;

  @NonNull
  public final TextView tvLastUpdated;

  @NonNull
  public final TextView tvPendingShareableProfits;

  @NonNull
  public final TextView tvPendingShareableProfitsTitle;

  @NonNull
  public final TextView tvShareableProfits;

  @NonNull
  public final TextView tvShareableProfitsTitle;

  @NonNull
  public final TextView tvTotalSharedProfits;

  @NonNull
  public final TextView tvTotalSharedProfitsTitle;

  @NonNull
  public final ShapeTextView tvViewStatement;

  private StFragmentCopyTradingProfitSharingBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Guideline guidelineTV50, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull TextView tvCopiersTitle, @NonNull TextView tvCurrentFloatingProfits,
      @NonNull TextView tvCurrentFloatingProfitsTitle,
      @NonNull TextView tvEligibleProfitsForSharing,
      @NonNull TextView tvEligibleProfitsForSharingTitle, @NonNull TextView tvHighWaterMark,
      @NonNull TextView tvHighWaterMarkTitle, @NonNull TextView tvLastUpdated,
      @NonNull TextView tvPendingShareableProfits,
      @NonNull TextView tvPendingShareableProfitsTitle, @NonNull TextView tvShareableProfits,
      @NonNull TextView tvShareableProfitsTitle, @NonNull TextView tvTotalSharedProfits,
      @NonNull TextView tvTotalSharedProfitsTitle, @NonNull ShapeTextView tvViewStatement) {
    this.rootView = rootView;
    this.guidelineTV50 = guidelineTV50;
    this.mRefreshLayout = mRefreshLayout;
    this.tvCopiersTitle = tvCopiersTitle;
    this.tvCurrentFloatingProfits = tvCurrentFloatingProfits;
    this.tvCurrentFloatingProfitsTitle = tvCurrentFloatingProfitsTitle;
    this.tvEligibleProfitsForSharing = tvEligibleProfitsForSharing;
    this.tvEligibleProfitsForSharingTitle = tvEligibleProfitsForSharingTitle;
    this.tvHighWaterMark = tvHighWaterMark;
    this.tvHighWaterMarkTitle = tvHighWaterMarkTitle;
    this.tvLastUpdated = tvLastUpdated;
    this.tvPendingShareableProfits = tvPendingShareableProfits;
    this.tvPendingShareableProfitsTitle = tvPendingShareableProfitsTitle;
    this.tvShareableProfits = tvShareableProfits;
    this.tvShareableProfitsTitle = tvShareableProfitsTitle;
    this.tvTotalSharedProfits = tvTotalSharedProfits;
    this.tvTotalSharedProfitsTitle = tvTotalSharedProfitsTitle;
    this.tvViewStatement = tvViewStatement;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the layout attributes
   * on the XML root are dropped. The caller must add getRoot to a container itself.
   */
  @NonNull
  public static StFragmentCopyTradingProfitSharingBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StFragmentCopyTradingProfitSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. Attaching happens below through addView,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.st_fragment_copy_trading_profit_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StFragmentCopyTradingProfitSharingBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching. A break leaves id holding the first view that was
    // not found.
    missingId: {
      id = R.id.guideline_t_v50;
      Guideline guidelineTV50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTV50 == null) {
        break missingId;
      }

      // Cast directly, because ViewBindings.findChildViewById searches only below the root. A root
      // of another class throws ClassCastException here, after the guideline lookup but before the
      // text views are checked.
      SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tvCopiersTitle;
      TextView tvCopiersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCopiersTitle == null) {
        break missingId;
      }

      // Each value id is checked before its title id. If both tvCurrentFloatingProfits and
      // tvCurrentFloatingProfitsTitle are missing, the block breaks here and the exception names
      // the value, not the title.
      id = R.id.tvCurrentFloatingProfits;
      TextView tvCurrentFloatingProfits = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFloatingProfits == null) {
        break missingId;
      }

      id = R.id.tvCurrentFloatingProfitsTitle;
      TextView tvCurrentFloatingProfitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFloatingProfitsTitle == null) {
        break missingId;
      }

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

      id = R.id.tvLastUpdated;
      TextView tvLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdated == null) {
        break missingId;
      }

      id = R.id.tvPendingShareableProfits;
      TextView tvPendingShareableProfits = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingShareableProfits == null) {
        break missingId;
      }

      id = R.id.tvPendingShareableProfitsTitle;
      TextView tvPendingShareableProfitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingShareableProfitsTitle == null) {
        break missingId;
      }

      id = R.id.tvShareableProfits;
      TextView tvShareableProfits = ViewBindings.findChildViewById(rootView, id);
      if (tvShareableProfits == null) {
        break missingId;
      }

      id = R.id.tvShareableProfitsTitle;
      TextView tvShareableProfitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareableProfitsTitle == null) {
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

      // The last required id; reaching the return below means all sixteen lookups succeeded.
      id = R.id.tvViewStatement;
      ShapeTextView tvViewStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvViewStatement == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as mRefreshLayout.
      return new StFragmentCopyTradingProfitSharingBinding((SmartRefreshLayout) rootView,
          guidelineTV50, mRefreshLayout, tvCopiersTitle, tvCurrentFloatingProfits,
          tvCurrentFloatingProfitsTitle, tvEligibleProfitsForSharing,
          tvEligibleProfitsForSharingTitle, tvHighWaterMark, tvHighWaterMarkTitle, tvLastUpdated,
          tvPendingShareableProfits, tvPendingShareableProfitsTitle, tvShareableProfits,
          tvShareableProfitsTitle, tvTotalSharedProfits, tvTotalSharedProfitsTitle,
          tvViewStatement);
    }
    // Only a break reaches this point. The id left by the failing step is converted to its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
