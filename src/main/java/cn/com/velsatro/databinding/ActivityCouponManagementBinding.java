/*
 * Holds typed references to the views of layout activity_coupon_management, whose root is a
 * ConstraintLayout. Either inflate overload inflates that layout and sends its root through bind;
 * bind can also be called on a root the caller already inflated. bind looks up nineteen views by
 * id and wraps the one under R.id.loginTitleView in a CommonTitleLayoutBinding. It then passes
 * everything to the private constructor, which fills the final public fields once. The first id
 * with no matching descendant aborts with a NullPointerException carrying that resource's name, so
 * a partly filled binding is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

/**
 * Final, with a private constructor, so instances come only from bind, either directly or through
 * an inflate overload.
 */
public final class ActivityCouponManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCouponSelectCheck;

  @NonNull
  public final LinearLayout llCoupon;

  /**
   * Holds the included title view's binding object, not the view itself; bind builds it from the
   * view found under R.id.loginTitleView.
   */
  @NonNull
  public final CommonTitleLayoutBinding loginTitleView;

  /**
   * Field names are camelCased whether or not the id uses underscores: tv_aim_user_label becomes
   * tvAimUserLabel, while R.id.tvAccountInput keeps its spelling. Search the layout by the id used
   * in bind, not by the field name.
   */
  @NonNull
  public final TextView tvAccountInput;

  @NonNull
  public final TextView tvAimUserLabel;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvExpireDay;

  /**
   * Comes from R.id.tvFinish, which is not the same id as the tv_finish used for the identically
   * named field in the date-selection bindings.
   */
  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvFunctionDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvResultAmount;

  @NonNull
  public final TextView tvResultHint;

  @NonNull
  public final TextView tvSelectAccount;

  @NonNull
  public final TextView tvSelectTrade;

  @NonNull
  public final TextView tvTradeInput;

  @NonNull
  public final TextView tvUse;

  /**
   * Takes the nineteen views in the same order bind resolves them. Inserting a view means keeping
   * this parameter list, the field list and the call at the end of bind in step.
   */
  private ActivityCouponManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCouponSelectCheck, @NonNull LinearLayout llCoupon,
      @NonNull CommonTitleLayoutBinding loginTitleView, @NonNull TextView tvAccountInput,
      @NonNull TextView tvAimUserLabel, @NonNull TextView tvCoupon, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvDetail, @NonNull TextView tvExpireDate, @NonNull TextView tvExpireDay,
      @NonNull TextView tvFinish, @NonNull TextView tvFunctionDesc, @NonNull TextView tvMoney,
      @NonNull TextView tvResultAmount, @NonNull TextView tvResultHint,
      @NonNull TextView tvSelectAccount, @NonNull TextView tvSelectTrade,
      @NonNull TextView tvTradeInput, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.ivCouponSelectCheck = ivCouponSelectCheck;
    this.llCoupon = llCoupon;
    this.loginTitleView = loginTitleView;
    this.tvAccountInput = tvAccountInput;
    this.tvAimUserLabel = tvAimUserLabel;
    this.tvCoupon = tvCoupon;
    this.tvCouponTitle = tvCouponTitle;
    this.tvDetail = tvDetail;
    this.tvExpireDate = tvExpireDate;
    this.tvExpireDay = tvExpireDay;
    this.tvFinish = tvFinish;
    this.tvFunctionDesc = tvFunctionDesc;
    this.tvMoney = tvMoney;
    this.tvResultAmount = tvResultAmount;
    this.tvResultHint = tvResultHint;
    this.tvSelectAccount = tvSelectAccount;
    this.tvSelectTrade = tvSelectTrade;
    this.tvTradeInput = tvTradeInput;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated with no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is left false so the inflater returns the layout's own root, which bind needs.
    // The parent here only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_coupon_management, parent, false);
    // When attachToParent is true, parent must not be null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponManagementBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so when a check breaks out, id already names the
      // failing view for the message below.
      id = R.id.iv_coupon_select_check;
      ImageView ivCouponSelectCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponSelectCheck == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.loginTitleView;
      View loginTitleView = ViewBindings.findChildViewById(rootView, id);
      if (loginTitleView == null) {
        break missingId;
      }
      // The raw view is checked for null before being wrapped, so the wrapper call never receives
      // null.
      CommonTitleLayoutBinding binding_loginTitleView = CommonTitleLayoutBinding.bind(loginTitleView);

      id = R.id.tvAccountInput;
      TextView tvAccountInput = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInput == null) {
        break missingId;
      }

      id = R.id.tv_aim_user_label;
      TextView tvAimUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAimUserLabel == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_expire_day;
      TextView tvExpireDay = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDay == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_function_desc;
      TextView tvFunctionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionDesc == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvResultAmount;
      TextView tvResultAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvResultAmount == null) {
        break missingId;
      }

      id = R.id.tvResultHint;
      TextView tvResultHint = ViewBindings.findChildViewById(rootView, id);
      if (tvResultHint == null) {
        break missingId;
      }

      id = R.id.tvSelectAccount;
      TextView tvSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAccount == null) {
        break missingId;
      }

      id = R.id.tvSelectTrade;
      TextView tvSelectTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTrade == null) {
        break missingId;
      }

      id = R.id.tvTradeInput;
      TextView tvTradeInput = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeInput == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // Reached only if all nineteen lookups succeeded. The cast requires the root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new ActivityCouponManagementBinding((ConstraintLayout) rootView, ivCouponSelectCheck,
          llCoupon, binding_loginTitleView, tvAccountInput, tvAimUserLabel, tvCoupon, tvCouponTitle,
          tvDetail, tvExpireDate, tvExpireDay, tvFinish, tvFunctionDesc, tvMoney, tvResultAmount,
          tvResultHint, tvSelectAccount, tvSelectTrade, tvTradeInput, tvUse);
    }
    // getResourceName gives package:type/entry form; for example, a missing tv_use produces a
    // message ending in :id/tv_use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
