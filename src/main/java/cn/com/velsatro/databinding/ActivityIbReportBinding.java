/*
 * Holds typed references to the views of the activity_ib_report layout. Inflating routes the new
 * root through bind, which resolves every required child by id in a fixed order. The included
 * title is wrapped in CommonTitleLayoutBinding, and the root itself doubles as rlRoot. The first
 * child that cannot be found stops bind with a NullPointerException carrying that view's resource
 * name, so no binding is returned with null fields. Callers then read views from the public final
 * fields and attach getRoot to a window or container.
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

public final class ActivityIbReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final LinearLayout rlRoot;

  /**
   * A nested binding rather than a View, so the title's children are reached as titleLayout's
   * fields.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIbAccount;

  @NonNull
  public final TextView tvIbAccountTitle;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTableTitle1;

  @NonNull
  public final TextView tvTableTitle2;

  @NonNull
  public final TextView tvTableTitle3;

  @NonNull
  public final TextView tvTableTitle4;

  @NonNull
  public final TextView tvTotalLots;

  @NonNull
  public final TextView tvTotalLotsTitle;

  @NonNull
  public final TextView tvTotalRebate;

  @NonNull
  public final TextView tvTotalRebateCurrency;

  @NonNull
  public final TextView tvTotalRebateTitle;

  /**
   * Called only from bind, and only after every lookup has returned non-null, so each field is set
   * from a view that was found.
   */
  private ActivityIbReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDate,
      @NonNull MyRecyclerView recyclerView, @NonNull RelativeLayout rlDate,
      @NonNull LinearLayout rlRoot, @NonNull CommonTitleLayoutBinding titleLayout,
      @NonNull TextView tvDate, @NonNull TextView tvIbAccount, @NonNull TextView tvIbAccountTitle,
      @NonNull TextView tvNoData, @NonNull TextView tvTableTitle1, @NonNull TextView tvTableTitle2,
      @NonNull TextView tvTableTitle3, @NonNull TextView tvTableTitle4,
      @NonNull TextView tvTotalLots, @NonNull TextView tvTotalLotsTitle,
      @NonNull TextView tvTotalRebate, @NonNull TextView tvTotalRebateCurrency,
      @NonNull TextView tvTotalRebateTitle) {
    this.rootView = rootView;
    this.ivDate = ivDate;
    this.recyclerView = recyclerView;
    this.rlDate = rlDate;
    this.rlRoot = rlRoot;
    this.titleLayout = titleLayout;
    this.tvDate = tvDate;
    this.tvIbAccount = tvIbAccount;
    this.tvIbAccountTitle = tvIbAccountTitle;
    this.tvNoData = tvNoData;
    this.tvTableTitle1 = tvTableTitle1;
    this.tvTableTitle2 = tvTableTitle2;
    this.tvTableTitle3 = tvTableTitle3;
    this.tvTableTitle4 = tvTableTitle4;
    this.tvTotalLots = tvTotalLots;
    this.tvTotalLotsTitle = tvTotalLotsTitle;
    this.tvTotalRebate = tvTotalRebate;
    this.tvTotalRebateCurrency = tvTotalRebateCurrency;
    this.tvTotalRebateTitle = tvTotalRebateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIbReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root receives no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIbReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Inflating with false lets the parent supply
    // layout params without attaching, and addView attaches only on request. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ib_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIbReportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the exception names the
      // earliest. For example, with both iv_date and tv_date absent, the message reports iv_date.
      id = R.id.iv_date;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which skips rootView itself, so it is cast
      // directly. A root that is not a LinearLayout throws ClassCastException here, after the
      // three lookups above have succeeded.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The include's root view is passed to the nested binding. That binding finds the title's
      // children below this view, not below rootView.
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_ib_account;
      TextView tvIbAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvIbAccount == null) {
        break missingId;
      }

      id = R.id.tv_ib_account_title;
      TextView tvIbAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIbAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_table_title1;
      TextView tvTableTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_table_title2;
      TextView tvTableTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_table_title3;
      TextView tvTableTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_table_title4;
      TextView tvTableTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_total_lots;
      TextView tvTotalLots = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLots == null) {
        break missingId;
      }

      id = R.id.tv_total_lots_title;
      TextView tvTotalLotsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLotsTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_rebate;
      TextView tvTotalRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRebate == null) {
        break missingId;
      }

      id = R.id.tv_total_rebate_currency;
      TextView tvTotalRebateCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRebateCurrency == null) {
        break missingId;
      }

      id = R.id.tv_total_rebate_title;
      TextView tvTotalRebateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRebateTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field. It is the same object already held in
      // rlRoot.
      return new ActivityIbReportBinding((LinearLayout) rootView, ivDate, recyclerView, rlDate,
          rlRoot, binding_titleLayout, tvDate, tvIbAccount, tvIbAccountTitle, tvNoData,
          tvTableTitle1, tvTableTitle2, tvTableTitle3, tvTableTitle4, tvTotalLots,
          tvTotalLotsTitle, tvTotalRebate, tvTotalRebateCurrency, tvTotalRebateTitle);
    }
    // Reached only by a break. id holds the last lookup tried, which is the one that returned
    // null, and getResourceName turns it into a readable "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
