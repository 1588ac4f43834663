/*
 * Exposes typed references to the views of activity_open_account_second, whose root is a
 * ConstraintLayout holding a checkbox, two image views, several text views and an included title
 * layout. Both inflate methods lead into bind, which checks each required id in order beneath the
 * root and turns the included title_layout into a TitleLayoutBinding. Only then does it call the
 * private constructor. If any lookup returns null, the id of that first failure becomes its
 * resource name inside a thrown NullPointerException, so a half-filled binding is never returned.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityOpenAccountSecondBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object that bind assigns to llOpenAccount.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox annAgreement;

  @NonNull
  public final ImageView ivAccountTypeTips;

  @NonNull
  public final ImageView ivTradingTips;

  /**
   * Typed as ConstraintLayout and filled with the root view itself, not with a child found by id.
   */
  @NonNull
  public final ConstraintLayout llOpenAccount;

  @NonNull
  public final LinearLayout llOpenAcountCommonTitle;

  /**
   * Holds the bound include rather than its root view, giving access to the title's views through
   * TitleLayoutBinding.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvAccountCurrency;

  @NonNull
  public final TextView tvAccountCurrencyTitle;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvAccountTypeTitle;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPersonalInfoTitle;

  @NonNull
  public final TextView tvPlatFormTypeTitle;

  @NonNull
  public final TextView tvPlateFormType;

  /**
   * Reachable only from bind, which has checked every argument for null before calling it.
   */
  private ActivityOpenAccountSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox annAgreement, @NonNull ImageView ivAccountTypeTips,
      @NonNull ImageView ivTradingTips, @NonNull ConstraintLayout llOpenAccount,
      @NonNull LinearLayout llOpenAcountCommonTitle, @NonNull TitleLayoutBinding titleLayout,
      @NonNull TextView tvAccountCurrency, @NonNull TextView tvAccountCurrencyTitle,
      @NonNull TextView tvAccountType, @NonNull TextView tvAccountTypeTitle,
      @NonNull TextView tvAgreementTitle, @NonNull TextView tvNext,
      @NonNull TextView tvPersonalInfoTitle, @NonNull TextView tvPlatFormTypeTitle,
      @NonNull TextView tvPlateFormType) {
    this.rootView = rootView;
    this.annAgreement = annAgreement;
    this.ivAccountTypeTips = ivAccountTypeTips;
    this.ivTradingTips = ivTradingTips;
    this.llOpenAccount = llOpenAccount;
    this.llOpenAcountCommonTitle = llOpenAcountCommonTitle;
    this.titleLayout = titleLayout;
    this.tvAccountCurrency = tvAccountCurrency;
    this.tvAccountCurrencyTitle = tvAccountCurrencyTitle;
    this.tvAccountType = tvAccountType;
    this.tvAccountTypeTitle = tvAccountTypeTitle;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvNext = tvNext;
    this.tvPersonalInfoTitle = tvPersonalInfoTitle;
    this.tvPlatFormTypeTitle = tvPlatFormTypeTitle;
    this.tvPlateFormType = tvPlateFormType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no layout params supplied by a parent; placing getRoot() in a
    // window or container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, so calling with attachToParent true and a
    // null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_open_account_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first absent id; a root that is not a
   * ConstraintLayout raises ClassCastException once ann_agreement and both tips images have been
   * found.
   */
  @NonNull
  public static ActivityOpenAccountSecondBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ann_agreement;
      CheckBox annAgreement = ViewBindings.findChildViewById(rootView, id);
      if (annAgreement == null) {
        break missingId;
      }

      id = R.id.ivAccountTypeTips;
      ImageView ivAccountTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountTypeTips == null) {
        break missingId;
      }

      id = R.id.ivTradingTips;
      ImageView ivTradingTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTradingTips == null) {
        break missingId;
      }

      // No lookup here because the root fills this role; the cast is what enforces a
      // ConstraintLayout root.
      ConstraintLayout llOpenAccount = (ConstraintLayout) rootView;

      id = R.id.llOpenAcountCommonTitle;
      LinearLayout llOpenAcountCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (llOpenAcountCommonTitle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wraps the raw include view so the field offers the title's inner views instead of an
      // untyped View.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.tvAccountCurrency;
      TextView tvAccountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCurrency == null) {
        break missingId;
      }

      id = R.id.tvAccountCurrencyTitle;
      TextView tvAccountCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCurrencyTitle == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvAccountTypeTitle;
      TextView tvAccountTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvAgreementTitle;
      TextView tvAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      id = R.id.tv_Next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_title;
      TextView tvPersonalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvPlatFormTypeTitle;
      TextView tvPlatFormTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatFormTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvPlateFormType;
      TextView tvPlateFormType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateFormType == null) {
        break missingId;
      }

      return new ActivityOpenAccountSecondBinding((ConstraintLayout) rootView, annAgreement,
          ivAccountTypeTips, ivTradingTips, llOpenAccount, llOpenAcountCommonTitle,
          binding_titleLayout, tvAccountCurrency, tvAccountCurrencyTitle, tvAccountType,
          tvAccountTypeTitle, tvAgreementTitle, tvNext, tvPersonalInfoTitle, tvPlatFormTypeTitle,
          tvPlateFormType);
    }
    // Reached only through a break: when tvAccountType is missing, for example, id is
    // R.id.tvAccountType and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
