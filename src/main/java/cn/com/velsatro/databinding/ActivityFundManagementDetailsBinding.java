/*
 * Holds typed references to the views of the fund management details layout, whose root is a
 * LinearLayout. The inflate overloads turn the layout resource into a view tree and hand it to
 * bind. bind looks up each required view by id in a fixed order and only then calls the private
 * constructor, which stores the references unchanged. No included layout is wrapped here: every
 * field is a plain view, and the order question entry is bound both as a RelativeLayout and as a
 * separate TextView. A missing id ends bind with an exception naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

/**
 * Implements ViewBinding, so getRoot gives generic callers the LinearLayout that every field below
 * belongs to.
 */
public final class ActivityFundManagementDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  /**
   * Bound as a RelativeLayout under the id rl_orderQuestion, separately from the tv_orderQuestion
   * TextView; each is found on its own search from rootView.
   */
  @NonNull
  public final RelativeLayout rlOrderQuestion;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNameTitle;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvCurrencyTitle;

  @NonNull
  public final TextView tvOrderQuestion;

  @NonNull
  public final TextView tvProcessed;

  @NonNull
  public final TextView tvProcessedTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTradeMethod;

  @NonNull
  public final TextView tvTradeMethodTitle;

  @NonNull
  public final TextView tvTransactionCoding;

  @NonNull
  public final TextView tvTransactionCodingTitle;

  /**
   * Private, so every instance passes through bind's null checks first; the body only copies the
   * references into the final fields.
   */
  private ActivityFundManagementDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLeft, @NonNull RelativeLayout rlOrderQuestion,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountName,
      @NonNull TextView tvAccountNameTitle, @NonNull TextView tvAccountTitle,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountTitle, @NonNull TextView tvCancel,
      @NonNull TextView tvCurrency, @NonNull TextView tvCurrencyTitle,
      @NonNull TextView tvOrderQuestion, @NonNull TextView tvProcessed,
      @NonNull TextView tvProcessedTitle, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusTitle, @NonNull TextView tvTime, @NonNull TextView tvTimeTitle,
      @NonNull TextView tvTradeMethod, @NonNull TextView tvTradeMethodTitle,
      @NonNull TextView tvTransactionCoding, @NonNull TextView tvTransactionCodingTitle) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.rlOrderQuestion = rlOrderQuestion;
    this.tvAccount = tvAccount;
    this.tvAccountName = tvAccountName;
    this.tvAccountNameTitle = tvAccountNameTitle;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvCancel = tvCancel;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyTitle = tvCurrencyTitle;
    this.tvOrderQuestion = tvOrderQuestion;
    this.tvProcessed = tvProcessed;
    this.tvProcessedTitle = tvProcessedTitle;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTradeMethod = tvTradeMethod;
    this.tvTradeMethodTitle = tvTradeMethodTitle;
    this.tvTransactionCoding = tvTransactionCoding;
    this.tvTransactionCodingTitle = tvTransactionCodingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundManagementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundManagementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attach is false lets the inflater size the root for that parent; adding
    // it is left to the addView step below.
    View root = inflater.inflate(R.layout.activity_fund_management_details, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as a tree passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivityFundManagementDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.img_left;
      // findChildViewById searches below rootView, not rootView itself, and yields null when no
      // view there has the id.
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.rl_orderQuestion;
      RelativeLayout rlOrderQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderQuestion == null) {
        break missingId;
      }

      id = R.id.tv_Account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_AccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_AccountName_Title;
      TextView tvAccountNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_Account_Title;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_Amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_Amount_Title;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      // The id here is tvCancel, with no underscore, unlike the tv_ ids around it; the lookup has
      // to match the layout's id name exactly.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_Currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_Currency_Title;
      TextView tvCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyTitle == null) {
        break missingId;
      }

      id = R.id.tv_orderQuestion;
      TextView tvOrderQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderQuestion == null) {
        break missingId;
      }

      id = R.id.tv_processed;
      TextView tvProcessed = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessed == null) {
        break missingId;
      }

      id = R.id.tv_processed_Title;
      TextView tvProcessedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessedTitle == null) {
        break missingId;
      }

      id = R.id.tv_Status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_Status_Title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_Title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_trade_method;
      TextView tvTradeMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeMethod == null) {
        break missingId;
      }

      id = R.id.tv_trade_method_Title;
      TextView tvTradeMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeMethodTitle == null) {
        break missingId;
      }

      id = R.id.tv_TransactionCoding;
      TextView tvTransactionCoding = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionCoding == null) {
        break missingId;
      }

      id = R.id.tv_TransactionCoding_Title;
      TextView tvTransactionCodingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionCodingTitle == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the LinearLayout cast is the final check.
      return new ActivityFundManagementDetailsBinding((LinearLayout) rootView, imgLeft,
          rlOrderQuestion, tvAccount, tvAccountName, tvAccountNameTitle, tvAccountTitle, tvAmount,
          tvAmountTitle, tvCancel, tvCurrency, tvCurrencyTitle, tvOrderQuestion, tvProcessed,
          tvProcessedTitle, tvStatus, tvStatusTitle, tvTime, tvTimeTitle, tvTradeMethod,
          tvTradeMethodTitle, tvTransactionCoding, tvTransactionCodingTitle);
    }
    // Only a break reaches here, so id is the first absent view's id; getResourceName expands it
    // to the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that name, for example ending in id/rl_orderQuestion
    // when that view is the one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
