/*
 * Ties the views of the landscape candle chart layout to typed fields, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up every child by id in a fixed order and reaches the private constructor only once all of them
 * are found, so each public field of a returned object holds a view. If any child is absent, bind
 * throws instead of returning a partly filled object.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.view.VauBridgeWebView;

public final class ActivityChartCandleLandscapeBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind sets ctlParent to this same object, so both fields refer
   * to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlParent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDrawing;

  @NonNull
  public final ImageView ivOrders;

  @NonNull
  public final AppCompatImageView ivQuota;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final VauBridgeWebView mWebView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCloseValue;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvHighValue;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvLowValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenValue;

  @NonNull
  public final TextView tvTrend;

  @NonNull
  public final TextView tvTrendValue;

  @NonNull
  public final View viewStatusbar;

  /**
   * Private so that instances come only from bind, which passes each argument only after checking
   * it against null. The constructor itself stores the references without checks.
   */
  private ActivityChartCandleLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlParent, @NonNull ImageView ivBack, @NonNull ImageView ivDrawing,
      @NonNull ImageView ivOrders, @NonNull AppCompatImageView ivQuota,
      @NonNull ImageView ivSetting, @NonNull VauBridgeWebView mWebView, @NonNull TextView tvClose,
      @NonNull TextView tvCloseValue, @NonNull TextView tvHigh, @NonNull TextView tvHighValue,
      @NonNull TextView tvLow, @NonNull TextView tvLowValue, @NonNull TextView tvName,
      @NonNull TextView tvOpen, @NonNull TextView tvOpenValue, @NonNull TextView tvTrend,
      @NonNull TextView tvTrendValue, @NonNull View viewStatusbar) {
    this.rootView = rootView;
    this.ctlParent = ctlParent;
    this.ivBack = ivBack;
    this.ivDrawing = ivDrawing;
    this.ivOrders = ivOrders;
    this.ivQuota = ivQuota;
    this.ivSetting = ivSetting;
    this.mWebView = mWebView;
    this.tvClose = tvClose;
    this.tvCloseValue = tvCloseValue;
    this.tvHigh = tvHigh;
    this.tvHighValue = tvHighValue;
    this.tvLow = tvLow;
    this.tvLowValue = tvLowValue;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvOpenValue = tvOpenValue;
    this.tvTrend = tvTrend;
    this.tvTrendValue = tvTrendValue;
    this.viewStatusbar = viewStatusbar;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrower than the View the ViewBinding interface
   * declares, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere. Placing getRoot() in a view tree is left to the caller.
   */
  @NonNull
  public static ActivityChartCandleLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartCandleLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the inflater can still build
    // layout parameters from it while attaching is done by hand below. A true attachToParent with
    // a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_chart_candle_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartCandleLandscapeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out, id
    // still names that view. For example, if ivBack and ivDrawing are found but ivOrders is not,
    // id equals R.id.ivOrders, and the later lookups are skipped.
    missingId: {
      // The root doubles as ctlParent. This cast runs before any lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException before any missing-view check.
      ConstraintLayout ctlParent = (ConstraintLayout) rootView;

      id = R.id.ivBack;
      // findChildViewById searches the children of rootView and their subtrees and yields null
      // when none has this id. The result is cast to the declared type, so a view of another class
      // under this id throws ClassCastException here.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDrawing;
      ImageView ivDrawing = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawing == null) {
        break missingId;
      }

      id = R.id.ivOrders;
      ImageView ivOrders = ViewBindings.findChildViewById(rootView, id);
      if (ivOrders == null) {
        break missingId;
      }

      id = R.id.ivQuota;
      AppCompatImageView ivQuota = ViewBindings.findChildViewById(rootView, id);
      if (ivQuota == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.mWebView;
      VauBridgeWebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCloseValue;
      TextView tvCloseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseValue == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvHighValue;
      TextView tvHighValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHighValue == null) {
        break missingId;
      }

      id = R.id.tvLow;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tvLowValue;
      TextView tvLowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLowValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvOpenValue;
      TextView tvOpenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenValue == null) {
        break missingId;
      }

      id = R.id.tvTrend;
      TextView tvTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvTrend == null) {
        break missingId;
      }

      id = R.id.tvTrendValue;
      TextView tvTrendValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendValue == null) {
        break missingId;
      }

      id = R.id.viewStatusbar;
      View viewStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusbar == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. rootView is cast again to match the
      // constructor's first parameter.
      return new ActivityChartCandleLandscapeBinding((ConstraintLayout) rootView, ctlParent,
          ivBack, ivDrawing, ivOrders, ivQuota, ivSetting, mWebView, tvClose, tvCloseValue, tvHigh,
          tvHighValue, tvLow, tvLowValue, tvName, tvOpen, tvOpenValue, tvTrend, tvTrendValue,
          viewStatusbar);
    }
    // Only reached through a break, so id holds the first id whose lookup failed, and
    // getResourceName turns it into its qualified resource name for the message. Throwing here
    // means callers never receive a binding with empty fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
