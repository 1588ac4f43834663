/*
 * Binds the product_group_tab layout, whose LinearLayout root holds three image views and two
 * nested linear layouts. inflate builds the tree and hands it to bind. bind resolves each child by
 * id in declaration order and builds the binding only when all five are present. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing id. All fields are
 * final and fixed at construction.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ProductGroupTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChart;

  @NonNull
  public final ImageView ivRose;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llPattern;

  @NonNull
  public final LinearLayout llRose;

  private ProductGroupTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChart,
      @NonNull ImageView ivRose, @NonNull ImageView ivShow, @NonNull LinearLayout llPattern,
      @NonNull LinearLayout llRose) {
    this.rootView = rootView;
    this.ivChart = ivChart;
    this.ivRose = ivRose;
    this.ivShow = ivShow;
    this.llPattern = llPattern;
    this.llRose = llRose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductGroupTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductGroupTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params, and attaching happens below. So
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.product_group_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductGroupTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup leaves the block with id still set to that view. For example, if iv_show is
    // absent, ivChart and ivRose have already been found, the message names iv_show, and
    // ll_pattern is never searched.
    missingId: {
      id = R.id.iv_chart;
      ImageView ivChart = ViewBindings.findChildViewById(rootView, id);
      if (ivChart == null) {
        break missingId;
      }

      id = R.id.iv_rose;
      ImageView ivRose = ViewBindings.findChildViewById(rootView, id);
      if (ivRose == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ll_pattern;
      // Any view under ll_pattern that is not a LinearLayout fails this assignment with a
      // ClassCastException rather than being reported as missing.
      LinearLayout llPattern = ViewBindings.findChildViewById(rootView, id);
      if (llPattern == null) {
        break missingId;
      }

      id = R.id.ll_rose;
      LinearLayout llRose = ViewBindings.findChildViewById(rootView, id);
      if (llRose == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a lookup, and any other root type throws
      // ClassCastException.
      return new ProductGroupTabBinding((LinearLayout) rootView, ivChart, ivRose, ivShow,
          llPattern, llRose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
