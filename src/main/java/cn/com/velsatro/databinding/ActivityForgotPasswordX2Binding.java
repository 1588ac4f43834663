/*
 * Binds the activity_forgot_password_x2 layout, whose root is a LinearLayout, to typed fields. The
 * fields are a button, three edit texts, two image views, a text view and a nested title binding.
 * inflate loads the layout and calls bind. bind finds each view by id in declaration order and
 * throws on the first one absent. The included title view is wrapped by
 * CommonTitleLayoutBinding.bind before the last lookup. The resulting fields are final and set
 * only once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityForgotPasswordX2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetVerificationCode;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etNewPwdAgain;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final ImageView ivShowPwdAgain;

  /**
   * Nested binding for the included title view, built from the View found at R.id.title_layout.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvNext;

  private ActivityForgotPasswordX2Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetVerificationCode, @NonNull EditText etNewPwd,
      @NonNull EditText etNewPwdAgain, @NonNull EditText etVerificationCode,
      @NonNull ImageView ivShowPwd, @NonNull ImageView ivShowPwdAgain,
      @NonNull CommonTitleLayoutBinding titleLayout, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.etNewPwd = etNewPwd;
    this.etNewPwdAgain = etNewPwdAgain;
    this.etVerificationCode = etVerificationCode;
    this.ivShowPwd = ivShowPwd;
    this.ivShowPwdAgain = ivShowPwdAgain;
    this.titleLayout = titleLayout;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordX2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordX2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attaching, so addView does it. Calling with attachToParent
    // true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_forgot_password_x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordX2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first absent view ends the block with its id still set. For example, if only
    // iv_show_pwd_again is missing, the five earlier lookups succeed and the message names
    // cn.com.velsatro:id/iv_show_pwd_again.
    missingId: {
      id = R.id.btn_get_verification_code;
      Button btnGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerificationCode == null) {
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

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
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

      id = R.id.title_layout;
      // Looked up as a plain View because CommonTitleLayoutBinding.bind, not this class, resolves
      // the included layout's children.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_Next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException
      // after all lookups pass.
      return new ActivityForgotPasswordX2Binding((LinearLayout) rootView, btnGetVerificationCode,
          etNewPwd, etNewPwdAgain, etVerificationCode, ivShowPwd, ivShowPwdAgain,
          binding_titleLayout, tvNext);
    }
    // Reached only by a break, so id is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
