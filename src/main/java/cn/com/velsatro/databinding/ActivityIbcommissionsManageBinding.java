/*
 * Holds typed references to the views of the activity_ibcommissions_manage layout, including a
 * custom chart view and a recycler. Inflation passes the new root to bind, which resolves thirteen
 * children by id. One of them, the included title layout, is wrapped in TitleLayoutGrayBinding
 * rather than the common title binding. Any missing child aborts bind with a NullPointerException
 * naming it. After every lookup succeeds, the root is cast to RelativeLayout and all references go
 * to the private constructor. The fields are final, so a binding describes one view tree for its
 * whole life.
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

public final class ActivityIbcommissionsManageBinding implements ViewBinding {
  /**
   * Root of the inflated tree. Unlike the other bindings, no rlRoot field mirrors it, so getRoot
   * is the way to reach it.
   */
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
  public final LinearLayout llNoSearch;

  @NonNull
  public final MyRecyclerView mRecyclerView;

  /**
   * This binding wraps the included title with the gray title binding. Its children are reached
   * through this field, not through rootView lookups.
   */
  @NonNull
  public final TitleLayoutGrayBinding titleLayout;

  @NonNull
  public final TextView tvCommissionBalance;

  @NonNull
  public final TextView tvCommissionBalanceTitle;

  @NonNull
  public final TextView tvDailyComissionTitle;

  @NonNull
  public final TextView tvDailySettlementTitle;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvWithdrawals;

  /**
   * Reached only from bind, once every required child has been found.
   */
  private ActivityIbcommissionsManageBinding(@NonNull RelativeLayout rootView,
      @NonNull VFXBesselChart besselchart, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llNoSearch,
      @NonNull MyRecyclerView mRecyclerView, @NonNull TitleLayoutGrayBinding titleLayout,
      @NonNull TextView tvCommissionBalance, @NonNull TextView tvCommissionBalanceTitle,
      @NonNull TextView tvDailyComissionTitle, @NonNull TextView tvDailySettlementTitle,
      @NonNull TextView tvDetailTitle, @NonNull TextView tvTransfer,
      @NonNull TextView tvWithdrawals) {
    this.rootView = rootView;
    this.besselchart = besselchart;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llBottom = llBottom;
    this.llNoSearch = llNoSearch;
    this.mRecyclerView = mRecyclerView;
    this.titleLayout = titleLayout;
    this.tvCommissionBalance = tvCommissionBalance;
    this.tvCommissionBalanceTitle = tvCommissionBalanceTitle;
    this.tvDailyComissionTitle = tvDailyComissionTitle;
    this.tvDailySettlementTitle = tvDailySettlementTitle;
    this.tvDetailTitle = tvDetailTitle;
    this.tvTransfer = tvTransfer;
    this.tvWithdrawals = tvWithdrawals;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIbcommissionsManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, leaving the root unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIbcommissionsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only provides layout params. addView below attaches
    // when asked, and requires a non-null parent then.
    View root = inflater.inflate(R.layout.activity_ibcommissions_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIbcommissionsManageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups go in field order, stopping at the first null. With both ivLeft and tv_transfer
    // absent, the exception names ivLeft.
    missingId: {
      id = R.id.besselchart;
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

      id = R.id.llNoSearch;
      LinearLayout llNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (llNoSearch == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      MyRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The include is first found as a plain View, because the nested binding needs the include's
      // own root, not a typed widget.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind receives the include's root and resolves the title's children below it.
      TitleLayoutGrayBinding binding_titleLayout = TitleLayoutGrayBinding.bind(titleLayout);

      id = R.id.tv_CommissionBalance;
      TextView tvCommissionBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionBalance == null) {
        break missingId;
      }

      id = R.id.tv_CommissionBalance_title;
      TextView tvCommissionBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_daily_comission_title;
      TextView tvDailyComissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyComissionTitle == null) {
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

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_Withdrawals;
      TextView tvWithdrawals = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawals == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups. A non-RelativeLayout root fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityIbcommissionsManageBinding((RelativeLayout) rootView, besselchart, ivLeft,
          ivRight, llBottom, llNoSearch, mRecyclerView, binding_titleLayout, tvCommissionBalance,
          tvCommissionBalanceTitle, tvDailyComissionTitle, tvDailySettlementTitle, tvDetailTitle,
          tvTransfer, tvWithdrawals);
    }
    // Reached only by a break. id is still the failed lookup, and getResourceName gives its
    // "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
