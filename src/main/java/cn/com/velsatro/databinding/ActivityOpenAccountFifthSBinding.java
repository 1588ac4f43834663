/*
 * Gives typed access to a LinearLayout-rooted layout holding three ImageViews and three
 * RelativeLayouts, each of which must be present. inflate creates the view tree from its layout
 * resource, optionally attaches it to a given parent, and passes it to bind. bind checks the six
 * child IDs one after another. It either calls the private constructor with every view or throws
 * naming the first ID it could not find, so no field is null once the binding is built.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityOpenAccountFifthSBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBankCheck;

  @NonNull
  public final ImageView ivDriverLicenseCheck;

  @NonNull
  public final ImageView ivUtilityCheck;

  @NonNull
  public final RelativeLayout llBankStatement;

  @NonNull
  public final RelativeLayout llDriveLicense;

  /**
   * Holds the root view itself, cast in bind rather than looked up, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llOpenAccount;

  @NonNull
  public final RelativeLayout llUtilityBills;

  private ActivityOpenAccountFifthSBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBankCheck, @NonNull ImageView ivDriverLicenseCheck,
      @NonNull ImageView ivUtilityCheck, @NonNull RelativeLayout llBankStatement,
      @NonNull RelativeLayout llDriveLicense, @NonNull LinearLayout llOpenAccount,
      @NonNull RelativeLayout llUtilityBills) {
    this.rootView = rootView;
    this.ivBankCheck = ivBankCheck;
    this.ivDriverLicenseCheck = ivDriverLicenseCheck;
    this.ivUtilityCheck = ivUtilityCheck;
    this.llBankStatement = llBankStatement;
    this.llDriveLicense = llDriveLicense;
    this.llOpenAccount = llOpenAccount;
    this.llUtilityBills = llUtilityBills;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountFifthSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountFifthSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing false lets the parent supply layout parameters
    // without attaching twice when addView runs below.
    View root = inflater.inflate(R.layout.activity_open_account_fifth_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountFifthSBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every search, and the block is left by break as soon as one search
    // returns null, so id then holds that view's ID. For example, with iv_bank_check present and
    // iv_driver_license_check absent, the message names iv_driver_license_check and the later
    // views are never searched.
    missingId: {
      id = R.id.iv_bank_check;
      ImageView ivBankCheck = ViewBindings.findChildViewById(rootView, R.id.iv_bank_check);
      if (ivBankCheck == null) {
        break missingId;
      }

      id = R.id.iv_driver_license_check;
      ImageView ivDriverLicenseCheck = ViewBindings.findChildViewById(rootView, R.id.iv_driver_license_check);
      if (ivDriverLicenseCheck == null) {
        break missingId;
      }

      id = R.id.iv_Utility_check;
      ImageView ivUtilityCheck = ViewBindings.findChildViewById(rootView, R.id.iv_Utility_check);
      if (ivUtilityCheck == null) {
        break missingId;
      }

      id = R.id.ll_bank_statement;
      RelativeLayout llBankStatement = ViewBindings.findChildViewById(rootView, R.id.ll_bank_statement);
      if (llBankStatement == null) {
        break missingId;
      }

      id = R.id.ll_drive_license;
      RelativeLayout llDriveLicense = ViewBindings.findChildViewById(rootView, R.id.ll_drive_license);
      if (llDriveLicense == null) {
        break missingId;
      }

      // This cast sits between lookups without touching id; a root that is not a LinearLayout
      // throws ClassCastException here, after the five earlier views were already found.
      LinearLayout llOpenAccount = (LinearLayout) rootView;

      id = R.id.ll_utility_bills;
      RelativeLayout llUtilityBills = ViewBindings.findChildViewById(rootView, R.id.ll_utility_bills);
      if (llUtilityBills == null) {
        break missingId;
      }

      return new ActivityOpenAccountFifthSBinding((LinearLayout) rootView, ivBankCheck,
          ivDriverLicenseCheck, ivUtilityCheck, llBankStatement, llDriveLicense, llOpenAccount,
          llUtilityBills);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
