/*
 * Gives typed access to the activity_login_bind_email layout. inflate creates the tree from that
 * layout, and bind looks up six child views by id before building the holder. One of those six is
 * wrapped in a nested CommonTitleLayoutBinding. The LinearLayout root is stored both as rootView
 * and as llLogin, and bind throws an error naming the first id it could not find.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityLoginBindEmailBinding implements ViewBinding {
  /**
   * Same object as llLogin; both come from the single root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUser;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final LinearLayout llLogin;

  /**
   * Wraps the view at R.id.title_layout in CommonTitleLayoutBinding, a different binding type from
   * the one ActivityIdVerificationBinding uses for an id of the same name.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvBindEmailAccountCommentTitle;

  @NonNull
  public final TextView tvLogin;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityLoginBindEmailBinding(@NonNull LinearLayout rootView, @NonNull EditText etUser,
      @NonNull EditText etVerifyCode, @NonNull ImageView ivShowPwd, @NonNull LinearLayout llLogin,
      @NonNull CommonTitleLayoutBinding titleLayout,
      @NonNull TextView tvBindEmailAccountCommentTitle, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.etUser = etUser;
    this.etVerifyCode = etVerifyCode;
    this.ivShowPwd = ivShowPwd;
    this.llLogin = llLogin;
    this.titleLayout = titleLayout;
    this.tvBindEmailAccountCommentTitle = tvBindEmailAccountCommentTitle;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; the parent, if any, only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.activity_login_bind_email, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBindEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the earliest missing id is
    // reported.
    missingId: {
      id = R.id.et_User;
      EditText etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_show_pwd;
      ImageView ivShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwd == null) {
        break missingId;
      }

      // The root itself serves as llLogin, so there is no lookup and id keeps R.id.iv_show_pwd; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llLogin = (LinearLayout) rootView;

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Only the title view's existence is checked in this block; checks on its children are left
      // to CommonTitleLayoutBinding.bind.
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_bind_email_account_comment_title;
      TextView tvBindEmailAccountCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBindEmailAccountCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_Login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is cast again here, so rootView and
      // llLogin end up as the same object.
      return new ActivityLoginBindEmailBinding((LinearLayout) rootView, etUser, etVerifyCode,
          ivShowPwd, llLogin, binding_titleLayout, tvBindEmailAccountCommentTitle, tvLogin);
    }
    // id names the failed lookup, so a missing tv_Login yields a message ending in id/tv_Login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
