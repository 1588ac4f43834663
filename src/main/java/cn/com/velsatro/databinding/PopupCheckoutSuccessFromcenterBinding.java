/*
 * Binds the popup_checkout_success_fromcenter layout to eight typed child views under a
 * LinearLayout root. The inflate overloads inflate the layout and pass the result to bind. bind
 * looks up every child by id and calls the private constructor only when none is missing, so
 * callers can rely on each field being non-null. This file has more required children than its
 * neighbours, so it has more ways for bind to fail.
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

public final class PopupCheckoutSuccessFromcenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once in the constructor and cannot be reassigned, so it keeps
   * pointing at the view found during bind.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llOrderInfo1;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSwitchSuccess;

  @NonNull
  public final TextView tvSymbolEn;

  @NonNull
  public final TextView tvSymbolState;

  @NonNull
  public final TextView tvVolume;

  /**
   * Takes the root and the views already found by bind, which is its only caller.
   */
  private PopupCheckoutSuccessFromcenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img, @NonNull ImageView ivType, @NonNull LinearLayout llOrderInfo1,
      @NonNull TextView tvNumber, @NonNull TextView tvSwitchSuccess, @NonNull TextView tvSymbolEn,
      @NonNull TextView tvSymbolState, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.img = img;
    this.ivType = ivType;
    this.llOrderInfo1 = llOrderInfo1;
    this.tvNumber = tvNumber;
    this.tvSwitchSuccess = tvSwitchSuccess;
    this.tvSymbolEn = tvSymbolEn;
    this.tvSymbolState = tvSymbolState;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCheckoutSuccessFromcenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCheckoutSuccessFromcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps one path for both cases. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_checkout_success_fromcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCheckoutSuccessFromcenterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      // The eight lookups run top to bottom and the first null ends the search. For example, with
      // img and iv_Type present but ll_order_info1 absent, id is R.id.ll_order_info1 at the break,
      // and the five text views are never looked up.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_Type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_order_info1;
      LinearLayout llOrderInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_Number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_SwitchSuccess;
      TextView tvSwitchSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchSuccess == null) {
        break missingId;
      }

      id = R.id.tv_SymbolEn;
      TextView tvSymbolEn = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolEn == null) {
        break missingId;
      }

      id = R.id.tv_SymbolState;
      TextView tvSymbolState = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolState == null) {
        break missingId;
      }

      // This is the last required child; passing this check means all eight were found.
      id = R.id.tv_Volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root type throws a ClassCastException here.
      return new PopupCheckoutSuccessFromcenterBinding((LinearLayout) rootView, img, ivType,
          llOrderInfo1, tvNumber, tvSwitchSuccess, tvSymbolEn, tvSymbolState, tvVolume);
    }
    // Uses the id left over from the failed lookup to build a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
