/*
 * Binds the st_include_signal_overview_other layout: a ConstraintLayout root with one image view
 * and nine text views. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up the ten children in a fixed order, and the first one it cannot find ends the call with
 * a NullPointerException that names that id. Unlike the other bindings here, the root is kept only
 * in the private field that getRoot returns.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class StIncludeSignalOverviewOtherBinding implements ViewBinding {
  /**
   * The only reference to the root; no public field exposes it, so callers reach it through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOtherQues;

  @NonNull
  public final TextView tvActiveSince;

  @NonNull
  public final TextView tvAvgHoldingTime;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDesc4;

  @NonNull
  public final TextView tvPerWeekTrade;

  @NonNull
  public final TextView tvProfitableWeeks;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has checked each view for null first.
   */
  private StIncludeSignalOverviewOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOtherQues, @NonNull TextView tvActiveSince,
      @NonNull TextView tvAvgHoldingTime, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvDesc3, @NonNull TextView tvDesc4, @NonNull TextView tvPerWeekTrade,
      @NonNull TextView tvProfitableWeeks, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivOtherQues = ivOtherQues;
    this.tvActiveSince = tvActiveSince;
    this.tvAvgHoldingTime = tvAvgHoldingTime;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvPerWeekTrade = tvPerWeekTrade;
    this.tvProfitableWeeks = tvProfitableWeeks;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no LayoutParams from a container and is returned
   * unattached.
   */
  @NonNull
  public static StIncludeSignalOverviewOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StIncludeSignalOverviewOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the call returns the layout root instead of the parent; the parent
    // only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.st_include_signal_overview_other, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StIncludeSignalOverviewOtherBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it identifies the view that was not found.
    int id;
    // A null lookup breaks out of this labeled block to the error path; a full match returns from
    // inside the block, so the error path runs only on a miss.
    missingId: {
      id = R.id.iv_other_ques;
      ImageView ivOtherQues = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherQues == null) {
        break missingId;
      }

      id = R.id.tv_active_since;
      TextView tvActiveSince = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveSince == null) {
        break missingId;
      }

      id = R.id.tv_avg_holding_time;
      TextView tvAvgHoldingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgHoldingTime == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_desc4;
      TextView tvDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc4 == null) {
        break missingId;
      }

      id = R.id.tv_per_week_trade;
      TextView tvPerWeekTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvPerWeekTrade == null) {
        break missingId;
      }

      id = R.id.tv_profitable_weeks;
      TextView tvProfitableWeeks = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitableWeeks == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all ten lookups succeed, so a root of another
      // type throws ClassCastException only when every child was found.
      return new StIncludeSignalOverviewOtherBinding((ConstraintLayout) rootView, ivOtherQues,
          tvActiveSince, tvAvgHoldingTime, tvDesc1, tvDesc2, tvDesc3, tvDesc4, tvPerWeekTrade,
          tvProfitableWeeks, tvTitle);
    }
    // Converts the id where lookup stopped into its resource name; for example, a layout missing
    // tv_desc3 reports that id even if tv_title is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
