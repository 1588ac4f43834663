/*
 * Wraps the first deposit screen's view tree. inflate builds the tree from its layout and gives
 * the root to bind. bind finds eleven required children by id in a fixed order and passes them to
 * the private constructor. The result exposes these children as final fields, among them a
 * BridgeWebView, a RecyclerView and a nested title binding, plus the root through getRoot. Any
 * absent child makes bind throw instead of returning, so a returned instance always has every
 * field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public final class ActivityDepositFirstBinding implements ViewBinding {
  /**
   * Root container of the tree; the cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSwitchAccount;

  /**
   * A LinearLayout below the root, separate from rootView, because bind's lookups do not match the
   * root view itself.
   */
  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final BridgeWebView mWebView;

  @NonNull
  public final RecyclerView rvPaymentMethod;

  /**
   * Binding object for the included title layout; its views are reached through it rather than
   * through fields of this class.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvMoreBtn;

  @NonNull
  public final TextView tvUpdateTime;

  private ActivityDepositFirstBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSwitchAccount, @NonNull LinearLayout llMainView,
      @NonNull BridgeWebView mWebView, @NonNull RecyclerView rvPaymentMethod,
      @NonNull CommonTitleLayoutBinding titleLayout, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountType, @NonNull TextView tvBalance, @NonNull TextView tvCurrency,
      @NonNull TextView tvMoreBtn, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.ivSwitchAccount = ivSwitchAccount;
    this.llMainView = llMainView;
    this.mWebView = mWebView;
    this.rvPaymentMethod = rvPaymentMethod;
    this.titleLayout = titleLayout;
    this.tvAccount = tvAccount;
    this.tvAccountType = tvAccountType;
    this.tvBalance = tvBalance;
    this.tvCurrency = tvCurrency;
    this.tvMoreBtn = tvMoreBtn;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes stay unresolved until the caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attach is false so the inflated root,
    // not the parent, comes back for bind. When attachToParent is true, parent is dereferenced and
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_deposit_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositFirstBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // Each lookup uses ViewBindings.findChildViewById, which skips rootView itself, so an id
    // carried only by the root counts as missing.
    missingId: {
      id = R.id.iv_switch_account;
      ImageView ivSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchAccount == null) {
        break missingId;
      }

      id = R.id.ll_main_view;
      LinearLayout llMainView = ViewBindings.findChildViewById(rootView, id);
      if (llMainView == null) {
        break missingId;
      }

      id = R.id.mWebView;
      // The found view is cast to the local's declared type at the assignment. A view of another
      // class under this id throws ClassCastException instead of taking the null branch.
      BridgeWebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.rv_payment_method;
      RecyclerView rvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the nested binding is built from the view
      // just found.
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_more_btn;
      TextView tvMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreBtn == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type fails here even when every
      // lookup succeeded.
      return new ActivityDepositFirstBinding((LinearLayout) rootView, ivSwitchAccount, llMainView,
          mWebView, rvPaymentMethod, binding_titleLayout, tvAccount, tvAccountType, tvBalance,
          tvCurrency, tvMoreBtn, tvUpdateTime);
    }
    // For example, a missing tv_balance leaves id equal to R.id.tv_balance, so the message names
    // that id in the package:id/tv_balance form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
