/*
 * Holds direct references to the views of the activity_product_details layout, so callers can
 * reach them without searching by id again. Instances come only from the static methods. Inflate
 * builds the view tree from the layout resource and hands its root to bind. Bind looks up each
 * required child by id and passes the root and all 53 children to the private constructor. Every
 * field is final and set once, so a binding describes one view tree for its whole life, and a
 * missing id makes bind throw rather than return a partly filled binding.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.velsatro.R;
import cn.com.velsatro.common.kchart.ChartViewImp;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot. Beyond that method, the
 * public fields and the three static methods are the whole API.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Bind casts the view it receives to LinearLayout, so the layout's
   * top view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every one after it are non-null once a binding exists, because bind returns
   * only after each of its lookups has produced a view.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  /**
   * These five fields share the ChartViewImp type and are each resolved from their own id. Because
   * of the shared type, the compiler cannot catch a mix-up between them; code must pick the field
   * that matches the chart it means.
   */
  @NonNull
  public final ChartViewImp chartMa1View;

  @NonNull
  public final ChartViewImp chartSubView;

  @NonNull
  public final ChartViewImp chartTimeView;

  @NonNull
  public final ChartViewImp chartVolView;

  @NonNull
  public final ChartViewImp chartview;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final FrameLayout flSubchart;

  @NonNull
  public final AppCompatImageView ivChartSetting;

  @NonNull
  public final AppCompatImageView ivEditChart;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final LinearLayout layoutAsk;

  @NonNull
  public final LinearLayout layoutBid;

  @NonNull
  public final CoordinatorLayout layoutTop;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout mainChart;

  /**
   * The binding only finds these two RecyclerView instances and attaches no adapter or layout
   * manager. Callers must set both before any items are laid out.
   */
  @NonNull
  public final RecyclerView recyclerChartType;

  @NonNull
  public final RecyclerView recyclerChartTypeMore;

  @NonNull
  public final ConstraintLayout rlCharttipFloat;

  @NonNull
  public final RelativeLayout rlProdMarket;

  @NonNull
  public final AppCompatTextView scaleLeft;

  @NonNull
  public final AppCompatTextView scaleMiddle;

  @NonNull
  public final AppCompatTextView scaleRight;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final AppCompatTextView tvAsk;

  @NonNull
  public final AppCompatTextView tvBid;

  @NonNull
  public final AppCompatTextView tvChartInfo;

  @NonNull
  public final AppCompatTextView tvChartInfo2;

  @NonNull
  public final AppCompatTextView tvChartSubType;

  @NonNull
  public final AppCompatTextView tvChartType;

  /**
   * The tvCharttip fields come in label and value pairs for close, high, low and open, plus
   * tvCharttipTime, which has no paired value field. All of them are plain TextView, unlike most
   * text fields here.
   */
  @NonNull
  public final TextView tvCharttipClose;

  @NonNull
  public final TextView tvCharttipCloseValue;

  @NonNull
  public final TextView tvCharttipHigh;

  @NonNull
  public final TextView tvCharttipHighValue;

  @NonNull
  public final TextView tvCharttipLow;

  @NonNull
  public final TextView tvCharttipLowValue;

  @NonNull
  public final TextView tvCharttipOpen;

  @NonNull
  public final TextView tvCharttipOpenValue;

  @NonNull
  public final TextView tvCharttipTime;

  /**
   * The ids for tvClose, tvHigh, tvLow and tvOpen differ from those of the tvCharttip views.
   * Updating one set therefore leaves the other unchanged.
   */
  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvHigh;

  @NonNull
  public final AppCompatTextView tvLow;

  /**
   * tvMainchartYbottom and tvMainchartYtop are AppCompatTextView, while tvSubchartYbottom and
   * tvSubchartYtop are plain TextView. Code shared between the two pairs has to work through the
   * TextView type.
   */
  @NonNull
  public final AppCompatTextView tvMainchartYbottom;

  @NonNull
  public final AppCompatTextView tvMainchartYtop;

  @NonNull
  public final AppCompatTextView tvOpen;

  @NonNull
  public final AppCompatTextView tvRose;

  @NonNull
  public final AppCompatTextView tvSpread;

  @NonNull
  public final AppCompatTextView tvSubChartInfo;

  @NonNull
  public final AppCompatTextView tvSubChartInfo2;

  @NonNull
  public final TextView tvSubchartYbottom;

  @NonNull
  public final TextView tvSubchartYtop;

  /**
   * Declared as plain View, so a caller needing a subclass API must cast it. Bind still treats it
   * as required.
   */
  @NonNull
  public final View viewMask;

  /**
   * The viewpager and tablayout fields are found independently. Nothing in this class connects
   * them, so any link between tabs and pages must be made by the caller.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so every instance comes from bind, which supplies non-null views from one tree. Many
   * neighbouring parameters share a type, so the argument order in bind's final call must match
   * this parameter list exactly. A swap would still compile and silently bind the wrong view to a
   * field.
   */
  private ActivityProductDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull ChartViewImp chartMa1View,
      @NonNull ChartViewImp chartSubView, @NonNull ChartViewImp chartTimeView,
      @NonNull ChartViewImp chartVolView, @NonNull ChartViewImp chartview,
      @NonNull RelativeLayout contentLayout, @NonNull FrameLayout flSubchart,
      @NonNull AppCompatImageView ivChartSetting, @NonNull AppCompatImageView ivEditChart,
      @NonNull AppCompatImageView ivFullScreen, @NonNull LinearLayout layoutAsk,
      @NonNull LinearLayout layoutBid, @NonNull CoordinatorLayout layoutTop,
      @NonNull LinearLayout llMain, @NonNull LinearLayout mainChart,
      @NonNull RecyclerView recyclerChartType, @NonNull RecyclerView recyclerChartTypeMore,
      @NonNull ConstraintLayout rlCharttipFloat, @NonNull RelativeLayout rlProdMarket,
      @NonNull AppCompatTextView scaleLeft, @NonNull AppCompatTextView scaleMiddle,
      @NonNull AppCompatTextView scaleRight, @NonNull TabLayout tablayout,
      @NonNull AppCompatTextView tvAsk, @NonNull AppCompatTextView tvBid,
      @NonNull AppCompatTextView tvChartInfo, @NonNull AppCompatTextView tvChartInfo2,
      @NonNull AppCompatTextView tvChartSubType, @NonNull AppCompatTextView tvChartType,
      @NonNull TextView tvCharttipClose, @NonNull TextView tvCharttipCloseValue,
      @NonNull TextView tvCharttipHigh, @NonNull TextView tvCharttipHighValue,
      @NonNull TextView tvCharttipLow, @NonNull TextView tvCharttipLowValue,
      @NonNull TextView tvCharttipOpen, @NonNull TextView tvCharttipOpenValue,
      @NonNull TextView tvCharttipTime, @NonNull AppCompatTextView tvClose,
      @NonNull AppCompatTextView tvHigh, @NonNull AppCompatTextView tvLow,
      @NonNull AppCompatTextView tvMainchartYbottom, @NonNull AppCompatTextView tvMainchartYtop,
      @NonNull AppCompatTextView tvOpen, @NonNull AppCompatTextView tvRose,
      @NonNull AppCompatTextView tvSpread, @NonNull AppCompatTextView tvSubChartInfo,
      @NonNull AppCompatTextView tvSubChartInfo2, @NonNull TextView tvSubchartYbottom,
      @NonNull TextView tvSubchartYtop, @NonNull View viewMask, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.chartMa1View = chartMa1View;
    this.chartSubView = chartSubView;
    this.chartTimeView = chartTimeView;
    this.chartVolView = chartVolView;
    this.chartview = chartview;
    this.contentLayout = contentLayout;
    this.flSubchart = flSubchart;
    this.ivChartSetting = ivChartSetting;
    this.ivEditChart = ivEditChart;
    this.ivFullScreen = ivFullScreen;
    this.layoutAsk = layoutAsk;
    this.layoutBid = layoutBid;
    this.layoutTop = layoutTop;
    this.llMain = llMain;
    this.mainChart = mainChart;
    this.recyclerChartType = recyclerChartType;
    this.recyclerChartTypeMore = recyclerChartTypeMore;
    this.rlCharttipFloat = rlCharttipFloat;
    this.rlProdMarket = rlProdMarket;
    this.scaleLeft = scaleLeft;
    this.scaleMiddle = scaleMiddle;
    this.scaleRight = scaleRight;
    this.tablayout = tablayout;
    this.tvAsk = tvAsk;
    this.tvBid = tvBid;
    this.tvChartInfo = tvChartInfo;
    this.tvChartInfo2 = tvChartInfo2;
    this.tvChartSubType = tvChartSubType;
    this.tvChartType = tvChartType;
    this.tvCharttipClose = tvCharttipClose;
    this.tvCharttipCloseValue = tvCharttipCloseValue;
    this.tvCharttipHigh = tvCharttipHigh;
    this.tvCharttipHighValue = tvCharttipHighValue;
    this.tvCharttipLow = tvCharttipLow;
    this.tvCharttipLowValue = tvCharttipLowValue;
    this.tvCharttipOpen = tvCharttipOpen;
    this.tvCharttipOpenValue = tvCharttipOpenValue;
    this.tvCharttipTime = tvCharttipTime;
    this.tvClose = tvClose;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvMainchartYbottom = tvMainchartYbottom;
    this.tvMainchartYtop = tvMainchartYtop;
    this.tvOpen = tvOpen;
    this.tvRose = tvRose;
    this.tvSpread = tvSpread;
    this.tvSubChartInfo = tvSubChartInfo;
    this.tvSubChartInfo2 = tvSubChartInfo2;
    this.tvSubchartYbottom = tvSubchartYbottom;
    this.tvSubchartYtop = tvSubchartYtop;
    this.viewMask = viewMask;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance that bind received, on every call.
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The layout params of the XML root are then
    // ignored, and the caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only when attachToParent is false, because with true the method
   * calls parent.addView directly.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the XML. Passing
    // false stops it from attaching. When LayoutInflater attaches, it returns the parent instead
    // of the layout's own top view, but bind needs the top view.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      // Appends root as the parent's last child, using the layout params created during inflation.
      // The variable root keeps pointing at the layout's top view.
      parent.addView(root);
    }
    // The view is attached before bind runs its checks. If an id is missing, the exception is
    // thrown after root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, including a root inflated elsewhere.
   * The cast to LinearLayout happens only after every lookup succeeds, so a root of another class
   * fails with ClassCastException only when all ids are present.
   */
  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    // A labeled block, not a loop. A break jumps past the return to the line after the block, so
    // reaching that line means one lookup came back null.
    missingId: {
      // id is set before each lookup, so at any break it holds the id that failed. A lookup added
      // without its own assignment would report the previous id instead.
      id = R.id.appbarlayout;
      // ViewBindings.findChildViewById returns null when no view with the id is found, and the
      // null check turns that into a break. The generic result is cast to the declared variable
      // type, so a view of another class under this id throws ClassCastException here.
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.chart_ma1_view;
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

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fl_subchart;
      FrameLayout flSubchart = ViewBindings.findChildViewById(rootView, id);
      if (flSubchart == null) {
        break missingId;
      }

      id = R.id.iv_chart_setting;
      AppCompatImageView ivChartSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivChartSetting == null) {
        break missingId;
      }

      id = R.id.iv_edit_chart;
      AppCompatImageView ivEditChart = ViewBindings.findChildViewById(rootView, id);
      if (ivEditChart == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      AppCompatImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.layoutAsk;
      LinearLayout layoutAsk = ViewBindings.findChildViewById(rootView, id);
      if (layoutAsk == null) {
        break missingId;
      }

      id = R.id.layoutBid;
      LinearLayout layoutBid = ViewBindings.findChildViewById(rootView, id);
      if (layoutBid == null) {
        break missingId;
      }

      id = R.id.layout_top;
      CoordinatorLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.mainChart;
      LinearLayout mainChart = ViewBindings.findChildViewById(rootView, id);
      if (mainChart == null) {
        break missingId;
      }

      id = R.id.recycler_chart_type;
      RecyclerView recyclerChartType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChartType == null) {
        break missingId;
      }

      id = R.id.recycler_chart_type_more;
      RecyclerView recyclerChartTypeMore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChartTypeMore == null) {
        break missingId;
      }

      id = R.id.rl_charttip_float;
      ConstraintLayout rlCharttipFloat = ViewBindings.findChildViewById(rootView, id);
      if (rlCharttipFloat == null) {
        break missingId;
      }

      id = R.id.rl_prod_market;
      RelativeLayout rlProdMarket = ViewBindings.findChildViewById(rootView, id);
      if (rlProdMarket == null) {
        break missingId;
      }

      id = R.id.scale_left;
      AppCompatTextView scaleLeft = ViewBindings.findChildViewById(rootView, id);
      if (scaleLeft == null) {
        break missingId;
      }

      id = R.id.scale_middle;
      AppCompatTextView scaleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (scaleMiddle == null) {
        break missingId;
      }

      id = R.id.scale_right;
      AppCompatTextView scaleRight = ViewBindings.findChildViewById(rootView, id);
      if (scaleRight == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // Worked case: if only tv_ask were absent, the 24 lookups before it succeed and id equals
      // R.id.tv_ask when the break runs. The 28 lookups after it never execute.
      id = R.id.tv_ask;
      AppCompatTextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_bid;
      AppCompatTextView tvBid = ViewBindings.findChildViewById(rootView, id);
      if (tvBid == null) {
        break missingId;
      }

      id = R.id.tv_chart_info;
      AppCompatTextView tvChartInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChartInfo == null) {
        break missingId;
      }

      id = R.id.tv_chart_info2;
      AppCompatTextView tvChartInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChartInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_chart_sub_type;
      AppCompatTextView tvChartSubType = ViewBindings.findChildViewById(rootView, id);
      if (tvChartSubType == null) {
        break missingId;
      }

      id = R.id.tv_chart_type;
      AppCompatTextView tvChartType = ViewBindings.findChildViewById(rootView, id);
      if (tvChartType == null) {
        break missingId;
      }

      id = R.id.tv_charttip_close;
      TextView tvCharttipClose = ViewBindings.findChildViewById(rootView, id);
      if (tvCharttipClose == null) {
        break missingId;
      }

      id = R.id.tv_charttip_close_value;
      TextView tvCharttipCloseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCharttipCloseValue == null) {
        break missingId;
      }

      id = R.id.tv_charttip_high;
      TextView tvCharttipHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvCharttipHigh == null) {
        break missingId;
      }

      id = R.id.tv_charttip_high_value;
      TextView tvCharttipHighValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCharttipHighValue == null) {
        break missingId;
      }

      id = R.id.tv_charttip_low;
      TextView tvCharttipLow = ViewBindings.findChildViewById(rootView, id);
      if (tvCharttipLow == null) {
        break missingId;
      }

      id = R.id.tv_charttip_low_value;
      TextView tvCharttipLowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCharttipLowValue == null) {
        break missingId;
      }

      id = R.id.tv_charttip_open;
      TextView tvCharttipOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvCharttipOpen == null) {
        break missingId;
      }

      id = R.id.tv_charttip_open_value;
      TextView tvCharttipOpenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCharttipOpenValue == null) {
        break missingId;
      }

      id = R.id.tv_charttip_time;
      TextView tvCharttipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCharttipTime == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_high;
      AppCompatTextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_low;
      AppCompatTextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_mainchart_ybottom;
      AppCompatTextView tvMainchartYbottom = ViewBindings.findChildViewById(rootView, id);
      if (tvMainchartYbottom == null) {
        break missingId;
      }

      id = R.id.tv_mainchart_ytop;
      AppCompatTextView tvMainchartYtop = ViewBindings.findChildViewById(rootView, id);
      if (tvMainchartYtop == null) {
        break missingId;
      }

      id = R.id.tv_open;
      AppCompatTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_rose;
      AppCompatTextView tvRose = ViewBindings.findChildViewById(rootView, id);
      if (tvRose == null) {
        break missingId;
      }

      id = R.id.tv_spread;
      AppCompatTextView tvSpread = ViewBindings.findChildViewById(rootView, id);
      if (tvSpread == null) {
        break missingId;
      }

      id = R.id.tv_sub_chart_info;
      AppCompatTextView tvSubChartInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubChartInfo == null) {
        break missingId;
      }

      id = R.id.tv_sub_chart_info2;
      AppCompatTextView tvSubChartInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubChartInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_subchart_ybottom;
      TextView tvSubchartYbottom = ViewBindings.findChildViewById(rootView, id);
      if (tvSubchartYbottom == null) {
        break missingId;
      }

      id = R.id.tv_subchart_ytop;
      TextView tvSubchartYtop = ViewBindings.findChildViewById(rootView, id);
      if (tvSubchartYtop == null) {
        break missingId;
      }

      id = R.id.view_mask;
      // The target type here is View, so any view class with this id satisfies the lookup. The
      // typed lookups around it are stricter.
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // This is the last of the 53 lookups. Control reaches the constructor call only when it
      // succeeds too.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Each argument after the cast root corresponds one to one to a constructor parameter, in
      // the order the lookups ran.
      return new ActivityProductDetailsBinding((LinearLayout) rootView, appbarlayout, chartMa1View,
          chartSubView, chartTimeView, chartVolView, chartview, contentLayout, flSubchart,
          ivChartSetting, ivEditChart, ivFullScreen, layoutAsk, layoutBid, layoutTop, llMain,
          mainChart, recyclerChartType, recyclerChartTypeMore, rlCharttipFloat, rlProdMarket,
          scaleLeft, scaleMiddle, scaleRight, tablayout, tvAsk, tvBid, tvChartInfo, tvChartInfo2,
          tvChartSubType, tvChartType, tvCharttipClose, tvCharttipCloseValue, tvCharttipHigh,
          tvCharttipHighValue, tvCharttipLow, tvCharttipLowValue, tvCharttipOpen, tvCharttipOpenValue,
          tvCharttipTime, tvClose, tvHigh, tvLow, tvMainchartYbottom, tvMainchartYtop, tvOpen,
          tvRose, tvSpread, tvSubChartInfo, tvSubChartInfo2, tvSubchartYbottom, tvSubchartYtop,
          viewMask, viewpager);
    }
    // Reached only by a break. getResourceName turns the numeric id into its resource name in
    // package:type/entry form, so the message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and both inflate overloads never
    // receive a binding with absent views. A second missing id surfaces only once the first one is
    // present in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
