/*
 * Binds the copy-overview include layout: a bar chart, a line chart, a help icon and five
 * TextViews under a ConstraintLayout root. inflate builds R.layout.st_include_signal_overview_copy
 * and calls bind, which looks up the eight children by ID and throws on the first one missing. The
 * root is stored twice: as the private rootLayout returned by getRoot, and as the public rootView
 * field. Both hold the same object, taken by casting bind's argument.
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
import com.github.mikephil.charting.charts.LineChart;

public final class StIncludeSignalOverviewCopyBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same instance as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final BarChart chartBarManagerAssets;

  @NonNull
  public final LineChart chartLineCopyNumber;

  @NonNull
  public final ImageView ivCopyQues;

  /**
   * This is the root itself, not a child. bind fills it by casting its argument, so no lookup or
   * missing-view check applies to it.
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
  public final TextView tvLast7DaysPercent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private; bind passes the cast root twice, as rootLayout and as rootView.
   */
  private StIncludeSignalOverviewCopyBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull BarChart chartBarManagerAssets, @NonNull LineChart chartLineCopyNumber,
      @NonNull ImageView ivCopyQues, @NonNull ConstraintLayout rootView, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc2, @NonNull TextView tvDesc3, @NonNull TextView tvLast7DaysPercent,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.chartBarManagerAssets = chartBarManagerAssets;
    this.chartLineCopyNumber = chartLineCopyNumber;
    this.ivCopyQues = ivCopyQues;
    this.rootView = rootView;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvLast7DaysPercent = tvLast7DaysPercent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static StIncludeSignalOverviewCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StIncludeSignalOverviewCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; parent only supplies layout params. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.st_include_signal_overview_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StIncludeSignalOverviewCopyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it pointing at the child that was not found.
    missingId: {
      id = R.id.chartBar_manager_assets;
      BarChart chartBarManagerAssets = ViewBindings.findChildViewById(rootView, id);
      if (chartBarManagerAssets == null) {
        break missingId;
      }

      id = R.id.chartLine_copy_number;
      LineChart chartLineCopyNumber = ViewBindings.findChildViewById(rootView, id);
      if (chartLineCopyNumber == null) {
        break missingId;
      }

      id = R.id.iv_copy_ques;
      ImageView ivCopyQues = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyQues == null) {
        break missingId;
      }

      // The root is cast here rather than searched for, because it is the root itself and not a
      // child of it. A root that is not a ConstraintLayout throws ClassCastException at this
      // point, after the first three lookups have succeeded.
      ConstraintLayout rootView0 = (ConstraintLayout) rootView;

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

      id = R.id.tv_last7Days_percent;
      TextView tvLast7DaysPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvLast7DaysPercent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first argument is the same cast as rootView0, so rootLayout and rootView end up as the
      // same object.
      return new StIncludeSignalOverviewCopyBinding((ConstraintLayout) rootView, chartBarManagerAssets,
          chartLineCopyNumber, ivCopyQues, rootView0, tvDesc1, tvDesc2, tvDesc3, tvLast7DaysPercent,
          tvTitle);
    }
    // Only the first missing ID among the eight lookups is named; rootView0 can never be the one
    // reported, since it is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
