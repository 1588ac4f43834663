/*
 * Binds the views of the account-management card layout so callers can reach each required view
 * through a typed public field. Callers use one of two paths: inflate, which builds the view tree
 * and can attach it to a parent, or bind, which works on a view tree that already exists. Both
 * paths end in bind, which looks up every required id in a fixed order. It stops at the first one
 * that is missing and throws, so a binding object only ever exists with every field set. The
 * object holds final references only, so it cannot be rebound to another tree.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * A binding instance is a fixed snapshot of one inflated tree. Re-inflating or binding another
 * view yields a new instance, and views removed from the tree later stay referenced here.
 */
public final class CommonAccountmanageBinding implements ViewBinding {
  /**
   * Holds the same object as cardView, because bind passes the root LinearLayout for both
   * constructor arguments. getRoot() and cardView therefore return one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind fills this with the root view itself, so the layout's root element
   * is what this field points to.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final View gapLine;

  @NonNull
  public final AppCompatImageView ivUpdateToProEcn;

  @NonNull
  public final LinearLayout llAccountContent;

  @NonNull
  public final LinearLayout llAccountInfo;

  @NonNull
  public final LinearLayout llAccountNum;

  @NonNull
  public final LinearLayout llPlateformBadge;

  /**
   * Declared as LinearLayout, so the view with this id in the layout must be a LinearLayout.
   * Otherwise the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlBtn;

  @NonNull
  public final RelativeLayout rlCardView;

  @NonNull
  public final RelativeLayout rlReviewing;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountNumberTitle;

  @NonNull
  public final TextView tvAccountReviewing;

  @NonNull
  public final TextView tvAmendTheLever;

  @NonNull
  public final TextView tvInUseLabel;

  @NonNull
  public final TextView tvLastLogin;

  @NonNull
  public final TextView tvPlateform;

  @NonNull
  public final TextView tvPlateformNum;

  @NonNull
  public final TextView tvPrepaymentRatio;

  @NonNull
  public final TextView tvPrepaymentRatioTitle;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvReviewing;

  @NonNull
  public final TextView tvStLabel;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountTitle;

  @NonNull
  public final TextView tvTransactionNumber;

  @NonNull
  public final TextView tvTransactionNumberTitle;

  @NonNull
  public final TextView tvTransferAccounts;

  @NonNull
  public final TextView tvWinningTransaction;

  @NonNull
  public final TextView tvWinningTransactionTitle;

  /**
   * Private, so bind is the only way to build an instance. Arguments arrive in the same order bind
   * lists them, and bind has already checked each one for null.
   */
  private CommonAccountmanageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView,
      @NonNull View gapLine, @NonNull AppCompatImageView ivUpdateToProEcn,
      @NonNull LinearLayout llAccountContent, @NonNull LinearLayout llAccountInfo,
      @NonNull LinearLayout llAccountNum, @NonNull LinearLayout llPlateformBadge,
      @NonNull LinearLayout rlBtn, @NonNull RelativeLayout rlCardView,
      @NonNull RelativeLayout rlReviewing, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvAccountNumberTitle, @NonNull TextView tvAccountReviewing,
      @NonNull TextView tvAmendTheLever, @NonNull TextView tvInUseLabel,
      @NonNull TextView tvLastLogin, @NonNull TextView tvPlateform,
      @NonNull TextView tvPlateformNum, @NonNull TextView tvPrepaymentRatio,
      @NonNull TextView tvPrepaymentRatioTitle, @NonNull TextView tvReset,
      @NonNull TextView tvReviewing, @NonNull TextView tvStLabel, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalAmountTitle, @NonNull TextView tvTransactionNumber,
      @NonNull TextView tvTransactionNumberTitle, @NonNull TextView tvTransferAccounts,
      @NonNull TextView tvWinningTransaction, @NonNull TextView tvWinningTransactionTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.gapLine = gapLine;
    this.ivUpdateToProEcn = ivUpdateToProEcn;
    this.llAccountContent = llAccountContent;
    this.llAccountInfo = llAccountInfo;
    this.llAccountNum = llAccountNum;
    this.llPlateformBadge = llPlateformBadge;
    this.rlBtn = rlBtn;
    this.rlCardView = rlCardView;
    this.rlReviewing = rlReviewing;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberTitle = tvAccountNumberTitle;
    this.tvAccountReviewing = tvAccountReviewing;
    this.tvAmendTheLever = tvAmendTheLever;
    this.tvInUseLabel = tvInUseLabel;
    this.tvLastLogin = tvLastLogin;
    this.tvPlateform = tvPlateform;
    this.tvPlateformNum = tvPlateformNum;
    this.tvPrepaymentRatio = tvPrepaymentRatio;
    this.tvPrepaymentRatioTitle = tvPrepaymentRatioTitle;
    this.tvReset = tvReset;
    this.tvReviewing = tvReviewing;
    this.tvStLabel = tvStLabel;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvTransactionNumber = tvTransactionNumber;
    this.tvTransactionNumberTitle = tvTransactionNumberTitle;
    this.tvTransferAccounts = tvTransferAccounts;
    this.tvWinningTransaction = tvWinningTransaction;
    this.tvWinningTransactionTitle = tvWinningTransactionTitle;
  }

  /**
   * Returns the view bind received, which is the top of the inflated tree. Callers pass this to
   * setContentView or add it to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root
   * element's layout_* attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static CommonAccountmanageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAccountmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent then only supplies
    // layout params, and attaching happens explicitly below so that bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.common_accountmanage, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. A null parent here throws
      // NullPointerException after inflation has already happened.
      parent.addView(root);
    }
    // Validation happens only here, so inflate either returns a fully populated binding or throws.
    return bind(root);
  }

  @NonNull
  public static CommonAccountmanageBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when all child ids exist.
    LinearLayout _rootView = (LinearLayout) rootView;
    // Records the id currently being looked up. After the labelled block exits early it still
    // holds the id that failed, which is what the error message reports.
    int id;
    // Each break jumps past the return at the end of the block straight to the error path. The
    // block can only be left normally by returning a complete binding.
    missingId:
    {
      id = R.id.gap_line;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id, which is what triggers the break.
      View gapLine = ViewBindings.findChildViewById(rootView, id);
      if (gapLine == null) {
        break missingId;
      }

      id = R.id.ivUpdateToProEcn;
      // The generic return value is cast to the declared type on assignment. A view of a different
      // class under this id throws ClassCastException instead of taking the missing-id path.
      AppCompatImageView ivUpdateToProEcn = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateToProEcn == null) {
        break missingId;
      }

      id = R.id.ll_account_content;
      LinearLayout llAccountContent = ViewBindings.findChildViewById(rootView, id);
      if (llAccountContent == null) {
        break missingId;
      }

      id = R.id.ll_account_info;
      LinearLayout llAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAccountInfo == null) {
        break missingId;
      }

      id = R.id.ll_account_num;
      LinearLayout llAccountNum = ViewBindings.findChildViewById(rootView, id);
      if (llAccountNum == null) {
        break missingId;
      }

      id = R.id.ll_plateform_badge;
      LinearLayout llPlateformBadge = ViewBindings.findChildViewById(rootView, id);
      if (llPlateformBadge == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      LinearLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.rl_cardView;
      RelativeLayout rlCardView = ViewBindings.findChildViewById(rootView, id);
      if (rlCardView == null) {
        break missingId;
      }

      id = R.id.rl_reviewing;
      RelativeLayout rlReviewing = ViewBindings.findChildViewById(rootView, id);
      if (rlReviewing == null) {
        break missingId;
      }

      id = R.id.tv_AccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_AccountNumber_title;
      TextView tvAccountNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvAccountReviewing;
      TextView tvAccountReviewing = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountReviewing == null) {
        break missingId;
      }

      id = R.id.tv_AmendTheLever;
      TextView tvAmendTheLever = ViewBindings.findChildViewById(rootView, id);
      if (tvAmendTheLever == null) {
        break missingId;
      }

      id = R.id.tv_in_use_label;
      TextView tvInUseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInUseLabel == null) {
        break missingId;
      }

      id = R.id.tv_LastLogin;
      TextView tvLastLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLogin == null) {
        break missingId;
      }

      id = R.id.tv_plateform;
      TextView tvPlateform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateform == null) {
        break missingId;
      }

      id = R.id.tv_plateform_num;
      TextView tvPlateformNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateformNum == null) {
        break missingId;
      }

      id = R.id.tv_PrepaymentRatio;
      TextView tvPrepaymentRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaymentRatio == null) {
        break missingId;
      }

      id = R.id.tv_PrepaymentRatio_title;
      TextView tvPrepaymentRatioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaymentRatioTitle == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_reviewing;
      TextView tvReviewing = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewing == null) {
        break missingId;
      }

      id = R.id.tv_st_label;
      TextView tvStLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStLabel == null) {
        break missingId;
      }

      id = R.id.tv_TotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_TotalAmount_title;
      TextView tvTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_TransactionNumber;
      TextView tvTransactionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionNumber == null) {
        break missingId;
      }

      id = R.id.tv_TransactionNumber_title;
      TextView tvTransactionNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_TransferAccounts;
      TextView tvTransferAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferAccounts == null) {
        break missingId;
      }

      id = R.id.tv_WinningTransaction;
      TextView tvWinningTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningTransaction == null) {
        break missingId;
      }

      id = R.id.tv_WinningTransaction_title;
      TextView tvWinningTransactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningTransactionTitle == null) {
        break missingId;
      }

      // rootView goes in twice, once as the private root and once as cardView, so both fields
      // point to the same LinearLayout.
      return new CommonAccountmanageBinding((LinearLayout) rootView, _rootView, gapLine,
          ivUpdateToProEcn, llAccountContent, llAccountInfo, llAccountNum, llPlateformBadge, rlBtn,
          rlCardView, rlReviewing, tvAccountNumber, tvAccountNumberTitle, tvAccountReviewing,
          tvAmendTheLever, tvInUseLabel, tvLastLogin, tvPlateform, tvPlateformNum,
          tvPrepaymentRatio, tvPrepaymentRatioTitle, tvReset, tvReviewing, tvStLabel, tvTotalAmount,
          tvTotalAmountTitle, tvTransactionNumber, tvTransactionNumberTitle, tvTransferAccounts,
          tvWinningTransaction, tvWinningTransactionTitle);
    }
    // Reached only after a break, with id still holding the failing lookup. For example, if every
    // view up to tv_reset is found but tv_reset is absent, id equals R.id.tv_reset and
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a layout mismatch must catch NullPointerException, since
    // that is the only exception type this path throws for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
