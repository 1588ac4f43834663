/*
 * Holds typed references to the views of the st_include_signal_overview_month_return layout: a
 * ConstraintLayout root with one bar chart, one image view, one ShapeTextView and nine plain text
 * views. Both inflate overloads create the layout and pass its root to bind. bind looks up each
 * child by id in a fixed order and builds an instance only after all twelve are found, so a caller
 * never gets an instance with a null field. The root object itself is kept twice, once behind
 * getRoot and once as the public rootView field.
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

import com.github.mikephil.charting.charts.BarChart;
import com.hjq.shape.view.ShapeTextView;

public final class StIncludeSignalOverviewMonthReturnBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same rootLayout object here and to the public rootView field,
   * so both always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final BarChart chartBar;

  @NonNull
  public final ImageView ivRiskBandQues;

  /**
   * Public alias of the root, the same object getRoot returns; it is not found by an id lookup but
   * taken from the view handed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDesc4;

  @NonNull
  public final TextView tvMaxMonthlyLoss;

  @NonNull
  public final TextView tvMaxMonthlyReturn;

  @NonNull
  public final TextView tvReturnYtd;

  @NonNull
  public final TextView tvRisk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvYear;

  /**
   * Private, so instances come only from bind, which has already null-checked every view it passes
   * in.
   */
  private StIncludeSignalOverviewMonthReturnBinding(@NonNull ConstraintLayout rootView_,
      @NonNull BarChart chartBar, @NonNull ImageView ivRiskBandQues,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvDesc3, @NonNull TextView tvDesc4, @NonNull TextView tvMaxMonthlyLoss,
      @NonNull TextView tvMaxMonthlyReturn, @NonNull TextView tvReturnYtd,
      @NonNull TextView tvRisk, @NonNull TextView tvTitle, @NonNull ShapeTextView tvYear) {
    this.rootView_ = rootView_;
    this.chartBar = chartBar;
    this.ivRiskBandQues = ivRiskBandQues;
    this.rootView = rootView;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvMaxMonthlyLoss = tvMaxMonthlyLoss;
    this.tvMaxMonthlyReturn = tvMaxMonthlyReturn;
    this.tvReturnYtd = tvReturnYtd;
    this.tvRisk = tvRisk;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * With no parent, LayoutInflater builds no LayoutParams for the root, and the returned root is
   * not attached to any container.
   */
  @NonNull
  public static StIncludeSignalOverviewMonthReturnBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StIncludeSignalOverviewMonthReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's LayoutParams can be built from it, and attach is
    // kept false so that inflate returns the layout root itself rather than the parent; attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.st_include_signal_overview_month_return, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StIncludeSignalOverviewMonthReturnBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still identifies the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it; a successful
    // run never reaches that path because the block ends in a return.
    missingId: {
      id = R.id.chartBar;
      // The lookup result is cast to the declared type on assignment, so a view with this id but
      // of another class fails with ClassCastException instead of the missing-id error.
      BarChart chartBar = ViewBindings.findChildViewById(rootView, id);
      if (chartBar == null) {
        break missingId;
      }

      id = R.id.iv_risk_band_ques;
      ImageView ivRiskBandQues = ViewBindings.findChildViewById(rootView, id);
      if (ivRiskBandQues == null) {
        break missingId;
      }

      // The cast runs only after chartBar and iv_risk_band_ques were both found, so a root that is
      // not a ConstraintLayout throws ClassCastException only in that case; an earlier missing
      // view wins with the NullPointerException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      id = R.id.tv_max_monthly_loss;
      TextView tvMaxMonthlyLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxMonthlyLoss == null) {
        break missingId;
      }

      id = R.id.tv_max_monthly_return;
      TextView tvMaxMonthlyReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxMonthlyReturn == null) {
        break missingId;
      }

      id = R.id.tv_return_ytd;
      TextView tvReturnYtd = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnYtd == null) {
        break missingId;
      }

      id = R.id.tv_risk;
      TextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year;
      ShapeTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // rootLayout is passed for both the rootView_ and rootView parameters.
      return new StIncludeSignalOverviewMonthReturnBinding(rootLayout, chartBar,
          ivRiskBandQues, rootLayout, tvDesc1, tvDesc2, tvDesc3, tvDesc4, tvMaxMonthlyLoss,
          tvMaxMonthlyReturn, tvReturnYtd, tvRisk, tvTitle, tvYear);
    }
    // Turns the numeric id into its resource name, for example "cn.com.velsatro:id/tv_year", so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first miss: a layout lacking tv_desc2 reports that id even if tv_year is
    // also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
