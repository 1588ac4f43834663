/*
 * Wraps the my-performance layout in an object that holds direct references to its image, text and
 * row views, so callers do not have to look them up again. Either inflate overload builds the tree
 * from R.layout.activity_my_performance and hands its root to bind. bind finds each required child
 * by id and throws a NullPointerException naming the first one it cannot find. Otherwise it passes
 * every view to the private constructor, and the instance holds only these references.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityMyPerformanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccountManagement;

  @NonNull
  public final ImageView ivCouponManagement;

  @NonNull
  public final ImageView ivMyPerformance;

  @NonNull
  public final LinearLayout llAccountManagement;

  @NonNull
  public final LinearLayout llCouponManagement;

  @NonNull
  public final LinearLayout llMyPerformance;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by looking up a child.
   */
  @NonNull
  public final LinearLayout rlSetup;

  @NonNull
  public final TextView tvAccountManagement;

  @NonNull
  public final TextView tvCouponManagement;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvMyPerformance;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityMyPerformanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAccountManagement, @NonNull ImageView ivCouponManagement,
      @NonNull ImageView ivMyPerformance, @NonNull LinearLayout llAccountManagement,
      @NonNull LinearLayout llCouponManagement, @NonNull LinearLayout llMyPerformance,
      @NonNull LinearLayout rlSetup, @NonNull TextView tvAccountManagement,
      @NonNull TextView tvCouponManagement, @NonNull TextView tvLogOut,
      @NonNull TextView tvMyPerformance) {
    this.rootView = rootView;
    this.ivAccountManagement = ivAccountManagement;
    this.ivCouponManagement = ivCouponManagement;
    this.ivMyPerformance = ivMyPerformance;
    this.llAccountManagement = llAccountManagement;
    this.llCouponManagement = llCouponManagement;
    this.llMyPerformance = llMyPerformance;
    this.rlSetup = rlSetup;
    this.tvAccountManagement = tvAccountManagement;
    this.tvCouponManagement = tvCouponManagement;
    this.tvLogOut = tvLogOut;
    this.tvMyPerformance = tvMyPerformance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because otherwise inflate would return
    // the parent instead of the layout root that bind needs. The parent is still passed so the
    // root gets layout params that fit it. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_my_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPerformanceBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a failed lookup it still names the missing
    // view.
    int id;
    // Each lookup leaves this labeled block on null, which skips the return. Checks run in the
    // listed order, so only the first missing id is reported. For example, if
    // iv_account_management is found but iv_coupon_management is not, id stays
    // R.id.iv_coupon_management and the message names that resource.
    missingId: {
      id = R.id.iv_account_management;
      // The generic result is cast by the assignment, so a view with this id that is not an
      // ImageView throws ClassCastException here.
      ImageView ivAccountManagement = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountManagement == null) {
        break missingId;
      }

      id = R.id.iv_coupon_management;
      ImageView ivCouponManagement = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponManagement == null) {
        break missingId;
      }

      id = R.id.iv_my_performance;
      ImageView ivMyPerformance = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPerformance == null) {
        break missingId;
      }

      id = R.id.ll_account_management;
      LinearLayout llAccountManagement = ViewBindings.findChildViewById(rootView, id);
      if (llAccountManagement == null) {
        break missingId;
      }

      id = R.id.ll_coupon_management;
      LinearLayout llCouponManagement = ViewBindings.findChildViewById(rootView, id);
      if (llCouponManagement == null) {
        break missingId;
      }

      id = R.id.ll_my_performance;
      LinearLayout llMyPerformance = ViewBindings.findChildViewById(rootView, id);
      if (llMyPerformance == null) {
        break missingId;
      }

      // Takes the root itself, with no lookup. A root that is not a LinearLayout fails here with
      // ClassCastException, but only after the six lookups above have succeeded.
      LinearLayout rlSetup = (LinearLayout) rootView;

      id = R.id.tv_account_management;
      TextView tvAccountManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountManagement == null) {
        break missingId;
      }

      id = R.id.tv_coupon_management;
      TextView tvCouponManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponManagement == null) {
        break missingId;
      }

      id = R.id.tv_LogOut;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tv_my_performance;
      TextView tvMyPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPerformance == null) {
        break missingId;
      }

      return new ActivityMyPerformanceBinding((LinearLayout) rootView, ivAccountManagement,
          ivCouponManagement, ivMyPerformance, llAccountManagement, llCouponManagement,
          llMyPerformance, rlSetup, tvAccountManagement, tvCouponManagement, tvLogOut,
          tvMyPerformance);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
