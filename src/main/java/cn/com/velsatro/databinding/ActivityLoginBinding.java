/*
 * Holds typed references to the views of the activity_login layout, built once by bind and exposed
 * as public final fields. The inflate overloads create the layout and pass its root to bind, or
 * callers may call bind on an existing view. bind checks thirteen children in declaration order,
 * reuses the root itself as llLogin, and nests a CommonTitleLayoutBinding for the title_layout
 * child. A missing child ends the walk and throws an exception naming that child's resource.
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

/**
 * {@link ViewBinding} class to access properties of layout.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object that llLogin refers to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etUser;

  @NonNull
  public final ImageView ivAreaCode;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final LinearLayout llAreaCode;

  /**
   * Not a looked-up child: it points at the root view, so anything set through it applies to the
   * whole layout.
   */
  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout tabBtn;

  /**
   * Binding of the title bar, wrapping the title_layout view so its own children are reachable
   * through it.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private, so instances come only from bind after every required child has been found.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etPwd,
      @NonNull EditText etUser, @NonNull ImageView ivAreaCode, @NonNull ImageView ivShowPwd,
      @NonNull LinearLayout llAreaCode, @NonNull LinearLayout llLogin, @NonNull LinearLayout tabBtn,
      @NonNull CommonTitleLayoutBinding titleLayout, @NonNull TextView tvAreaCode,
      @NonNull TextView tvEmail, @NonNull TextView tvForgotPassword, @NonNull TextView tvLogin,
      @NonNull TextView tvPhone, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.etUser = etUser;
    this.ivAreaCode = ivAreaCode;
    this.ivShowPwd = ivShowPwd;
    this.llAreaCode = llAreaCode;
    this.llLogin = llLogin;
    this.tabBtn = tabBtn;
    this.titleLayout = titleLayout;
    this.tvAreaCode = tvAreaCode;
    this.tvEmail = tvEmail;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLogin = tvLogin;
    this.tvPhone = tvPhone;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the parent, if given, only
    // supplies layout params, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the throw after the block can report which view was
    // missing.
    int id;
    // Any failed lookup breaks to the throw below; reaching the return means all thirteen children
    // exist.
    missingId: {
      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      // The R.id constants keep the layout's mixed case, such as et_User and tv_ForgotPassword,
      // while the fields use camel case; the lookup uses the constant, not the field name.
      id = R.id.et_User;
      EditText etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
        break missingId;
      }

      id = R.id.iv_area_code;
      ImageView ivAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaCode == null) {
        break missingId;
      }

      id = R.id.iv_show_pwd;
      ImageView ivShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwd == null) {
        break missingId;
      }

      id = R.id.ll_area_code;
      LinearLayout llAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (llAreaCode == null) {
        break missingId;
      }

      // No lookup here: llLogin is the root itself, so this step cannot break, and id keeps
      // R.id.ll_area_code until tab_btn is checked.
      LinearLayout llLogin = (LinearLayout) rootView;

      id = R.id.tab_btn;
      LinearLayout tabBtn = ViewBindings.findChildViewById(rootView, id);
      if (tabBtn == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Binding the nested layout before the later lookups means an exception from
      // CommonTitleLayoutBinding.bind surfaces before tv_area_code is checked.
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_ForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_Login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_Register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout both here and for llLogin; a root of any other type fails
      // with ClassCastException at the first cast.
      return new ActivityLoginBinding((LinearLayout) rootView, etPwd, etUser, ivAreaCode, ivShowPwd,
          llAreaCode, llLogin, tabBtn, binding_titleLayout, tvAreaCode, tvEmail, tvForgotPassword,
          tvLogin, tvPhone, tvRegister);
    }
    // Example: if tv_phone and tv_Register are both absent, the block breaks at tv_phone with id
    // set to R.id.tv_phone, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
