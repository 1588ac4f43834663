/*
 * Gives typed field access to the views of the activity_safe_info layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and pass its root to bind. bind looks up
 * twenty-six children one at a time in a fixed order, wraps title_layout in a
 * CommonTitleLayoutBinding, and only then calls the private constructor. Lookup stops at the first
 * absent child and throws a NullPointerException naming it, so every public field of a returned
 * binding refers to a found view. Fields are final and set once, and the class sets no text, state
 * or listeners on the views.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.view.SwitchView;

public final class ActivitySafeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the AppCompat subtype, so the view with this id must be an AppCompatTextView or
   * a subclass; the generic lookup result is cast on assignment, and any other class fails there
   * with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView8;

  @NonNull
  public final ConstraintLayout cl2faAuthentication;

  @NonNull
  public final TextView gapLine;

  @NonNull
  public final AppCompatImageView ivArrow2fa;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivSecurityStatus;

  @NonNull
  public final LinearLayout llAdvertisingAnalytic;

  /**
   * The seven RelativeLayout fields are each looked up by their own id; none of them is the root,
   * which is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout rlAdvertisingAnalytic;

  @NonNull
  public final RelativeLayout rlDeleteAccount;

  @NonNull
  public final RelativeLayout rlDeviceHistory;

  @NonNull
  public final RelativeLayout rlEditMoneyPassword;

  @NonNull
  public final RelativeLayout rlEditPhoneNumber;

  @NonNull
  public final RelativeLayout rlEditUserPassword;

  @NonNull
  public final RelativeLayout rlFundPassword;

  /**
   * SwitchView comes from the app's own view package; the binding only stores the reference and
   * sets no state on it.
   */
  @NonNull
  public final SwitchView switchAllowAnalytic;

  @NonNull
  public final SwitchView switchFundPassword;

  /**
   * A nested binding, not a view, so the title's children are reached as titleLayout's own fields.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tv2faAuthentication;

  @NonNull
  public final TextView tvAdvertisingAnalyticTitle;

  @NonNull
  public final TextView tvDeleteAccountTitle;

  @NonNull
  public final TextView tvDeviceHistoryTitle;

  @NonNull
  public final TextView tvEditMoneyPasswordTitle;

  @NonNull
  public final TextView tvEditPhoneNumberTitle;

  @NonNull
  public final TextView tvEditUserPasswordTitle;

  @NonNull
  public final TextView tvFundPasswordTitle;

  /**
   * Like appCompatTextView8, this is typed as AppCompatTextView while the other text fields use
   * TextView, and the layout must declare a matching class for this id.
   */
  @NonNull
  public final AppCompatTextView tvSecurityLevel;

  /**
   * Private, so instances come only from bind. Arguments must stay in field order, because many
   * parameters share a type and a swapped pair would still compile.
   */
  private ActivitySafeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView8,
      @NonNull ConstraintLayout cl2faAuthentication, @NonNull TextView gapLine,
      @NonNull AppCompatImageView ivArrow2fa, @NonNull AppCompatImageView ivInfo,
      @NonNull AppCompatImageView ivSecurityStatus, @NonNull LinearLayout llAdvertisingAnalytic,
      @NonNull RelativeLayout rlAdvertisingAnalytic, @NonNull RelativeLayout rlDeleteAccount,
      @NonNull RelativeLayout rlDeviceHistory, @NonNull RelativeLayout rlEditMoneyPassword,
      @NonNull RelativeLayout rlEditPhoneNumber, @NonNull RelativeLayout rlEditUserPassword,
      @NonNull RelativeLayout rlFundPassword, @NonNull SwitchView switchAllowAnalytic,
      @NonNull SwitchView switchFundPassword, @NonNull CommonTitleLayoutBinding titleLayout,
      @NonNull TextView tv2faAuthentication, @NonNull TextView tvAdvertisingAnalyticTitle,
      @NonNull TextView tvDeleteAccountTitle, @NonNull TextView tvDeviceHistoryTitle,
      @NonNull TextView tvEditMoneyPasswordTitle, @NonNull TextView tvEditPhoneNumberTitle,
      @NonNull TextView tvEditUserPasswordTitle, @NonNull TextView tvFundPasswordTitle,
      @NonNull AppCompatTextView tvSecurityLevel) {
    this.rootView = rootView;
    this.appCompatTextView8 = appCompatTextView8;
    this.cl2faAuthentication = cl2faAuthentication;
    this.gapLine = gapLine;
    this.ivArrow2fa = ivArrow2fa;
    this.ivInfo = ivInfo;
    this.ivSecurityStatus = ivSecurityStatus;
    this.llAdvertisingAnalytic = llAdvertisingAnalytic;
    this.rlAdvertisingAnalytic = rlAdvertisingAnalytic;
    this.rlDeleteAccount = rlDeleteAccount;
    this.rlDeviceHistory = rlDeviceHistory;
    this.rlEditMoneyPassword = rlEditMoneyPassword;
    this.rlEditPhoneNumber = rlEditPhoneNumber;
    this.rlEditUserPassword = rlEditUserPassword;
    this.rlFundPassword = rlFundPassword;
    this.switchAllowAnalytic = switchAllowAnalytic;
    this.switchFundPassword = switchFundPassword;
    this.titleLayout = titleLayout;
    this.tv2faAuthentication = tv2faAuthentication;
    this.tvAdvertisingAnalyticTitle = tvAdvertisingAnalyticTitle;
    this.tvDeleteAccountTitle = tvDeleteAccountTitle;
    this.tvDeviceHistoryTitle = tvDeviceHistoryTitle;
    this.tvEditMoneyPasswordTitle = tvEditMoneyPasswordTitle;
    this.tvEditPhoneNumberTitle = tvEditPhoneNumberTitle;
    this.tvEditUserPasswordTitle = tvEditUserPasswordTitle;
    this.tvFundPasswordTitle = tvFundPasswordTitle;
    this.tvSecurityLevel = tvSecurityLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with a null parent, no container supplies layout params and the root
   * is not added anywhere.
   */
  @NonNull
  public static ActivitySafeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but false for attaching, so params come from the parent while
    // the add happens only below. Passing true here would make the later addView throw, since the
    // root would already have a parent.
    View root = inflater.inflate(R.layout.activity_safe_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported even though the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySafeInfoBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.appCompatTextView8;
      // Lookups search the root's descendants, not the root, and run in this sequence; reordering
      // them changes which id is reported when several are missing.
      AppCompatTextView appCompatTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView8 == null) {
        break missingId;
      }

      id = R.id.cl_2fa_authentication;
      ConstraintLayout cl2faAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (cl2faAuthentication == null) {
        break missingId;
      }

      id = R.id.gap_line;
      TextView gapLine = ViewBindings.findChildViewById(rootView, id);
      if (gapLine == null) {
        break missingId;
      }

      id = R.id.iv_arrow_2fa;
      AppCompatImageView ivArrow2fa = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2fa == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_security_status;
      AppCompatImageView ivSecurityStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSecurityStatus == null) {
        break missingId;
      }

      id = R.id.llAdvertisingAnalytic;
      LinearLayout llAdvertisingAnalytic = ViewBindings.findChildViewById(rootView, id);
      if (llAdvertisingAnalytic == null) {
        break missingId;
      }

      id = R.id.rlAdvertisingAnalytic;
      RelativeLayout rlAdvertisingAnalytic = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvertisingAnalytic == null) {
        break missingId;
      }

      id = R.id.rl_delete_account;
      RelativeLayout rlDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteAccount == null) {
        break missingId;
      }

      id = R.id.rl_device_history;
      RelativeLayout rlDeviceHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceHistory == null) {
        break missingId;
      }

      id = R.id.rl_edit_money_password;
      RelativeLayout rlEditMoneyPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlEditMoneyPassword == null) {
        break missingId;
      }

      id = R.id.rl_edit_phone_number;
      RelativeLayout rlEditPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlEditPhoneNumber == null) {
        break missingId;
      }

      id = R.id.rl_edit_user_password;
      RelativeLayout rlEditUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlEditUserPassword == null) {
        break missingId;
      }

      id = R.id.rl_fund_password;
      RelativeLayout rlFundPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlFundPassword == null) {
        break missingId;
      }

      id = R.id.switchAllowAnalytic;
      SwitchView switchAllowAnalytic = ViewBindings.findChildViewById(rootView, id);
      if (switchAllowAnalytic == null) {
        break missingId;
      }

      id = R.id.switch_fund_password;
      SwitchView switchFundPassword = ViewBindings.findChildViewById(rootView, id);
      if (switchFundPassword == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Created as soon as its view is found, so it is built even if one of the nine views checked
      // after it is missing.
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_2fa_authentication;
      TextView tv2faAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tv2faAuthentication == null) {
        break missingId;
      }

      id = R.id.tvAdvertisingAnalyticTitle;
      TextView tvAdvertisingAnalyticTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertisingAnalyticTitle == null) {
        break missingId;
      }

      id = R.id.tv_delete_account_title;
      TextView tvDeleteAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_history_title;
      TextView tvDeviceHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit_money_password_title;
      TextView tvEditMoneyPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMoneyPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit_phone_number_title;
      TextView tvEditPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit_user_password_title;
      TextView tvEditUserPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditUserPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_fund_password_title;
      TextView tvFundPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFundPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_security_level;
      // The last lookup; only a layout that has all twenty-six ids gets past it.
      AppCompatTextView tvSecurityLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityLevel == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned non-null; the LinearLayout cast is the last
      // step that can fail.
      return new ActivitySafeInfoBinding((LinearLayout) rootView, appCompatTextView8,
          cl2faAuthentication, gapLine, ivArrow2fa, ivInfo, ivSecurityStatus, llAdvertisingAnalytic,
          rlAdvertisingAnalytic, rlDeleteAccount, rlDeviceHistory, rlEditMoneyPassword,
          rlEditPhoneNumber, rlEditUserPassword, rlFundPassword, switchAllowAnalytic,
          switchFundPassword, binding_titleLayout, tv2faAuthentication, tvAdvertisingAnalyticTitle,
          tvDeleteAccountTitle, tvDeviceHistoryTitle, tvEditMoneyPasswordTitle,
          tvEditPhoneNumberTitle, tvEditUserPasswordTitle, tvFundPasswordTitle, tvSecurityLevel);
    }
    // Example: if rl_device_history is missing, the nine lookups before it succeed, id is left as
    // R.id.rl_device_history, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
