/*
 * Wraps the activity_kline_chart layout, whose root is a RelativeLayout, in a holder that exposes
 * its fourteen required children as typed final fields. inflate builds the view tree and forwards
 * the root to bind. bind resolves each child by id and stops at the first one it cannot find: five
 * children are ChartViewImp, one is a TabLayout, one a LinearLayout and seven are TextView. No
 * field aliases the root, so it can be reached only through getRoot.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.common.kchart.ChartViewImp;

import com.google.android.material.tabs.TabLayout;

public final class ActivityKlineChartBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind casts the incoming view to this type, so a
   * layout with a different root type fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChartViewImp chartMa1View;

  @NonNull
  public final ChartViewImp chartSubView;

  @NonNull
  public final ChartViewImp chartTimeView;

  @NonNull
  public final ChartViewImp chartVolView;

  /**
   * Looked up under R.id.chartview; it is a separate view from the four chart_*_view fields,
   * although all five share the ChartViewImp type.
   */
  @NonNull
  public final ChartViewImp chartview;

  @NonNull
  public final LinearLayout layoutother;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvChartInfo;

  @NonNull
  public final TextView tvChartInfo2;

  @NonNull
  public final TextView tvChartSubType;

  @NonNull
  public final TextView tvChartType;

  @NonNull
  public final TextView tvCross;

  @NonNull
  public final TextView tvSubChartInfo;

  @NonNull
  public final TextView tvSubChartInfo2;

  /**
   * Stores references only; all checking happens in bind before this constructor is called.
   */
  private ActivityKlineChartBinding(@NonNull RelativeLayout rootView,
      @NonNull ChartViewImp chartMa1View, @NonNull ChartViewImp chartSubView,
      @NonNull ChartViewImp chartTimeView, @NonNull ChartViewImp chartVolView,
      @NonNull ChartViewImp chartview, @NonNull LinearLayout layoutother,
      @NonNull TabLayout tabLayout, @NonNull TextView tvChartInfo, @NonNull TextView tvChartInfo2,
      @NonNull TextView tvChartSubType, @NonNull TextView tvChartType, @NonNull TextView tvCross,
      @NonNull TextView tvSubChartInfo, @NonNull TextView tvSubChartInfo2) {
    this.rootView = rootView;
    this.chartMa1View = chartMa1View;
    this.chartSubView = chartSubView;
    this.chartTimeView = chartTimeView;
    this.chartVolView = chartVolView;
    this.chartview = chartview;
    this.layoutother = layoutother;
    this.tabLayout = tabLayout;
    this.tvChartInfo = tvChartInfo;
    this.tvChartInfo2 = tvChartInfo2;
    this.tvChartSubType = tvChartSubType;
    this.tvChartType = tvChartType;
    this.tvCross = tvCross;
    this.tvSubChartInfo = tvSubChartInfo;
    this.tvSubChartInfo2 = tvSubChartInfo2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKlineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKlineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root; the parent, when present,
    // only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_kline_chart, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKlineChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run from chart_ma1_view through tv_sub_chart_info2 and stop at the first null, so
    // only the earliest missing id is ever reported.
    missingId: {
      id = R.id.chart_ma1_view;
      // The generic lookup is cast to ChartViewImp at this assignment, so a view with this id but
      // another class throws ClassCastException instead of the missing-view error.
      ChartViewImp chartMa1View = ViewBindings.findChildViewById(rootView, id);
      if (chartMa1View == null) {
        break missingId;
      }

      id = R.id.chart_sub_view;
      ChartViewImp chartSubView = ViewBindings.findChildViewById(rootView, id);
      if (chartSubView == null) {
        break missingId;
      }

      id = R.id.chart_time_view;
      ChartViewImp chartTimeView = ViewBindings.findChildViewById(rootView, id);
      if (chartTimeView == null) {
        break missingId;
      }

      id = R.id.chart_vol_view;
      ChartViewImp chartVolView = ViewBindings.findChildViewById(rootView, id);
      if (chartVolView == null) {
        break missingId;
      }

      id = R.id.chartview;
      ChartViewImp chartview = ViewBindings.findChildViewById(rootView, id);
      if (chartview == null) {
        break missingId;
      }

      id = R.id.layoutother;
      LinearLayout layoutother = ViewBindings.findChildViewById(rootView, id);
      if (layoutother == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The view under tab_layout must be a Material Components TabLayout; any other class fails
      // with ClassCastException at this assignment.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_chart_info;
      TextView tvChartInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChartInfo == null) {
        break missingId;
      }

      id = R.id.tv_chart_info2;
      TextView tvChartInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChartInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_chart_sub_type;
      TextView tvChartSubType = ViewBindings.findChildViewById(rootView, id);
      if (tvChartSubType == null) {
        break missingId;
      }

      id = R.id.tv_chart_type;
      TextView tvChartType = ViewBindings.findChildViewById(rootView, id);
      if (tvChartType == null) {
        break missingId;
      }

      id = R.id.tv_cross;
      TextView tvCross = ViewBindings.findChildViewById(rootView, id);
      if (tvCross == null) {
        break missingId;
      }

      id = R.id.tv_sub_chart_info;
      TextView tvSubChartInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubChartInfo == null) {
        break missingId;
      }

      id = R.id.tv_sub_chart_info2;
      TextView tvSubChartInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubChartInfo2 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have succeeded; the RelativeLayout cast here is
      // the only check on the root's type.
      return new ActivityKlineChartBinding((RelativeLayout) rootView, chartMa1View, chartSubView,
          chartTimeView, chartVolView, chartview, layoutother, tabLayout, tvChartInfo, tvChartInfo2,
          tvChartSubType, tvChartType, tvCross, tvSubChartInfo, tvSubChartInfo2);
    }
    // id still holds the failed lookup, for example R.id.tv_cross, so the message ends in
    // id/tv_cross.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
