/*
 * Maps the fragment_ibapplication layout onto typed fields: a ConstraintLayout, a LinearLayout
 * container, a commission list, start and end time texts with their titles, further title texts
 * and a divider view. inflate creates the view tree and defers to bind, which fetches all eleven
 * children in a fixed order. The binding is constructed only if every one of them exists. Callers
 * can therefore use any field without null checks once they hold an instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.view.MyRecyclerView;

public final class FragmentIbapplicationBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires the bound view to be a LinearLayout because of its
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectDate;

  @NonNull
  public final LinearLayout llNoSearch;

  @NonNull
  public final MyRecyclerView recyclerCommission;

  @NonNull
  public final TextView tvCommissionsTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeTitle;

  @NonNull
  public final TextView tvLotsTitle;

  @NonNull
  public final TextView tvSettlementTimeTitle;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeTitle;

  /**
   * Typed as plain View, so whatever view class carries v_midDiv in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View vMidDiv;

  private FragmentIbapplicationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSelectDate, @NonNull LinearLayout llNoSearch,
      @NonNull MyRecyclerView recyclerCommission, @NonNull TextView tvCommissionsTitle,
      @NonNull TextView tvEndTime, @NonNull TextView tvEndTimeTitle, @NonNull TextView tvLotsTitle,
      @NonNull TextView tvSettlementTimeTitle, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeTitle, @NonNull View vMidDiv) {
    this.rootView = rootView;
    this.clSelectDate = clSelectDate;
    this.llNoSearch = llNoSearch;
    this.recyclerCommission = recyclerCommission;
    this.tvCommissionsTitle = tvCommissionsTitle;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTitle = tvEndTimeTitle;
    this.tvLotsTitle = tvLotsTitle;
    this.tvSettlementTimeTitle = tvSettlementTimeTitle;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTitle = tvStartTimeTitle;
    this.vMidDiv = vMidDiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIbapplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIbapplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent from becoming the return value, so bind always receives the
    // layout root; the parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_ibapplication, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent; the root is attached after inflation and before its
      // children are looked up.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIbapplicationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_select_date;
      // The ConstraintLayout lookup comes first. Across the eleven sequential checks, the reported
      // id is always the earliest missing one in this order: if both tv_EndTime and v_midDiv are
      // absent, only tv_EndTime is named.
      ConstraintLayout clSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (clSelectDate == null) {
        break missingId;
      }

      id = R.id.llNoSearch;
      LinearLayout llNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (llNoSearch == null) {
        break missingId;
      }

      id = R.id.recycler_Commission;
      MyRecyclerView recyclerCommission = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommission == null) {
        break missingId;
      }

      id = R.id.tv_commissions_title;
      TextView tvCommissionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_EndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_EndTimeTitle;
      TextView tvEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_lots_title;
      TextView tvLotsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLotsTitle == null) {
        break missingId;
      }

      id = R.id.tv_settlement_time_title;
      TextView tvSettlementTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_StartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_StartTimeTitle;
      TextView tvStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeTitle == null) {
        break missingId;
      }

      id = R.id.v_midDiv;
      // Last check; reaching the constructor below means all eleven lookups returned non-null
      // views.
      View vMidDiv = ViewBindings.findChildViewById(rootView, id);
      if (vMidDiv == null) {
        break missingId;
      }

      return new FragmentIbapplicationBinding((LinearLayout) rootView, clSelectDate, llNoSearch,
          recyclerCommission, tvCommissionsTitle, tvEndTime, tvEndTimeTitle, tvLotsTitle,
          tvSettlementTimeTitle, tvStartTime, tvStartTimeTitle, vMidDiv);
    }
    // id still holds the value set just before the failing lookup, and getResourceName renders it
    // as package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
