package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.com.velsatro.R;

/**
 * View binding for item_coupon_list: a FrameLayout root with fifteen required children.
 * Construction fails if any one of them is missing.
 */
public final class ItemCouponListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View endBottom;

  @NonNull
  public final ImageView ivCouponSelectCheck;

  @NonNull
  public final LinearLayout llCouponItem;

  @NonNull
  public final LinearLayout llDisableMask;

  @NonNull
  public final TextView tvAimUserLabel;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvExpireDay;

  @NonNull
  public final TextView tvFunctionDesc;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvUse;

  private ItemCouponListBinding(@NonNull FrameLayout rootView, @NonNull View endBottom, @NonNull ImageView ivCouponSelectCheck, @NonNull LinearLayout llCouponItem, @NonNull LinearLayout llDisableMask, @NonNull TextView tvAimUserLabel, @NonNull TextView tvCoupon, @NonNull TextView tvCouponTitle, @NonNull TextView tvCurrency, @NonNull TextView tvDetail, @NonNull TextView tvExpireDate, @NonNull TextView tvExpireDay, @NonNull TextView tvFunctionDesc, @NonNull TextView tvMinus, @NonNull TextView tvMoney, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.endBottom = endBottom;
    this.ivCouponSelectCheck = ivCouponSelectCheck;
    this.llCouponItem = llCouponItem;
    this.llDisableMask = llDisableMask;
    this.tvAimUserLabel = tvAimUserLabel;
    this.tvCoupon = tvCoupon;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCurrency = tvCurrency;
    this.tvDetail = tvDetail;
    this.tvExpireDate = tvExpireDate;
    this.tvExpireDay = tvExpireDay;
    this.tvFunctionDesc = tvFunctionDesc;
    this.tvMinus = tvMinus;
    this.tvMoney = tvMoney;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached. The check below decides attachment.
    View root = inflater.inflate(R.layout.item_coupon_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id names the missing view. If two views are
    // missing, only the first in this sequence is reported.
    missingId: {
      // Resource ids mix camelCase and snake_case, while fields use camelCase. For example,
      // iv_coupon_select_check becomes ivCouponSelectCheck.
      id = R.id.endBottom;
      // The lookup result is cast to the declared type. A view of another class under the same id
      // throws ClassCastException.
      View endBottom = ViewBindings.findChildViewById(rootView, id);
      if (endBottom == null) {
        break missingId;
      }

      id = R.id.iv_coupon_select_check;
      ImageView ivCouponSelectCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponSelectCheck == null) {
        break missingId;
      }

      id = R.id.ll_coupon_item;
      LinearLayout llCouponItem = ViewBindings.findChildViewById(rootView, id);
      if (llCouponItem == null) {
        break missingId;
      }

      id = R.id.llDisableMask;
      LinearLayout llDisableMask = ViewBindings.findChildViewById(rootView, id);
      if (llDisableMask == null) {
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

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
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

      id = R.id.tv_function_desc;
      TextView tvFunctionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionDesc == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // All fifteen children were found. The root must be a FrameLayout, or the cast throws.
      return new ItemCouponListBinding((FrameLayout) rootView, endBottom, ivCouponSelectCheck, llCouponItem, llDisableMask, tvAimUserLabel, tvCoupon, tvCouponTitle, tvCurrency, tvDetail, tvExpireDate, tvExpireDay, tvFunctionDesc, tvMinus, tvMoney, tvUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
