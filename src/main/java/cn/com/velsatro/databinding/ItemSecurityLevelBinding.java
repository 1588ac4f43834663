/*
 * Gives typed access to the security level item: a title plus paired image and text views for
 * strong password and tfa, all under a LinearLayout root. bind looks up the five children by id in
 * declaration order and throws a NullPointerException naming the first one not found.
 * llAcceptCookiesNotice is not looked up at all. It is the root view itself, so the field and
 * getRoot return the same object.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemSecurityLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivStrongPwd;

  @NonNull
  public final AppCompatImageView ivTfa;

  /**
   * Holds the same LinearLayout as rootView, not a child of it.
   */
  @NonNull
  public final LinearLayout llAcceptCookiesNotice;

  @NonNull
  public final AppCompatTextView tvStrongPwd;

  @NonNull
  public final AppCompatTextView tvTfa;

  @NonNull
  public final TextView tvTitle;

  private ItemSecurityLevelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivStrongPwd, @NonNull AppCompatImageView ivTfa,
      @NonNull LinearLayout llAcceptCookiesNotice, @NonNull AppCompatTextView tvStrongPwd,
      @NonNull AppCompatTextView tvTfa, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStrongPwd = ivStrongPwd;
    this.ivTfa = ivTfa;
    this.llAcceptCookiesNotice = llAcceptCookiesNotice;
    this.tvStrongPwd = tvStrongPwd;
    this.tvTfa = tvTfa;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecurityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecurityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Attaching happens explicitly when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_security_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecurityLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_strong_pwd;
      AppCompatImageView ivStrongPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivStrongPwd == null) {
        break missingId;
      }

      id = R.id.iv_tfa;
      AppCompatImageView ivTfa = ViewBindings.findChildViewById(rootView, id);
      if (ivTfa == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view, so this step cannot break and leaves id
      // unchanged.
      LinearLayout llAcceptCookiesNotice = (LinearLayout) rootView;

      id = R.id.tv_strong_pwd;
      AppCompatTextView tvStrongPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvStrongPwd == null) {
        break missingId;
      }

      id = R.id.tv_tfa;
      AppCompatTextView tvTfa = ViewBindings.findChildViewById(rootView, id);
      if (tvTfa == null) {
        break missingId;
      }

      // If only tvTitle is absent, the four earlier lookups succeed and the message ends with
      // package:id/tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llAcceptCookiesNotice.
      return new ItemSecurityLevelBinding((LinearLayout) rootView, ivStrongPwd, ivTfa,
          llAcceptCookiesNotice, tvStrongPwd, tvTfa, tvTitle);
    }
    // The message carries the full resource name of whichever id was set last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
