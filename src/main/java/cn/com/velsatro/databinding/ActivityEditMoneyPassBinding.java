/*
 * Maps the edit money password layout onto typed fields. The fields cover a ComposeView, three
 * password inputs, visibility toggle icons, a container row, an included gray title bar and two
 * text actions. inflate loads the layout and passes its root to bind, which resolves every view by
 * id before creating the holder. A missing view stops binding with a NullPointerException carrying
 * its resource name. getRoot returns the CoordinatorLayout root.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityEditMoneyPassBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A ComposeView hosting Compose content inside this View-based layout; this class only holds the
   * reference and sets no content.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final EditText etAgainNewUserPass;

  @NonNull
  public final EditText etNewUserPass;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final ImageView imgOldPwd;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final ImageView ivShowPwdAgain;

  @NonNull
  public final LinearLayout llNewUserPass;

  @NonNull
  public final TitleLayoutGrayBinding titleLayout;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, and called only from bind after all eleven lookups succeed, so every field is
   * non-null.
   */
  private ActivityEditMoneyPassBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView composeView, @NonNull EditText etAgainNewUserPass,
      @NonNull EditText etNewUserPass, @NonNull EditText etOldPwd, @NonNull ImageView imgOldPwd,
      @NonNull ImageView ivShowPwd, @NonNull ImageView ivShowPwdAgain,
      @NonNull LinearLayout llNewUserPass, @NonNull TitleLayoutGrayBinding titleLayout,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.etAgainNewUserPass = etAgainNewUserPass;
    this.etNewUserPass = etNewUserPass;
    this.etOldPwd = etOldPwd;
    this.imgOldPwd = imgOldPwd;
    this.ivShowPwd = ivShowPwd;
    this.ivShowPwdAgain = ivShowPwdAgain;
    this.llNewUserPass = llNewUserPass;
    this.titleLayout = titleLayout;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMoneyPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are dropped and the caller
    // supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMoneyPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view as the layout root, which bind needs to cast to
    // CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_edit_money_pass, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMoneyPassBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Lookups follow a fixed order; when several views are absent, only the first reached,
      // starting with composeView, is reported.
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.et_AgainNewUserPass;
      EditText etAgainNewUserPass = ViewBindings.findChildViewById(rootView, id);
      if (etAgainNewUserPass == null) {
        break missingId;
      }

      id = R.id.et_NewUserPass;
      EditText etNewUserPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewUserPass == null) {
        break missingId;
      }

      id = R.id.et_OldPwd;
      EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.img_OldPwd;
      ImageView imgOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (imgOldPwd == null) {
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

      id = R.id.ll_NewUserPass;
      LinearLayout llNewUserPass = ViewBindings.findChildViewById(rootView, id);
      if (llNewUserPass == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The included title layout is found as a View and then wrapped by
      // TitleLayoutGrayBinding.bind, so its children are reached through titleLayout.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutGrayBinding binding_titleLayout = TitleLayoutGrayBinding.bind(titleLayout);

      id = R.id.tv_ForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Succeeds only if the layout's root is a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new ActivityEditMoneyPassBinding((CoordinatorLayout) rootView, composeView,
          etAgainNewUserPass, etNewUserPass, etOldPwd, imgOldPwd, ivShowPwd, ivShowPwdAgain,
          llNewUserPass, binding_titleLayout, tvForgotPassword, tvSubmit);
    }
    // Reached only after a break, so id holds the lookup that failed, e.g. R.id.tv_submit when
    // only the submit text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
