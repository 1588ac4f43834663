/*
 * Holds direct references to the views of one pay-type row whose root is a RelativeLayout, so
 * callers reach its images, texts, name container and divider without repeated lookups. Both
 * inflate overloads end in bind, which resolves each child id once, in a fixed order, and hands
 * the views to the private constructor; getRoot returns that same root. If any id does not
 * resolve, bind throws before a holder exists.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemDepositPayTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final RelativeLayout layoutPaymentName;

  /**
   * Same object as rootView: bind assigns it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout llPayItem;

  @NonNull
  public final TextView tvDelayTime;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final View viewLine;

  private ItemDepositPayTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivLock, @NonNull ImageView ivPayIcon,
      @NonNull RelativeLayout layoutPaymentName, @NonNull RelativeLayout llPayItem,
      @NonNull TextView tvDelayTime, @NonNull TextView tvPayDesc, @NonNull TextView tvPayTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivLock = ivLock;
    this.ivPayIcon = ivPayIcon;
    this.layoutPaymentName = layoutPaymentName;
    this.llPayItem = llPayItem;
    this.tvDelayTime = tvDelayTime;
    this.tvPayDesc = tvPayDesc;
    this.tvPayTitle = tvPayTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout parameters while inflate
    // still returns the row's own root, which bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_deposit_pay_type, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so callers that want attachment must
      // supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositPayTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_pay_icon;
      ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.layout_payment_name;
      RelativeLayout layoutPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentName == null) {
        break missingId;
      }

      // The root is not looked up, so it can never be the missing view, but the cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout llPayItem = (RelativeLayout) rootView;

      id = R.id.tvDelayTime;
      TextView tvDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_desc;
      TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemDepositPayTypeBinding((RelativeLayout) rootView, ivCheck, ivLock, ivPayIcon,
          layoutPaymentName, llPayItem, tvDelayTime, tvPayDesc, tvPayTitle, viewLine);
    }
    // For example, if iv_check resolves but iv_lock does not, id still holds R.id.iv_lock when the
    // block is left, so the message names that entry in the package:id/name form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
