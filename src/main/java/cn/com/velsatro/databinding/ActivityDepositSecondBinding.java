/*
 * Gives typed access to the second deposit screen, which has the largest set of children of these
 * screens. inflate creates the tree from the layout resource and forwards its root to bind. bind
 * checks twenty-two required children one by one, wraps the included title layout in its own
 * binding, and passes everything to the private constructor. The object then exposes each child as
 * a final field, including an EditText for input, a ConstraintLayout, three LinearLayout sections
 * and the app's LinkSpanTextView, and returns the root through getRoot. bind either returns with
 * every field filled or throws, naming the first absent id.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.common.view.custom.LinkSpanTextView;

public final class ActivityDepositSecondBinding implements ViewBinding {
  /**
   * Private root of the tree, handed out only by getRoot; bind casts the view it receives to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRate;

  /**
   * Typed as EditText, so the view under et_deposit_amount must be an EditText or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final EditText etDepositAmount;

  @NonNull
  public final ImageView ivCancelAmount;

  @NonNull
  public final ImageView ivPaymentMethod;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final LinearLayout llPaymentMethod;

  /**
   * Holds the title layout's binding rather than its view, so the title's inner views are reached
   * through that object.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDeposit;

  /**
   * Typed as the app's LinkSpanTextView, so the lookup in bind succeeds only if the view under
   * tv_deposit_policies is that class or a subclass of it.
   */
  @NonNull
  public final LinkSpanTextView tvDepositPolicies;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvRateAmount;

  @NonNull
  public final TextView tvRateTitle;

  @NonNull
  public final TextView tvRateValue;

  /**
   * Parameters follow the same order as bind's lookups and the call that passes them. A new view
   * needs a matching parameter, field assignment and argument in that call, or arguments of the
   * same type could be silently swapped.
   */
  private ActivityDepositSecondBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRate, @NonNull EditText etDepositAmount,
      @NonNull ImageView ivCancelAmount, @NonNull ImageView ivPaymentMethod,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llMainView,
      @NonNull LinearLayout llPaymentMethod, @NonNull CommonTitleLayoutBinding titleLayout,
      @NonNull TextView tvAccountNo, @NonNull TextView tvAccountType,
      @NonNull TextView tvActualAmount, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponAmount, @NonNull TextView tvCurrency, @NonNull TextView tvDeposit,
      @NonNull LinkSpanTextView tvDepositPolicies, @NonNull TextView tvLimit,
      @NonNull TextView tvPayNow, @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvRateAmount, @NonNull TextView tvRateTitle,
      @NonNull TextView tvRateValue) {
    this.rootView = rootView;
    this.clRate = clRate;
    this.etDepositAmount = etDepositAmount;
    this.ivCancelAmount = ivCancelAmount;
    this.ivPaymentMethod = ivPaymentMethod;
    this.llCoupon = llCoupon;
    this.llMainView = llMainView;
    this.llPaymentMethod = llPaymentMethod;
    this.titleLayout = titleLayout;
    this.tvAccountNo = tvAccountNo;
    this.tvAccountType = tvAccountType;
    this.tvActualAmount = tvActualAmount;
    this.tvCoupon = tvCoupon;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCurrency = tvCurrency;
    this.tvDeposit = tvDeposit;
    this.tvDepositPolicies = tvDepositPolicies;
    this.tvLimit = tvLimit;
    this.tvPayNow = tvPayNow;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvRateAmount = tvRateAmount;
    this.tvRateTitle = tvRateTitle;
    this.tvRateValue = tvRateValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes have nothing to resolve against until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach set to false gives the root correct layout params
    // while returning the root itself for bind. The manual addView runs only when requested, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_deposit_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositSecondBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // The block ends in a return, so code after it runs only when some lookup breaks out. The
    // label shares its name with the String declared after the block, which is legal because
    // labels live in their own namespace.
    missingId: {
      // Some ids here are camelCase and others use underscores; the lookup uses each R.id name
      // exactly as written.
      id = R.id.clRate;
      ConstraintLayout clRate = ViewBindings.findChildViewById(rootView, id);
      if (clRate == null) {
        break missingId;
      }

      id = R.id.et_deposit_amount;
      EditText etDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (etDepositAmount == null) {
        break missingId;
      }

      id = R.id.iv_cancel_amount;
      ImageView ivCancelAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelAmount == null) {
        break missingId;
      }

      id = R.id.iv_payment_method;
      ImageView ivPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_main_view;
      LinearLayout llMainView = ViewBindings.findChildViewById(rootView, id);
      if (llMainView == null) {
        break missingId;
      }

      id = R.id.ll_payment_method;
      LinearLayout llPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethod == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is created from the found view before the remaining lookups continue.
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_account_no;
      TextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_actual_amount;
      TextView tvActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_deposit_policies;
      LinkSpanTextView tvDepositPolicies = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositPolicies == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_pay_now;
      TextView tvPayNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNow == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      // The three rate views are looked up after tv_payment_method, so if several are missing, the
      // first one in this sequence is the one reported.
      id = R.id.tvRateAmount;
      TextView tvRateAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRateAmount == null) {
        break missingId;
      }

      id = R.id.tvRateTitle;
      TextView tvRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTitle == null) {
        break missingId;
      }

      id = R.id.tvRateValue;
      TextView tvRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRateValue == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here
      // even after all twenty-two lookups succeed.
      return new ActivityDepositSecondBinding((LinearLayout) rootView, clRate, etDepositAmount,
          ivCancelAmount, ivPaymentMethod, llCoupon, llMainView, llPaymentMethod,
          binding_titleLayout, tvAccountNo, tvAccountType, tvActualAmount, tvCoupon, tvCouponAmount,
          tvCurrency, tvDeposit, tvDepositPolicies, tvLimit, tvPayNow, tvPaymentMethod,
          tvRateAmount, tvRateTitle, tvRateValue);
    }
    // Example: with tv_limit absent, id still equals R.id.tv_limit at the break, so the message
    // ends with that id's resource name in the package:id/tv_limit form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
