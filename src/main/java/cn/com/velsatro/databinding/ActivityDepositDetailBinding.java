/*
 * Builds a typed holder for the deposit-detail screen. inflate turns the layout resource into a
 * view tree and passes its root to bind. bind looks up each required child by id and hands them to
 * the private constructor, which stores them in final fields. Because bind is the only caller of
 * that constructor and throws before calling it if a child is absent, a returned instance has all
 * eleven child fields set. Callers reach the views through those fields and reach the tree through
 * getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityDepositDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind's cast fixes its type as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPaymentMethod;

  /**
   * Holds the binding of the included title layout, not a view, so the title's inner views are
   * reached through this object.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDepositAgain;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPaymentDesc;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvPaymentTime;

  @NonNull
  public final TextView tvUsername;

  private ActivityDepositDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPaymentMethod, @NonNull CommonTitleLayoutBinding titleLayout,
      @NonNull TextView tvAccount, @NonNull TextView tvAmount, @NonNull TextView tvDepositAgain,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvPaymentDesc,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvPaymentStatus,
      @NonNull TextView tvPaymentTime, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivPaymentMethod = ivPaymentMethod;
    this.titleLayout = titleLayout;
    this.tvAccount = tvAccount;
    this.tvAmount = tvAmount;
    this.tvDepositAgain = tvDepositAgain;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPaymentDesc = tvPaymentDesc;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPaymentTime = tvPaymentTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while the call
    // still returns the root itself, which bind needs. The view is then added by hand only when
    // asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_deposit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositDetailBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // On success the block returns, so control reaches the lines after it only through a break.
    // The label and the later String are both named missingId, which Java allows because labels
    // and variables use separate namespaces.
    missingId: {
      id = R.id.iv_payment_method;
      ImageView ivPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is built from the found view before the remaining lookups run.
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_deposit_again;
      TextView tvDepositAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositAgain == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_payment_desc;
      TextView tvPaymentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDesc == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_payment_status;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tv_payment_time;
      TextView tvPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child exists.
      return new ActivityDepositDetailBinding((LinearLayout) rootView, ivPaymentMethod,
          binding_titleLayout, tvAccount, tvAmount, tvDepositAgain, tvOrderNumber, tvPaymentDesc,
          tvPaymentMethod, tvPaymentStatus, tvPaymentTime, tvUsername);
    }
    // For example, if tv_amount were absent, id still holds R.id.tv_amount at the break, and the
    // message ends with that id's resource name in the package:id/tv_amount form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
