/*
 * Binds the st_include_signal_overview_month_risk layout, a ConstraintLayout root holding one bar
 * chart, four image views, ten plain text views and one ShapeTextView. The two inflate overloads
 * create the layout and pass its root to bind. bind searches for the sixteen children in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. Only when every
 * lookup succeeds does it call the private constructor, so each public field of a returned
 * instance is non-null. The root appears both behind getRoot and as the public rootView field.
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

public final class StIncludeSignalOverviewMonthRiskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final BarChart chartBar;

  @NonNull
  public final ImageView ivDailyQues;

  @NonNull
  public final ImageView ivMonthlyQues;

  @NonNull
  public final ImageView ivRiskBandQues;

  @NonNull
  public final ImageView ivYearlyQues;

  /**
   * Same view as the one getRoot returns, exposed directly so callers can reach the root without
   * calling getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDesc4;

  @NonNull
  public final TextView tvDesc5;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvRisk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvYear;

  @NonNull
  public final TextView tvYearly;

  /**
   * Private, so instances are made only by bind after all sixteen lookups have returned non-null
   * views.
   */
  private StIncludeSignalOverviewMonthRiskBinding(@NonNull ConstraintLayout rootView_,
      @NonNull BarChart chartBar, @NonNull ImageView ivDailyQues,
      @NonNull ImageView ivMonthlyQues, @NonNull ImageView ivRiskBandQues,
      @NonNull ImageView ivYearlyQues, @NonNull ConstraintLayout rootView, @NonNull TextView tvDaily,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvDesc3,
      @NonNull TextView tvDesc4, @NonNull TextView tvDesc5, @NonNull TextView tvMonthly,
      @NonNull TextView tvRisk, @NonNull TextView tvTitle, @NonNull ShapeTextView tvYear,
      @NonNull TextView tvYearly) {
    this.rootView_ = rootView_;
    this.chartBar = chartBar;
    this.ivDailyQues = ivDailyQues;
    this.ivMonthlyQues = ivMonthlyQues;
    this.ivRiskBandQues = ivRiskBandQues;
    this.ivYearlyQues = ivYearlyQues;
    this.rootView = rootView;
    this.tvDaily = tvDaily;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvDesc5 = tvDesc5;
    this.tvMonthly = tvMonthly;
    this.tvRisk = tvRisk;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
    this.tvYearly = tvYearly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates without a parent: the root gets no LayoutParams from a container and is left
   * unattached.
   */
  @NonNull
  public static StIncludeSignalOverviewMonthRiskBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StIncludeSignalOverviewMonthRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root and not the parent; the parent is
    // used only to build LayoutParams for that root.
    View root = inflater.inflate(R.layout.st_include_signal_overview_month_risk, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StIncludeSignalOverviewMonthRiskBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the id that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block; the block ends in a return, so the code
    // after it runs only on a miss.
    missingId: {
      id = R.id.chartBar;
      // The assignment casts the result to BarChart, so a view with this id but of a different
      // class throws ClassCastException rather than the missing-id error.
      BarChart chartBar = ViewBindings.findChildViewById(rootView, id);
      if (chartBar == null) {
        break missingId;
      }

      id = R.id.iv_daily_ques;
      ImageView ivDailyQues = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyQues == null) {
        break missingId;
      }

      id = R.id.iv_monthly_ques;
      ImageView ivMonthlyQues = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthlyQues == null) {
        break missingId;
      }

      id = R.id.iv_risk_band_ques;
      ImageView ivRiskBandQues = ViewBindings.findChildViewById(rootView, id);
      if (ivRiskBandQues == null) {
        break missingId;
      }

      id = R.id.iv_yearly_ques;
      ImageView ivYearlyQues = ViewBindings.findChildViewById(rootView, id);
      if (ivYearlyQues == null) {
        break missingId;
      }

      // This cast is reached only after chartBar and the four image views are found; a root that
      // is not a ConstraintLayout then throws ClassCastException, while an earlier missing view
      // still yields the NullPointerException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_daily;
      TextView tvDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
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

      id = R.id.tv_desc5;
      TextView tvDesc5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc5 == null) {
        break missingId;
      }

      id = R.id.tv_monthly;
      TextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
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

      id = R.id.tv_yearly;
      TextView tvYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvYearly == null) {
        break missingId;
      }

      // rootLayout fills both the rootView_ and the rootView arguments, which is what makes the
      // two fields identical.
      return new StIncludeSignalOverviewMonthRiskBinding(rootLayout, chartBar,
          ivDailyQues, ivMonthlyQues, ivRiskBandQues, ivYearlyQues, rootLayout, tvDaily, tvDesc1,
          tvDesc2, tvDesc3, tvDesc4, tvDesc5, tvMonthly, tvRisk, tvTitle, tvYear, tvYearly);
    }
    // getResourceName produces a package:type/entry string for the id held when the block was
    // left, so the message reports the first view in lookup order that is missing; for example, a
    // missing iv_daily_ques is reported even if tv_yearly is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here rather than a null return, so a caller either gets a
    // fully populated binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
