/*
 * Wraps the view tree of the fragment_orders_header layout, holding typed references to twenty-two
 * named descendants plus its LinearLayout root. Both inflate overloads build a fresh tree and pass
 * it to bind, and bind can also be called directly on a view that is already inflated. bind looks
 * up each id in a fixed order and calls the private constructor only after every lookup succeeds,
 * so no field of a built instance is ever null. A missing view ends the lookups with a
 * NullPointerException that names its resource id.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

/**
 * A view binding class for the layout <code>fragment_orders_header.xml</code>.
 */
public final class FragmentOrdersHeaderBinding implements ViewBinding {
  /** This view binding class's root view. */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and is set only by the constructor, so it points at the same
   * view object for the life of the binding; the views themselves stay mutable, and changes made
   * through these fields act directly on the inflated tree.
   */
  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivFloatingPnlInfo;

  @NonNull
  public final ImageView ivUpDown;

  /**
   * Typed as AppCompatImageView rather than ImageView, and bind assigns its lookup result to this
   * type, so the view under R.id.ivUpdateToProEcn must be that class or a subclass, otherwise
   * binding fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivUpdateToProEcn;

  /**
   * layout2 is a RelativeLayout while layout3 is a LinearLayout, and each field type must match
   * the class the layout declares for that id, for the same reason.
   */
  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llAccountNo;

  @NonNull
  public final LinearLayout llAccounts;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final LinearLayout llFunds;

  @NonNull
  public final TextView profitAndLossTitle;

  @NonNull
  public final TextView tvAccount;

  /**
   * Backed by R.id.tv_AccountNumber, whose mixed-case id differs from the field's casing; the
   * title field below uses R.id.tv_AccountNumber_title.
   */
  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountNumberTitle;

  @NonNull
  public final TextView tvAccountState;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvEquity;

  @NonNull
  public final TextView tvFund;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvResetBalance;

  /**
   * Private, so bind is the only way to get an instance, which is what guarantees that every
   * argument was checked for null first.
   */
  private FragmentOrdersHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAccount,
      @NonNull ImageView ivFloatingPnlInfo, @NonNull ImageView ivUpDown,
      @NonNull AppCompatImageView ivUpdateToProEcn, @NonNull RelativeLayout layout2,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llAccountNo,
      @NonNull LinearLayout llAccounts, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llDeposit, @NonNull LinearLayout llFunds,
      @NonNull TextView profitAndLossTitle, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvAccountNumberTitle,
      @NonNull TextView tvAccountState, @NonNull TextView tvCoupon, @NonNull TextView tvDeposit,
      @NonNull TextView tvEquity, @NonNull TextView tvFund, @NonNull TextView tvProfit,
      @NonNull TextView tvResetBalance) {
    // Parameters are stored as given. Many share a type, so two swapped arguments in bind would
    // still compile and would bind the wrong views; this order must stay in step with the call at
    // the end of bind.
    this.rootView = rootView;
    this.ivAccount = ivAccount;
    this.ivFloatingPnlInfo = ivFloatingPnlInfo;
    this.ivUpDown = ivUpDown;
    this.ivUpdateToProEcn = ivUpdateToProEcn;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.llAccountNo = llAccountNo;
    this.llAccounts = llAccounts;
    this.llCoupon = llCoupon;
    this.llDeposit = llDeposit;
    this.llFunds = llFunds;
    this.profitAndLossTitle = profitAndLossTitle;
    this.tvAccount = tvAccount;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberTitle = tvAccountNumberTitle;
    this.tvAccountState = tvAccountState;
    this.tvCoupon = tvCoupon;
    this.tvDeposit = tvDeposit;
    this.tvEquity = tvEquity;
    this.tvFund = tvFund;
    this.tvProfit = tvProfit;
    this.tvResetBalance = tvResetBalance;
  }

  /**
   * Returns the root passed to bind, already cast to LinearLayout so callers need no further cast;
   * it is the same view that inflate may have added to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link FragmentOrdersHeaderBinding} for the layout <code>fragment_orders_header.xml</code>.
   * Call this method to inflate layouts in code. This method will only accept a Non-{@code Null}
   * {@link LayoutInflater} and will throw a {@link NullPointerException} otherwise.
   * @param inflater A {@link LayoutInflater} that inflates the views in this binding's layout.
   */
  @NonNull
  public static FragmentOrdersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout parameters are not
    // resolved against any container; use the three-argument overload when a parent is known.
    return FragmentOrdersHeaderBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates {@link FragmentOrdersHeaderBinding} for the layout <code>fragment_orders_header.xml</code>.
   * This method will accept any {@link LayoutInflater}, which enables users to inflate views
   * outside of a {@link android.view.ViewGroup}.
   * @param inflater A {@link LayoutInflater} that inflates the views in this binding's layout.
   * @param parent An optional parent view to be used as space for inflated view components and
   * to provide {@link ViewGroup.LayoutParams}.
   * @param attachToParent If {@code true}, the inflated view hierarchy will be attached to the
   * <code>parent</code> {@link android.view.ViewGroup}.
   */
  @NonNull
  public static FragmentOrdersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachment, whatever the caller asked for; parent is
    // still passed so the inflater can build LayoutParams for the root that suit that container.
    View root = inflater.inflate(R.layout.fragment_orders_header, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the layout's own root view instead of the parent that an
      // attaching inflate call returns; a true flag with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a required view is missing, root has already been
    // added to parent when the exception is thrown.
    return FragmentOrdersHeaderBinding.bind(root);
  }

  /**
   * Binds the given {@code View} to a new instance of the {@link FragmentOrdersHeaderBinding}.
   * @param rootView A view with a layout that matches this binding.
   * @return An instantiated {@code FragmentOrdersHeaderBinding}.
   * @throws NullPointerException if the {@code View} is {@code Null} or a required view is missing.
   */
  @NonNull
  public static FragmentOrdersHeaderBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; it is set before each lookup so that after a break it
        // names the view that was not found.
        int id;
        // Labelled block that gives every failed lookup one exit: a break skips to the error path
        // after the block, and only a run in which every lookup succeeds reaches the return inside
        // it.
        missingId:
          {
                  id = R.id.iv_account;
                  // findChildViewById searches below rootView and returns the match cast to the
                  // variable's type, or null when no view carries the id.
                  ImageView ivAccount = ViewBindings.findChildViewById(rootView, R.id.iv_account);
                  if (ivAccount == null) {
                      break missingId;
                  }
                  id = R.id.iv_floating_pnl_info;
                  ImageView ivFloatingPnlInfo = ViewBindings.findChildViewById(rootView, R.id.iv_floating_pnl_info);
                  if (ivFloatingPnlInfo == null) {
                      break missingId;
                  }
                  // Lookups run in a fixed order, so when several views are absent only the first
                  // is reported; with both iv_up_down and ivUpdateToProEcn missing, id still holds
                  // R.id.iv_up_down when the block exits.
                  id = R.id.iv_up_down;
                  ImageView ivUpDown = ViewBindings.findChildViewById(rootView, R.id.iv_up_down);
                  if (ivUpDown == null) {
                      break missingId;
                  }
                  id = R.id.ivUpdateToProEcn;
                  AppCompatImageView ivUpdateToProEcn = ViewBindings.findChildViewById(rootView, R.id.ivUpdateToProEcn);
                  if (ivUpdateToProEcn == null) {
                      break missingId;
                  }
                  id = R.id.layout2;
                  RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, R.id.layout2);
                  if (layout2 == null) {
                      break missingId;
                  }
                  id = R.id.layout3;
                  LinearLayout layout3 = ViewBindings.findChildViewById(rootView, R.id.layout3);
                  if (layout3 == null) {
                      break missingId;
                  }
                  id = R.id.ll_account_no;
                  LinearLayout llAccountNo = ViewBindings.findChildViewById(rootView, R.id.ll_account_no);
                  if (llAccountNo == null) {
                      break missingId;
                  }
                  id = R.id.ll_accounts;
                  LinearLayout llAccounts = ViewBindings.findChildViewById(rootView, R.id.ll_accounts);
                  if (llAccounts == null) {
                      break missingId;
                  }
                  id = R.id.ll_coupon;
                  LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, R.id.ll_coupon);
                  if (llCoupon == null) {
                      break missingId;
                  }
                  id = R.id.ll_deposit;
                  LinearLayout llDeposit = ViewBindings.findChildViewById(rootView, R.id.ll_deposit);
                  if (llDeposit == null) {
                      break missingId;
                  }
                  id = R.id.ll_funds;
                  LinearLayout llFunds = ViewBindings.findChildViewById(rootView, R.id.ll_funds);
                  if (llFunds == null) {
                      break missingId;
                  }
                  id = R.id.profit_and_loss_title;
                  TextView profitAndLossTitle = ViewBindings.findChildViewById(rootView, R.id.profit_and_loss_title);
                  if (profitAndLossTitle == null) {
                      break missingId;
                  }
                  id = R.id.tv_account;
                  TextView tvAccount = ViewBindings.findChildViewById(rootView, R.id.tv_account);
                  if (tvAccount == null) {
                      break missingId;
                  }
                  id = R.id.tv_AccountNumber;
                  TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, R.id.tv_AccountNumber);
                  if (tvAccountNumber == null) {
                      break missingId;
                  }
                  id = R.id.tv_AccountNumber_title;
                  TextView tvAccountNumberTitle = ViewBindings.findChildViewById(rootView, R.id.tv_AccountNumber_title);
                  if (tvAccountNumberTitle == null) {
                      break missingId;
                  }
                  id = R.id.tv_account_state;
                  TextView tvAccountState = ViewBindings.findChildViewById(rootView, R.id.tv_account_state);
                  if (tvAccountState == null) {
                      break missingId;
                  }
                  id = R.id.tv_coupon;
                  TextView tvCoupon = ViewBindings.findChildViewById(rootView, R.id.tv_coupon);
                  if (tvCoupon == null) {
                      break missingId;
                  }
                  id = R.id.tv_deposit;
                  TextView tvDeposit = ViewBindings.findChildViewById(rootView, R.id.tv_deposit);
                  if (tvDeposit == null) {
                      break missingId;
                  }
                  id = R.id.tv_equity;
                  TextView tvEquity = ViewBindings.findChildViewById(rootView, R.id.tv_equity);
                  if (tvEquity == null) {
                      break missingId;
                  }
                  id = R.id.tv_fund;
                  TextView tvFund = ViewBindings.findChildViewById(rootView, R.id.tv_fund);
                  if (tvFund == null) {
                      break missingId;
                  }
                  id = R.id.tv_profit;
                  TextView tvProfit = ViewBindings.findChildViewById(rootView, R.id.tv_profit);
                  if (tvProfit == null) {
                      break missingId;
                  }
                  // Last lookup: once tv_reset_balance is found, every required view exists and
                  // the constructor below cannot receive a null.
                  id = R.id.tv_reset_balance;
                  TextView tvResetBalance = ViewBindings.findChildViewById(rootView, R.id.tv_reset_balance);
                  if (tvResetBalance == null) {
                      break missingId;
                  }
                  // The root itself is cast to LinearLayout, so a root of any other class fails
                  // here with ClassCastException rather than with the missing-view message.
                  return new FragmentOrdersHeaderBinding((LinearLayout) rootView, ivAccount,
                          ivFloatingPnlInfo, ivUpDown, ivUpdateToProEcn, layout2, layout3,
                          llAccountNo, llAccounts, llCoupon, llDeposit, llFunds, profitAndLossTitle,
                          tvAccount, tvAccountNumber, tvAccountNumberTitle, tvAccountState,
                          tvCoupon, tvDeposit, tvEquity, tvFund, tvProfit, tvResetBalance);
          }
          // Reached only through a break. getResourceName turns the numeric id into its
          // package:type/entry form, so a missing iv_floating_pnl_info gives a message ending in
          // id/iv_floating_pnl_info. The local reuses the label's name, which Java allows because
          // labels and variables are separate namespaces.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
