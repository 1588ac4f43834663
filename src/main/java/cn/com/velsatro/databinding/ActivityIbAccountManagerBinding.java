/*
 * Holds typed references to the views of the activity_ib_account_manager layout, including one
 * nested binding for its title_layout child. Either inflate overload creates the layout and passes
 * its root to bind. bind resolves each required child in field order and stops at the first one
 * that is absent; otherwise it builds one instance through the private constructor, whose fields
 * are never reassigned. The root must be a RelativeLayout and is stored twice: as the private
 * rootView returned by getRoot, and as the public rlRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityIbAccountManagerBinding implements ViewBinding {
  /**
   * Same object as rlRoot; private so that getRoot, required by ViewBinding, is how callers reach
   * it through the interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountBtn;

  /**
   * Declared as ConstraintLayout, so the view under history_btn must be of that class or a
   * subclass; otherwise bind throws ClassCastException at its assignment instead of the
   * missing-view error. The same holds for reportsBtn and every other typed field.
   */
  @NonNull
  public final ConstraintLayout historyBtn;

  @NonNull
  public final LinearLayout ibLevelBtn;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivIbSignDownload;

  @NonNull
  public final ImageView ivReports;

  @NonNull
  public final ImageView ivShareLink;

  @NonNull
  public final LinearLayout llIbAccountInfo;

  @NonNull
  public final LinearLayout llIbAccountSwitch;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llTransferBtn;

  @NonNull
  public final LinearLayout llWithdrawBtn;

  @NonNull
  public final ConstraintLayout reportsBtn;

  @NonNull
  public final RelativeLayout rlBalance;

  @NonNull
  public final RelativeLayout rlIbManagement;

  /**
   * Not a looked-up child but the root itself, cast in bind, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTotalCommissions;

  /**
   * A nested binding built from the title_layout child, so the title's views are read through it
   * rather than from this class.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvApplyRebate;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvIbAccount;

  @NonNull
  public final TextView tvIbAccountNo;

  @NonNull
  public final TextView tvIbAccountTitle;

  @NonNull
  public final TextView tvIbManagement;

  @NonNull
  public final TextView tvIbSignDate;

  @NonNull
  public final TextView tvReports;

  @NonNull
  public final TextView tvShareLink;

  @NonNull
  public final TextView tvTotalCommission;

  @NonNull
  public final TextView tvTotalCommissionTitle;

  /**
   * Arguments are positional and many share a type, as with the long run of TextViews. Swapping
   * two of them still compiles and silently binds the wrong view, so this parameter list, the
   * field assignments and the call at the end of bind must stay in the same order.
   */
  private ActivityIbAccountManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountBtn, @NonNull ConstraintLayout historyBtn,
      @NonNull LinearLayout ibLevelBtn, @NonNull ImageView ivHistory,
      @NonNull ImageView ivIbSignDownload, @NonNull ImageView ivReports,
      @NonNull ImageView ivShareLink, @NonNull LinearLayout llIbAccountInfo,
      @NonNull LinearLayout llIbAccountSwitch, @NonNull LinearLayout llInvite,
      @NonNull LinearLayout llTransferBtn, @NonNull LinearLayout llWithdrawBtn,
      @NonNull ConstraintLayout reportsBtn, @NonNull RelativeLayout rlBalance,
      @NonNull RelativeLayout rlIbManagement, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlTotalCommissions, @NonNull CommonTitleLayoutBinding titleLayout,
      @NonNull TextView tvApplyRebate, @NonNull TextView tvBalance, @NonNull TextView tvBalanceTitle,
      @NonNull TextView tvHistory, @NonNull TextView tvIbAccount, @NonNull TextView tvIbAccountNo,
      @NonNull TextView tvIbAccountTitle, @NonNull TextView tvIbManagement,
      @NonNull TextView tvIbSignDate, @NonNull TextView tvReports, @NonNull TextView tvShareLink,
      @NonNull TextView tvTotalCommission, @NonNull TextView tvTotalCommissionTitle) {
    this.rootView = rootView;
    this.accountBtn = accountBtn;
    this.historyBtn = historyBtn;
    this.ibLevelBtn = ibLevelBtn;
    this.ivHistory = ivHistory;
    this.ivIbSignDownload = ivIbSignDownload;
    this.ivReports = ivReports;
    this.ivShareLink = ivShareLink;
    this.llIbAccountInfo = llIbAccountInfo;
    this.llIbAccountSwitch = llIbAccountSwitch;
    this.llInvite = llInvite;
    this.llTransferBtn = llTransferBtn;
    this.llWithdrawBtn = llWithdrawBtn;
    this.reportsBtn = reportsBtn;
    this.rlBalance = rlBalance;
    this.rlIbManagement = rlIbManagement;
    this.rlRoot = rlRoot;
    this.rlTotalCommissions = rlTotalCommissions;
    this.titleLayout = titleLayout;
    this.tvApplyRebate = tvApplyRebate;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvHistory = tvHistory;
    this.tvIbAccount = tvIbAccount;
    this.tvIbAccountNo = tvIbAccountNo;
    this.tvIbAccountTitle = tvIbAccountTitle;
    this.tvIbManagement = tvIbManagement;
    this.tvIbSignDate = tvIbSignDate;
    this.tvReports = tvReports;
    this.tvShareLink = tvShareLink;
    this.tvTotalCommission = tvTotalCommission;
    this.tvTotalCommissionTitle = tvTotalCommissionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIbAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-supplied layout params during inflation, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIbAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and attaches by hand afterwards. With attachToParent true,
    // parent must be non-null because addView is called on it, and the root is in the parent
    // before bind resolves its children.
    View root = inflater.inflate(R.layout.activity_ib_account_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIbAccountManagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups follow the alphabetical order of the fields. When several views are absent, only the
    // first in that order is reported, and fixing it can surface the next one on the following
    // run.
    missingId: {
      id = R.id.account_btn;
      // findChildViewById is generic and takes its type from this variable. A view of another
      // class under account_btn fails with ClassCastException on this line, not with a null.
      LinearLayout accountBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountBtn == null) {
        break missingId;
      }

      id = R.id.history_btn;
      ConstraintLayout historyBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyBtn == null) {
        break missingId;
      }

      id = R.id.ib_level_btn;
      LinearLayout ibLevelBtn = ViewBindings.findChildViewById(rootView, id);
      if (ibLevelBtn == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      // Several ids here are camelCase while most are snake_case. Each R.id constant mirrors the
      // layout's id attribute exactly, so renaming an id in the layout means changing the matching
      // line here.
      id = R.id.ivIbSignDownload;
      ImageView ivIbSignDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivIbSignDownload == null) {
        break missingId;
      }

      id = R.id.iv_reports;
      ImageView ivReports = ViewBindings.findChildViewById(rootView, id);
      if (ivReports == null) {
        break missingId;
      }

      id = R.id.iv_share_link;
      ImageView ivShareLink = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLink == null) {
        break missingId;
      }

      id = R.id.ll_ib_account_info;
      LinearLayout llIbAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (llIbAccountInfo == null) {
        break missingId;
      }

      id = R.id.ll_ib_account_switch;
      LinearLayout llIbAccountSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llIbAccountSwitch == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_transfer_btn;
      LinearLayout llTransferBtn = ViewBindings.findChildViewById(rootView, id);
      if (llTransferBtn == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_btn;
      LinearLayout llWithdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawBtn == null) {
        break missingId;
      }

      id = R.id.reports_btn;
      ConstraintLayout reportsBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportsBtn == null) {
        break missingId;
      }

      id = R.id.rl_balance;
      RelativeLayout rlBalance = ViewBindings.findChildViewById(rootView, id);
      if (rlBalance == null) {
        break missingId;
      }

      id = R.id.rlIbManagement;
      RelativeLayout rlIbManagement = ViewBindings.findChildViewById(rootView, id);
      if (rlIbManagement == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root is cast directly. A root that is
      // not a RelativeLayout throws ClassCastException at this point.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_total_commissions;
      RelativeLayout rlTotalCommissions = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalCommissions == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives a null view.
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_apply_rebate;
      TextView tvApplyRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRebate == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_ib_account;
      TextView tvIbAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvIbAccount == null) {
        break missingId;
      }

      id = R.id.tvIbAccountNo;
      TextView tvIbAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvIbAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_ib_account_title;
      TextView tvIbAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIbAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvIbManagement;
      TextView tvIbManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvIbManagement == null) {
        break missingId;
      }

      id = R.id.tvIbSignDate;
      TextView tvIbSignDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIbSignDate == null) {
        break missingId;
      }

      id = R.id.tv_reports;
      TextView tvReports = ViewBindings.findChildViewById(rootView, id);
      if (tvReports == null) {
        break missingId;
      }

      id = R.id.tv_share_link;
      TextView tvShareLink = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLink == null) {
        break missingId;
      }

      id = R.id.tv_total_commission;
      TextView tvTotalCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCommission == null) {
        break missingId;
      }

      id = R.id.tv_total_commission_title;
      TextView tvTotalCommissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCommissionTitle == null) {
        break missingId;
      }

      // The order must match the constructor parameters exactly. Among the same-typed views, a
      // misplaced argument is not caught by the compiler.
      return new ActivityIbAccountManagerBinding((RelativeLayout) rootView, accountBtn, historyBtn,
          ibLevelBtn, ivHistory, ivIbSignDownload, ivReports, ivShareLink, llIbAccountInfo,
          llIbAccountSwitch, llInvite, llTransferBtn, llWithdrawBtn, reportsBtn, rlBalance,
          rlIbManagement, rlRoot, rlTotalCommissions, binding_titleLayout, tvApplyRebate, tvBalance,
          tvBalanceTitle, tvHistory, tvIbAccount, tvIbAccountNo, tvIbAccountTitle, tvIbManagement,
          tvIbSignDate, tvReports, tvShareLink, tvTotalCommission, tvTotalCommissionTitle);
    }
    // id still holds the id that failed, because each lookup assigns it just before searching. If
    // account_btn, history_btn and ib_level_btn resolve but iv_history does not, getResourceName
    // returns the package:type/entry form, so the message ends in id/iv_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
