/*
 * Holds typed references to the six required child views of the
 * st_item_search_signal_provider_info layout, whose root is a LinearLayout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each child by id in a fixed order.
 * It then either builds the binding through the private constructor or throws, naming the first id
 * it could not find. Callers read the public final fields and getRoot instead of calling
 * findViewById themselves.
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

import com.hjq.shape.view.ShapeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class StItemSearchSignalProviderInfoBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivInformation;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final ShapeTextView tvCopyBtn;

  @NonNull
  public final TextView tvReturnRate;

  @NonNull
  public final TextView tvTraderName;

  private StItemSearchSignalProviderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivInformation,
      @NonNull TextView tvAccountNo, @NonNull ShapeTextView tvCopyBtn,
      @NonNull TextView tvReturnRate, @NonNull TextView tvTraderName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivInformation = ivInformation;
    this.tvAccountNo = tvAccountNo;
    this.tvCopyBtn = tvCopyBtn;
    this.tvReturnRate = tvReturnRate;
    this.tvTraderName = tvTraderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StItemSearchSignalProviderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root with no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StItemSearchSignalProviderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding the view by hand lets the parent supply
    // layout params while bind still receives the inflated root rather than the parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.st_item_search_signal_provider_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StItemSearchSignalProviderInfoBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_information;
      ImageView ivInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivInformation == null) {
        break missingId;
      }

      id = R.id.tv_account_no;
      TextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_copy_btn;
      ShapeTextView tvCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyBtn == null) {
        break missingId;
      }

      id = R.id.tv_return_rate;
      TextView tvReturnRate = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnRate == null) {
        break missingId;
      }

      id = R.id.tv_trader_name;
      TextView tvTraderName = ViewBindings.findChildViewById(rootView, id);
      if (tvTraderName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new StItemSearchSignalProviderInfoBinding((LinearLayout) rootView, ivAvatar,
          ivInformation, tvAccountNo, tvCopyBtn, tvReturnRate, tvTraderName);
    }
    // getResourceName turns the int id into its package:type/name form, so a missing avatar view
    // yields a message ending in id/iv_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
