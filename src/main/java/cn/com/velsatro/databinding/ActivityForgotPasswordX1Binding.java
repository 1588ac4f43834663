/*
 * Binds the activity_forgot_password_x1 layout, whose root is a CoordinatorLayout, to typed
 * fields. The layout holds buttons, edit texts, image views, containers, text views, a ComposeView
 * and an included title layout. inflate loads the layout and passes the root to bind. bind looks
 * each view up by id in the declared order and stops at the first missing one. The included title
 * view is found as a plain View and then bound through CommonTitleLayoutBinding, so the fields
 * hold both direct views and a nested binding. Callers use inflate to create the hierarchy, or
 * bind for one already inflated. The fields stay fixed afterwards, so a view replaced later in the
 * hierarchy is not reflected here.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityForgotPasswordX1Binding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to it, so getRoot returns that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnGetVerificationCode;

  /**
   * Host view for Compose content inside this view-based layout. Its content is not set by this
   * binding.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etNewPwdAgain;

  @NonNull
  public final EditText etTelEmail;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivAreaCode;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final ImageView ivShowPwdAgain;

  @NonNull
  public final LinearLayout llNewPwd;

  @NonNull
  public final LinearLayout llNewPwdAgain;

  @NonNull
  public final LinearLayout llVerificationCode;

  /**
   * Nested binding, not a View. The included title's own views are reached through it.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSwitchLogin;

  private ActivityForgotPasswordX1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnGetVerificationCode, @NonNull ComposeView composeView,
      @NonNull EditText etNewPwd, @NonNull EditText etNewPwdAgain, @NonNull EditText etTelEmail,
      @NonNull EditText etVerificationCode, @NonNull ImageView ivAreaCode,
      @NonNull ImageView ivShowPwd, @NonNull ImageView ivShowPwdAgain,
      @NonNull LinearLayout llNewPwd, @NonNull LinearLayout llNewPwdAgain,
      @NonNull LinearLayout llVerificationCode, @NonNull CommonTitleLayoutBinding titleLayout,
      @NonNull TextView tvAreaCode, @NonNull TextView tvNext, @NonNull TextView tvSubTitle,
      @NonNull TextView tvSwitchLogin) {
    this.rootView = rootView;
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.composeView = composeView;
    this.etNewPwd = etNewPwd;
    this.etNewPwdAgain = etNewPwdAgain;
    this.etTelEmail = etTelEmail;
    this.etVerificationCode = etVerificationCode;
    this.ivAreaCode = ivAreaCode;
    this.ivShowPwd = ivShowPwd;
    this.ivShowPwdAgain = ivShowPwdAgain;
    this.llNewPwd = llNewPwd;
    this.llNewPwdAgain = llNewPwdAgain;
    this.llVerificationCode = llVerificationCode;
    this.titleLayout = titleLayout;
    this.tvAreaCode = tvAreaCode;
    this.tvNext = tvNext;
    this.tvSubTitle = tvSubTitle;
    this.tvSwitchLogin = tvSwitchLogin;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordX1Binding inflate(@NonNull LayoutInflater inflater) {
    // Root is inflated without a parent, so it gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordX1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater with attach false lets it derive layout params. The attach
    // happens only through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgot_password_x1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordX1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id, and a null result breaks out with that id. With
    // btn_get_verification_code and composeView found but et_NewPwd absent, id is R.id.et_NewPwd
    // and the error reads cn.com.velsatro:id/et_NewPwd.
    missingId: {
      id = R.id.btn_get_verification_code;
      Button btnGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.et_NewPwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_NewPwdAgain;
      EditText etNewPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwdAgain == null) {
        break missingId;
      }

      id = R.id.et_TelEmail;
      EditText etTelEmail = ViewBindings.findChildViewById(rootView, id);
      if (etTelEmail == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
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

      id = R.id.iv_show_pwd_again;
      ImageView ivShowPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwdAgain == null) {
        break missingId;
      }

      id = R.id.ll_NewPwd;
      LinearLayout llNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (llNewPwd == null) {
        break missingId;
      }

      id = R.id.ll_NewPwdAgain;
      LinearLayout llNewPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (llNewPwdAgain == null) {
        break missingId;
      }

      id = R.id.ll_verification_code;
      LinearLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCode == null) {
        break missingId;
      }

      // Found as a plain View because it is an included layout. Binding it before tv_area_code
      // means a failure inside the title binding surfaces before later lookups run.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_Next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_switch_login;
      TextView tvSwitchLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchLogin == null) {
        break missingId;
      }

      // The cast is unchecked. A root that is not a CoordinatorLayout throws ClassCastException
      // even when every child was found.
      return new ActivityForgotPasswordX1Binding((CoordinatorLayout) rootView,
          btnGetVerificationCode, composeView, etNewPwd, etNewPwdAgain, etTelEmail,
          etVerificationCode, ivAreaCode, ivShowPwd, ivShowPwdAgain, llNewPwd, llNewPwdAgain,
          llVerificationCode, binding_titleLayout, tvAreaCode, tvNext, tvSubTitle, tvSwitchLogin);
    }
    // getResourceName gives the package:type/entry form, which makes the message readable without
    // the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
