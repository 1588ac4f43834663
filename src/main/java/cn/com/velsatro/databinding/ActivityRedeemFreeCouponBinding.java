/*
 * Binds the activity_redeem_free_coupon layout: two nested bindings (item_coupon_list and
 * title_layout), three TextViews, and the root LinearLayout exposed a second time as llCurrent.
 * bind checks the ids in order and, before any instance is built, throws an exception naming the
 * first absent one. Both inflate methods go through bind.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityRedeemFreeCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the view with id item_coupon_list, not the raw view.
   */
  @NonNull
  public final ItemCouponListBinding itemCouponList;

  /**
   * The same object as rootView and getRoot(), not a separate child, because bind takes it
   * straight from the root.
   */
  @NonNull
  public final LinearLayout llCurrent;

  @NonNull
  public final TitleLayoutGrayBinding titleLayout;

  @NonNull
  public final TextView tvDropdownTitle;

  @NonNull
  public final TextView tvMT4Account;

  @NonNull
  public final TextView tvSubmit;

  private ActivityRedeemFreeCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ItemCouponListBinding itemCouponList, @NonNull LinearLayout llCurrent,
      @NonNull TitleLayoutGrayBinding titleLayout, @NonNull TextView tvDropdownTitle,
      @NonNull TextView tvMT4Account, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.itemCouponList = itemCouponList;
    this.llCurrent = llCurrent;
    this.titleLayout = titleLayout;
    this.tvDropdownTitle = tvDropdownTitle;
    this.tvMT4Account = tvMT4Account;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemFreeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemFreeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_redeem_free_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemFreeCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.item_coupon_list;
      View itemCouponList = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponList == null) {
        break missingId;
      }
      // Built as soon as its view is found, so a failure inside the nested bind stops here before
      // title_layout is searched.
      ItemCouponListBinding binding_itemCouponList = ItemCouponListBinding.bind(itemCouponList);

      // No lookup and no change to id, so this step can never take the missing-view path. A root
      // that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout llCurrent = (LinearLayout) rootView;

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutGrayBinding binding_titleLayout = TitleLayoutGrayBinding.bind(titleLayout);

      id = R.id.tv_dropdown_title;
      TextView tvDropdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDropdownTitle == null) {
        break missingId;
      }

      // The id is matched exactly as tv_MT4Account, mixed case included. If the view is absent,
      // this id is the one reported.
      id = R.id.tv_MT4Account;
      TextView tvMT4Account = ViewBindings.findChildViewById(rootView, id);
      if (tvMT4Account == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // rootView is cast twice, once for llCurrent and once for the root field, giving two
      // references to one LinearLayout.
      return new ActivityRedeemFreeCouponBinding((LinearLayout) rootView, binding_itemCouponList,
          llCurrent, binding_titleLayout, tvDropdownTitle, tvMT4Account, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
