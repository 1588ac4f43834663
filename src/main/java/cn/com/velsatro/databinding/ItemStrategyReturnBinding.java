/*
 * Gives typed access to the item_strategy_return layout: a ConstraintLayout root with twelve
 * required child views, including a Guideline and the app's own WeeklyTrendBesselChart. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up the twelve
 * children in field order, stops at the first missing id with a NullPointerException naming it,
 * and otherwise hands them all to the private constructor. The binding keeps no state beyond these
 * references to live views.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.common.view.WeeklyTrendBesselChart;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemStrategyReturnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is required like any other child, so removing it from the layout makes bind
   * throw even though it only positions its siblings.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Typed as a plain View, so any view class with the splitline id passes the lookup.
   */
  @NonNull
  public final View splitline;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRisk;

  @NonNull
  public final TextView tvRiskValue;

  @NonNull
  public final TextView tvRoi;

  @NonNull
  public final TextView tvRoiRate;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final TextView tvWinRate;

  @NonNull
  public final TextView tvWinRateValue;

  /**
   * The layout must declare WeeklyTrendBesselChart or a subclass under this id for the assignment
   * in bind to succeed at runtime.
   */
  @NonNull
  public final WeeklyTrendBesselChart weekTrendChart;

  /**
   * Private, so bind is the only caller; each argument has already passed its null check.
   */
  private ItemStrategyReturnBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ShapeableImageView ivAvatar, @NonNull View splitline,
      @NonNull TextView tvName, @NonNull TextView tvRisk, @NonNull TextView tvRiskValue,
      @NonNull TextView tvRoi, @NonNull TextView tvRoiRate, @NonNull TextView tvView,
      @NonNull TextView tvWinRate, @NonNull TextView tvWinRateValue,
      @NonNull WeeklyTrendBesselChart weekTrendChart) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivAvatar = ivAvatar;
    this.splitline = splitline;
    this.tvName = tvName;
    this.tvRisk = tvRisk;
    this.tvRiskValue = tvRiskValue;
    this.tvRoi = tvRoi;
    this.tvRoiRate = tvRoiRate;
    this.tvView = tvView;
    this.tvWinRate = tvWinRate;
    this.tvWinRateValue = tvWinRateValue;
    this.weekTrendChart = weekTrendChart;
  }

  /**
   * Returns the same root instance every time, typed as ConstraintLayout because of the cast in
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrategyReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false so the parent only supplies layout params, then attaches
   * by hand; parent must be non-null whenever attachToParent is true, since it is dereferenced
   * there.
   */
  @NonNull
  public static ItemStrategyReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_strategy_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrategyReturnBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    // Lookups start at guideline and end at weekTrendChart, so a layout lacking both splitline and
    // weekTrendChart throws naming splitline, and weekTrendChart is never checked.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.splitline;
      View splitline = ViewBindings.findChildViewById(rootView, id);
      if (splitline == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRisk;
      TextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.tvRiskValue;
      TextView tvRiskValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskValue == null) {
        break missingId;
      }

      id = R.id.tvRoi;
      TextView tvRoi = ViewBindings.findChildViewById(rootView, id);
      if (tvRoi == null) {
        break missingId;
      }

      id = R.id.tvRoiRate;
      TextView tvRoiRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRoiRate == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.tvWinRate;
      TextView tvWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRate == null) {
        break missingId;
      }

      id = R.id.tvWinRateValue;
      TextView tvWinRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRateValue == null) {
        break missingId;
      }

      id = R.id.weekTrendChart;
      WeeklyTrendBesselChart weekTrendChart = ViewBindings.findChildViewById(rootView, id);
      if (weekTrendChart == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a ConstraintLayout.
      return new ItemStrategyReturnBinding((ConstraintLayout) rootView, guideline, ivAvatar,
          splitline, tvName, tvRisk, tvRiskValue, tvRoi, tvRoiRate, tvView, tvWinRate,
          tvWinRateValue, weekTrendChart);
    }
    // Only a break reaches this line, so id is the failed lookup's id, and getResourceName formats
    // it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
