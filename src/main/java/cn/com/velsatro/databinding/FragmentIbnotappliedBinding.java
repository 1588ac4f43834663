/*
 * Holds typed references into the fragment_ibnotapplied layout: a ConstraintLayout, a LinearLayout
 * container, a commission list, start and end time texts with their titles, several title texts,
 * an applying-commission text and a divider view. Both inflate overloads end in bind, which looks
 * up all twelve children one after another. The instance is built only when none of them is
 * missing. Because construction happens only at the end of that chain, every public field of a
 * returned binding refers to a view in the inflated tree.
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

public final class FragmentIbnotappliedBinding implements ViewBinding {
  /**
   * Root of the binding; bind casts its argument to LinearLayout, so a layout with another root
   * type cannot be bound here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectDate;

  @NonNull
  public final LinearLayout llNoSearch;

  @NonNull
  public final MyRecyclerView recyclerCommission;

  /**
   * This text is the only field not found in the application layout's binding; bind looks it up
   * fourth.
   */
  @NonNull
  public final TextView tvApplyingCommission;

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
   * Declared as View, so any view class at v_midDiv matches.
   */
  @NonNull
  public final View vMidDiv;

  /**
   * Private: instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentIbnotappliedBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSelectDate, @NonNull LinearLayout llNoSearch,
      @NonNull MyRecyclerView recyclerCommission, @NonNull TextView tvApplyingCommission,
      @NonNull TextView tvCommissionsTitle, @NonNull TextView tvEndTime,
      @NonNull TextView tvEndTimeTitle, @NonNull TextView tvLotsTitle,
      @NonNull TextView tvSettlementTimeTitle, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeTitle, @NonNull View vMidDiv) {
    this.rootView = rootView;
    this.clSelectDate = clSelectDate;
    this.llNoSearch = llNoSearch;
    this.recyclerCommission = recyclerCommission;
    this.tvApplyingCommission = tvApplyingCommission;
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
  public static FragmentIbnotappliedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIbnotappliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout root and not the parent; attaching, if
    // requested, follows as a separate addView.
    View root = inflater.inflate(R.layout.fragment_ibnotapplied, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIbnotappliedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_select_date;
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

      id = R.id.tv_ApplyingCommission;
      // Lookup order decides which view is named on failure: if tv_ApplyingCommission and
      // tv_StartTime are both absent, the message names tv_ApplyingCommission because it is
      // checked earlier.
      TextView tvApplyingCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyingCommission == null) {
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
      View vMidDiv = ViewBindings.findChildViewById(rootView, id);
      if (vMidDiv == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast of rootView happens here, after
      // the child checks.
      return new FragmentIbnotappliedBinding((LinearLayout) rootView, clSelectDate, llNoSearch,
          recyclerCommission, tvApplyingCommission, tvCommissionsTitle, tvEndTime, tvEndTimeTitle,
          tvLotsTitle, tvSettlementTimeTitle, tvStartTime, tvStartTimeTitle, vMidDiv);
    }
    // Only the break paths get here, with id holding the failed id; its resource name is put in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
