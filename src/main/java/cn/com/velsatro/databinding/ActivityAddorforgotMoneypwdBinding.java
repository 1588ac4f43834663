/*
 * Wraps the activity_addorforgot_moneypwd layout, whose root is a CoordinatorLayout, as typed
 * references. inflate loads the layout, and bind resolves fourteen required views in declaration
 * order, one of them the included title bar, which is bound through TitleLayoutGrayBinding. The
 * first absent view stops bind with a NullPointerException naming its resource id. Otherwise every
 * field is filled once in the private constructor and never reassigned.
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

public final class ActivityAddorforgotMoneypwdBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnGetVerificationCode;

  /**
   * Compose host view; this class only locates it and sets no content on it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivAreaCode;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final ImageView ivShowPwdAgain;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llVerificationCode;

  /**
   * Nested binding for the included title bar rather than the raw included view.
   */
  @NonNull
  public final TitleLayoutGrayBinding titleLayout;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvSubmit;

  private ActivityAddorforgotMoneypwdBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnGetVerificationCode, @NonNull ComposeView composeView,
      @NonNull EditText etMobile, @NonNull EditText etPwd, @NonNull EditText etPwdAgain,
      @NonNull EditText etVerificationCode, @NonNull ImageView ivAreaCode,
      @NonNull ImageView ivShowPwd, @NonNull ImageView ivShowPwdAgain,
      @NonNull LinearLayout llPwd, @NonNull LinearLayout llVerificationCode,
      @NonNull TitleLayoutGrayBinding titleLayout, @NonNull TextView tvAreaCode,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.composeView = composeView;
    this.etMobile = etMobile;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.etVerificationCode = etVerificationCode;
    this.ivAreaCode = ivAreaCode;
    this.ivShowPwd = ivShowPwd;
    this.ivShowPwdAgain = ivShowPwdAgain;
    this.llPwd = llPwd;
    this.llVerificationCode = llVerificationCode;
    this.titleLayout = titleLayout;
    this.tvAreaCode = tvAreaCode;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddorforgotMoneypwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddorforgotMoneypwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent is handled below instead of by the
    // inflater.
    View root = inflater.inflate(R.layout.activity_addorforgot_moneypwd, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddorforgotMoneypwdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Every lookup follows the same pattern of assign id, search and break on null, so after a
    // break id always names the view that failed.
    missingId: {
      id = R.id.btn_get_verification_code;
      Button btnGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerificationCode == null) {
        break missingId;
      }

      // Like the other lookups, this searches the descendants of rootView, so the ComposeView may
      // sit at any depth.
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_again;
      EditText etPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPwdAgain == null) {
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

      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_verification_code;
      LinearLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Only the included root is found here; its inner views are resolved by the nested bind call
      // next.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutGrayBinding binding_titleLayout = TitleLayoutGrayBinding.bind(titleLayout);

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast needs a CoordinatorLayout root; a layout whose root has another type fails here
      // with ClassCastException after all lookups have passed.
      return new ActivityAddorforgotMoneypwdBinding((CoordinatorLayout) rootView,
          btnGetVerificationCode, composeView, etMobile, etPwd, etPwdAgain, etVerificationCode,
          ivAreaCode, ivShowPwd, ivShowPwdAgain, llPwd, llVerificationCode, binding_titleLayout,
          tvAreaCode, tvSubmit);
    }
    // Example: if et_pwd_again is missing, the lookups before it pass, the break leaves id at
    // R.id.et_pwd_again, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
