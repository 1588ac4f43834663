/*
 * Binds the product group tab layout: a LinearLayout root with three ImageViews and two nested
 * LinearLayouts. bind looks up five children in order and then reuses the root itself for a sixth
 * reference. As a result, getRoot() and the public rootView field return the same object, and the
 * private root field is named rootView_ because rootView is the public field.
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

public final class StProductGroupTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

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

  /**
   * Not a child lookup: bind fills it from the root cast, so it can never be missing and is the
   * same view as getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  private StProductGroupTabBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivChart,
      @NonNull ImageView ivRose, @NonNull ImageView ivShow, @NonNull LinearLayout llPattern,
      @NonNull LinearLayout llRose, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.ivChart = ivChart;
    this.ivRose = ivRose;
    this.ivShow = ivShow;
    this.llPattern = llPattern;
    this.llRose = llRose;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static StProductGroupTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StProductGroupTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new root rather than the parent. Attaching, when
    // asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.st_product_group_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StProductGroupTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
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
      LinearLayout llPattern = ViewBindings.findChildViewById(rootView, id);
      if (llPattern == null) {
        break missingId;
      }

      id = R.id.ll_rose;
      LinearLayout llRose = ViewBindings.findChildViewById(rootView, id);
      if (llRose == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-view error.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new StProductGroupTabBinding((LinearLayout) rootView, ivChart, ivRose, ivShow,
          llPattern, llRose, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
