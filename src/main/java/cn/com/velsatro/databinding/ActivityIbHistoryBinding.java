/*
 * Holds typed references to the views of the activity_ib_history layout, which is rooted in a
 * LinearLayout and includes a ViewPager2 and a title_layout child bound through
 * CommonTitleLayoutBinding. Either inflate overload creates the layout and passes its root to
 * bind. bind resolves each required child in field order and throws on the first one missing;
 * otherwise it builds one instance whose fields are set once in the private constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import cn.com.velsatro.R;

public final class ActivityIbHistoryBinding implements ViewBinding {
  /**
   * Same object as rlRoot; kept private and returned through getRoot as ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final LinearLayout rlRoot;

  /**
   * A nested binding for the title_layout child, so the title's own views are reached through it.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIbAccount;

  @NonNull
  public final TextView tvIbAccountTitle;

  @NonNull
  public final TextView tvRebateBtn;

  @NonNull
  public final TextView tvTransferBtn;

  @NonNull
  public final TextView tvWithdrawBtn;

  /**
   * Declared as androidx ViewPager2, so the view under viewpager must be that class or bind throws
   * ClassCastException at its assignment.
   */
  @NonNull
  public final ViewPager2 viewpager;

  private ActivityIbHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDate,
      @NonNull RelativeLayout rlDate, @NonNull LinearLayout rlRoot,
      @NonNull CommonTitleLayoutBinding titleLayout, @NonNull TextView tvDate,
      @NonNull TextView tvIbAccount, @NonNull TextView tvIbAccountTitle,
      @NonNull TextView tvRebateBtn, @NonNull TextView tvTransferBtn,
      @NonNull TextView tvWithdrawBtn, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivDate = ivDate;
    this.rlDate = rlDate;
    this.rlRoot = rlRoot;
    this.titleLayout = titleLayout;
    this.tvDate = tvDate;
    this.tvIbAccount = tvIbAccount;
    this.tvIbAccountTitle = tvIbAccountTitle;
    this.tvRebateBtn = tvRebateBtn;
    this.tvTransferBtn = tvTransferBtn;
    this.tvWithdrawBtn = tvWithdrawBtn;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIbHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-supplied layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIbHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root directly. With attachToParent true, parent must be
    // non-null because addView is called on it, and attaching happens before bind.
    View root = inflater.inflate(R.layout.activity_ib_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIbHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the alphabetical order of the fields, so when several views are absent, only
    // the first in that order is named.
    missingId: {
      id = R.id.iv_date;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast instead of looked up.
      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind never sees a null view.
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_ib_account;
      TextView tvIbAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvIbAccount == null) {
        break missingId;
      }

      id = R.id.tv_ib_account_title;
      TextView tvIbAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIbAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_rebate_btn;
      TextView tvRebateBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateBtn == null) {
        break missingId;
      }

      id = R.id.tv_transfer_btn;
      TextView tvTransferBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferBtn == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_btn;
      TextView tvWithdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawBtn == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The constructor takes these arguments by position, and six of them are TextViews, so a
      // swap compiles but binds the wrong view.
      return new ActivityIbHistoryBinding((LinearLayout) rootView, ivDate, rlDate, rlRoot,
          binding_titleLayout, tvDate, tvIbAccount, tvIbAccountTitle, tvRebateBtn, tvTransferBtn,
          tvWithdrawBtn, viewpager);
    }
    // id holds the id whose lookup returned null. If every view through tv_withdraw_btn resolves
    // but viewpager does not, the message names the viewpager id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
