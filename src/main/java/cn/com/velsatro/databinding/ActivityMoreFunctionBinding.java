/*
 * Binds the activity_more_function layout, exposing the root LinearLayout, an ImageView, six
 * LinearLayout rows, a TextView and the included title as a nested CommonTitleLayoutBinding. The
 * inflate overloads build the tree and hand it to bind. bind looks up each of the nine required
 * children in a fixed order and builds the binding only when all are found; otherwise it throws,
 * naming the first missing id.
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

public final class ActivityMoreFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeverage;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final LinearLayout llFunds;

  @NonNull
  public final LinearLayout llLeverage;

  @NonNull
  public final LinearLayout llTransfer;

  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvLeverage;

  /**
   * Only bind calls this, after checking each argument, so no field is null once an instance
   * exists.
   */
  private ActivityMoreFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeverage, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llDeposit,
      @NonNull LinearLayout llFunds, @NonNull LinearLayout llLeverage,
      @NonNull LinearLayout llTransfer, @NonNull CommonTitleLayoutBinding titleLayout,
      @NonNull TextView tvLeverage) {
    this.rootView = rootView;
    this.ivLeverage = ivLeverage;
    this.llAccount = llAccount;
    this.llCoupon = llCoupon;
    this.llDeposit = llDeposit;
    this.llFunds = llFunds;
    this.llLeverage = llLeverage;
    this.llTransfer = llTransfer;
    this.titleLayout = titleLayout;
    this.tvLeverage = tvLeverage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while attach is false lets it derive correct layout params;
    // the view is added by hand only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_more_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreFunctionBinding bind(@NonNull View rootView) {
    // Each step writes id before its lookup, so a break out of the labeled block leaves id set to
    // the view that was not found.
    int id;
    // Lookups stop at the first miss. For example, if ll_coupon is absent, id is R.id.ll_coupon
    // when the break fires, ll_deposit onward are never searched, and that name goes into the
    // exception.
    missingId: {
      id = R.id.iv_leverage;
      ImageView ivLeverage = ViewBindings.findChildViewById(rootView, id);
      if (ivLeverage == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_deposit;
      LinearLayout llDeposit = ViewBindings.findChildViewById(rootView, id);
      if (llDeposit == null) {
        break missingId;
      }

      id = R.id.ll_funds;
      LinearLayout llFunds = ViewBindings.findChildViewById(rootView, id);
      if (llFunds == null) {
        break missingId;
      }

      id = R.id.ll_leverage;
      LinearLayout llLeverage = ViewBindings.findChildViewById(rootView, id);
      if (llLeverage == null) {
        break missingId;
      }

      id = R.id.ll_transfer;
      LinearLayout llTransfer = ViewBindings.findChildViewById(rootView, id);
      if (llTransfer == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The included title is found as a plain View and handed to CommonTitleLayoutBinding.bind;
      // the field stores that nested binding rather than the View.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_leverage;
      TextView tvLeverage = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverage == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a LinearLayout throws
      // ClassCastException here instead of a missing-view error.
      return new ActivityMoreFunctionBinding((LinearLayout) rootView, ivLeverage, llAccount,
          llCoupon, llDeposit, llFunds, llLeverage, llTransfer, binding_titleLayout, tvLeverage);
    }
    // Reached only through a break; getResourceName gives the full package:type/name form of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
