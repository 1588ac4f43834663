/*
 * Binds the item_ib_account layout, whose LinearLayout root holds nineteen required views: three
 * ImageViews, five RelativeLayouts and eleven TextViews, each exposed as a public final field.
 * Callers get an instance through either inflate overload, or call bind on an already inflated
 * root. Both paths run the same ordered lookups and build the instance through the private
 * constructor only when none is missing. The binding holds only view references, so text,
 * visibility or listeners set through these fields act directly on the live hierarchy.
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

public final class ItemIbAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivHideshow;

  @NonNull
  public final ImageView ivShareLink;

  @NonNull
  public final RelativeLayout rlIbCommissions;

  @NonNull
  public final RelativeLayout rlIbLevel;

  @NonNull
  public final RelativeLayout rlIbManagement;

  @NonNull
  public final RelativeLayout rlMyClients;

  @NonNull
  public final RelativeLayout rlShareLink;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvIbAccount;

  @NonNull
  public final TextView tvIbBalance;

  @NonNull
  public final TextView tvIbManagementTitle;

  @NonNull
  public final TextView tvMyClientsActive;

  @NonNull
  public final TextView tvMyClientsBalance;

  @NonNull
  public final TextView tvMyClientsInactive;

  @NonNull
  public final TextView tvShareLink;

  /**
   * Private, so bind is the only way to create an instance. Arguments arrive already checked for
   * null and in the same order as the lookups.
   */
  private ItemIbAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivHideshow, @NonNull ImageView ivShareLink,
      @NonNull RelativeLayout rlIbCommissions, @NonNull RelativeLayout rlIbLevel,
      @NonNull RelativeLayout rlIbManagement, @NonNull RelativeLayout rlMyClients,
      @NonNull RelativeLayout rlShareLink, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView tvBalanceTitle, @NonNull TextView tvIbAccount,
      @NonNull TextView tvIbBalance, @NonNull TextView tvIbManagementTitle,
      @NonNull TextView tvMyClientsActive, @NonNull TextView tvMyClientsBalance,
      @NonNull TextView tvMyClientsInactive, @NonNull TextView tvShareLink) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.ivHideshow = ivHideshow;
    this.ivShareLink = ivShareLink;
    this.rlIbCommissions = rlIbCommissions;
    this.rlIbLevel = rlIbLevel;
    this.rlIbManagement = rlIbManagement;
    this.rlMyClients = rlMyClients;
    this.rlShareLink = rlShareLink;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvIbAccount = tvIbAccount;
    this.tvIbBalance = tvIbBalance;
    this.tvIbManagementTitle = tvIbManagementTitle;
    this.tvMyClientsActive = tvMyClientsActive;
    this.tvMyClientsBalance = tvMyClientsBalance;
    this.tvMyClientsInactive = tvMyClientsInactive;
    this.tvShareLink = tvShareLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIbAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams at inflation,
    // and the returned root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIbAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, and parent, when given, only shapes the root's
    // LayoutParams. attachToParent true requires a non-null parent, or addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_ib_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIbAccountBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Only views below rootView are searched, including each child's whole subtree. If rootView
      // is not a ViewGroup, this first lookup returns null and bind fails reporting
      // iv_arrow_right.
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_hideshow;
      ImageView ivHideshow = ViewBindings.findChildViewById(rootView, id);
      if (ivHideshow == null) {
        break missingId;
      }

      id = R.id.iv_share_link;
      ImageView ivShareLink = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLink == null) {
        break missingId;
      }

      id = R.id.rl_ib_commissions;
      // The generic lookup is cast to RelativeLayout at assignment. A view of another class under
      // this id therefore throws ClassCastException rather than being treated as missing.
      RelativeLayout rlIbCommissions = ViewBindings.findChildViewById(rootView, id);
      if (rlIbCommissions == null) {
        break missingId;
      }

      id = R.id.rl_ib_level;
      RelativeLayout rlIbLevel = ViewBindings.findChildViewById(rootView, id);
      if (rlIbLevel == null) {
        break missingId;
      }

      id = R.id.rl_ib_management;
      RelativeLayout rlIbManagement = ViewBindings.findChildViewById(rootView, id);
      if (rlIbManagement == null) {
        break missingId;
      }

      id = R.id.rl_my_clients;
      RelativeLayout rlMyClients = ViewBindings.findChildViewById(rootView, id);
      if (rlMyClients == null) {
        break missingId;
      }

      id = R.id.rl_share_link;
      RelativeLayout rlShareLink = ViewBindings.findChildViewById(rootView, id);
      if (rlShareLink == null) {
        break missingId;
      }

      // textView2 to textView4 are required like every other id here, so removing any of them from
      // the layout makes every bind of it throw.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_ib_account;
      TextView tvIbAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvIbAccount == null) {
        break missingId;
      }

      id = R.id.tv_ib_balance;
      TextView tvIbBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvIbBalance == null) {
        break missingId;
      }

      id = R.id.tv_ib_management_title;
      TextView tvIbManagementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIbManagementTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_clients_active;
      TextView tvMyClientsActive = ViewBindings.findChildViewById(rootView, id);
      if (tvMyClientsActive == null) {
        break missingId;
      }

      id = R.id.tv_my_clients_balance;
      TextView tvMyClientsBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMyClientsBalance == null) {
        break missingId;
      }

      id = R.id.tv_my_clients_inactive;
      TextView tvMyClientsInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvMyClientsInactive == null) {
        break missingId;
      }

      id = R.id.tv_share_link;
      TextView tvShareLink = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLink == null) {
        break missingId;
      }

      // All nineteen views have been found by now. The root cast then requires the layout's top
      // element to be a LinearLayout.
      return new ItemIbAccountBinding((LinearLayout) rootView, ivArrowRight, ivHideshow, ivShareLink,
          rlIbCommissions, rlIbLevel, rlIbManagement, rlMyClients, rlShareLink, textView2,
          textView3, textView4, tvBalanceTitle, tvIbAccount, tvIbBalance, tvIbManagementTitle,
          tvMyClientsActive, tvMyClientsBalance, tvMyClientsInactive, tvShareLink);
    }
    // id holds the lookup that returned null. If several views are absent, say tv_ib_balance and
    // tv_share_link, only the earlier one in the sequence, tv_ib_balance, is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
