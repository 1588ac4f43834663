/*
 * Holds direct references to every view of activity_transfer_accounts, found once when the binding
 * is built. inflate creates the layout without attaching it, adds it to the parent if asked, and
 * hands it to bind. bind looks up each required id in a fixed order. If any id is absent, bind
 * throws a NullPointerException that names the first missing resource. The root view serves as
 * both rootView and llTransferAccount, so those two fields hold the same LinearLayout.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityTransferAccountsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the et prefix, the source and target account views are TextViews; only the transfer
   * amount is an EditText.
   */
  @NonNull
  public final TextView etFromMT4Account;

  @NonNull
  public final TextView etToMT4Account;

  @NonNull
  public final EditText etTransferAmount;

  @NonNull
  public final ImageView imgTransferTips;

  @NonNull
  public final ImageView ivCloseHint;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llLimitFundInfo;

  /**
   * The same object as rootView; it is taken directly and not looked up by id.
   */
  @NonNull
  public final LinearLayout llTransferAccount;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final ScrollView svParent;

  @NonNull
  public final TextView tvHintContext;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvLimitFundInfo1;

  @NonNull
  public final TextView tvLimitFundInfo2;

  @NonNull
  public final TextView tvLimitPerformanceFeeInfo;

  @NonNull
  public final TextView tvNext;

  private ActivityTransferAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etFromMT4Account, @NonNull TextView etToMT4Account,
      @NonNull EditText etTransferAmount, @NonNull ImageView imgTransferTips,
      @NonNull ImageView ivCloseHint, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout llLimitFundInfo,
      @NonNull LinearLayout llTransferAccount, @NonNull RelativeLayout rlHint,
      @NonNull ScrollView svParent, @NonNull TextView tvHintContext, @NonNull TextView tvHintTitle,
      @NonNull TextView tvLimitFundInfo1, @NonNull TextView tvLimitFundInfo2,
      @NonNull TextView tvLimitPerformanceFeeInfo, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etFromMT4Account = etFromMT4Account;
    this.etToMT4Account = etToMT4Account;
    this.etTransferAmount = etTransferAmount;
    this.imgTransferTips = imgTransferTips;
    this.ivCloseHint = ivCloseHint;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llLimitFundInfo = llLimitFundInfo;
    this.llTransferAccount = llTransferAccount;
    this.rlHint = rlHint;
    this.svParent = svParent;
    this.tvHintContext = tvHintContext;
    this.tvHintTitle = tvHintTitle;
    this.tvLimitFundInfo1 = tvLimitFundInfo1;
    this.tvLimitFundInfo2 = tvLimitFundInfo2;
    this.tvLimitPerformanceFeeInfo = tvLimitPerformanceFeeInfo;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own top view rather than the parent,
    // which is what bind needs; attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_transfer_accounts, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferAccountsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // The break leaves on the first failed lookup, so when several views are absent only the first
    // one in this order is reported.
    missingId: {
      id = R.id.et_FromMT4Account;
      // findChildViewById searches inside rootView's children, not rootView itself, so a root that
      // is not a ViewGroup fails on this first lookup.
      TextView etFromMT4Account = ViewBindings.findChildViewById(rootView, id);
      if (etFromMT4Account == null) {
        break missingId;
      }

      id = R.id.et_ToMT4Account;
      TextView etToMT4Account = ViewBindings.findChildViewById(rootView, id);
      if (etToMT4Account == null) {
        break missingId;
      }

      id = R.id.et_TransferAmount;
      EditText etTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (etTransferAmount == null) {
        break missingId;
      }

      id = R.id.img_TransferTips;
      ImageView imgTransferTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTransferTips == null) {
        break missingId;
      }

      id = R.id.iv_close_hint;
      ImageView ivCloseHint = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseHint == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_limit_fund_info;
      LinearLayout llLimitFundInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLimitFundInfo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of reaching the
      // missing-id path.
      LinearLayout llTransferAccount = (LinearLayout) rootView;

      id = R.id.rl_hint;
      RelativeLayout rlHint = ViewBindings.findChildViewById(rootView, id);
      if (rlHint == null) {
        break missingId;
      }

      id = R.id.sv_parent;
      ScrollView svParent = ViewBindings.findChildViewById(rootView, id);
      if (svParent == null) {
        break missingId;
      }

      id = R.id.tv_hint_context;
      TextView tvHintContext = ViewBindings.findChildViewById(rootView, id);
      if (tvHintContext == null) {
        break missingId;
      }

      id = R.id.tv_hint_title;
      TextView tvHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tv_limit_fund_info1;
      TextView tvLimitFundInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitFundInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_limit_fund_info2;
      TextView tvLimitFundInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitFundInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_limit_performance_fee_info;
      TextView tvLimitPerformanceFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitPerformanceFeeInfo == null) {
        break missingId;
      }

      id = R.id.tv_Next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all 17 lookups have succeeded.
      return new ActivityTransferAccountsBinding((LinearLayout) rootView, etFromMT4Account,
          etToMT4Account, etTransferAmount, imgTransferTips, ivCloseHint, ll1, ll2, ll3,
          llLimitFundInfo, llTransferAccount, rlHint, svParent, tvHintContext, tvHintTitle,
          tvLimitFundInfo1, tvLimitFundInfo2, tvLimitPerformanceFeeInfo, tvNext);
    }
    // id still holds the id that failed; for example, if only tv_Next is absent, every earlier
    // lookup passed and the message carries a name of the form package:id/tv_Next.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned when a required view is missing, so callers get either a fully
    // populated binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
