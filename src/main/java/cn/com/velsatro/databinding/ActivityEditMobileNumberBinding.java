/*
 * Binds the edit mobile number layout: inflate loads it, and bind resolves buttons, inputs, icons,
 * two row containers and two included layouts by id into one holder. The two included layouts, a
 * tips panel and a gray title bar, are first found as plain views and then wrapped in their own
 * bindings. Lookups run in a fixed order, and the first one missing aborts with a
 * NullPointerException naming that id. getRoot returns the LinearLayout root.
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

public final class ActivityEditMobileNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetVerificationCode;

  @NonNull
  public final EditText etInputPWD;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivAreaCode;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final LinearLayout llNewPwd;

  @NonNull
  public final LinearLayout llVerificationCode;

  /**
   * A nested binding for the included tips panel, reached through its own fields rather than by
   * searching this layout again.
   */
  @NonNull
  public final LayoutWithdrawalsTempDisabledBinding tipsLayout;

  @NonNull
  public final TitleLayoutGrayBinding titleLayout;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvFinish;

  /**
   * Only bind calls this, after every argument has been found, so no field is ever null.
   */
  private ActivityEditMobileNumberBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetVerificationCode, @NonNull EditText etInputPWD,
      @NonNull EditText etMobile, @NonNull EditText etVerificationCode,
      @NonNull ImageView ivAreaCode, @NonNull ImageView ivShowPwd,
      @NonNull LinearLayout llNewPwd, @NonNull LinearLayout llVerificationCode,
      @NonNull LayoutWithdrawalsTempDisabledBinding tipsLayout,
      @NonNull TitleLayoutGrayBinding titleLayout, @NonNull TextView tvAreaCode,
      @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.etInputPWD = etInputPWD;
    this.etMobile = etMobile;
    this.etVerificationCode = etVerificationCode;
    this.ivAreaCode = ivAreaCode;
    this.ivShowPwd = ivShowPwd;
    this.llNewPwd = llNewPwd;
    this.llVerificationCode = llVerificationCode;
    this.tipsLayout = tipsLayout;
    this.titleLayout = titleLayout;
    this.tvAreaCode = tvAreaCode;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, is returned because attachToParent is handled by the explicit
    // addView below; parent is still used to build fitting layout params.
    View root = inflater.inflate(R.layout.activity_edit_mobile_number, parent, false);
    // attachToParent set to true with a null parent fails at addView, so callers pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMobileNumberBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // If several views are missing, only the first in this order is reported, e.g. a layout
      // lacking both the button and tv_finish names btn_get_verification_code.
      id = R.id.btn_get_verification_code;
      Button btnGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.et_InputPWD;
      EditText etInputPWD = ViewBindings.findChildViewById(rootView, id);
      if (etInputPWD == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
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

      id = R.id.ll_NewPwd;
      LinearLayout llNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (llNewPwd == null) {
        break missingId;
      }

      id = R.id.ll_verification_code;
      LinearLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      // Included layouts are looked up by the id set on the include, then bound as a separate
      // binding. A missing include breaks out here before that inner bind runs.
      View tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }
      LayoutWithdrawalsTempDisabledBinding binding_tipsLayout = LayoutWithdrawalsTempDisabledBinding.bind(tipsLayout);

      id = R.id.title_layout;
      // Same pattern for the gray title bar, exposed as titleLayout.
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

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root to be that type, otherwise
      // ClassCastException is thrown here.
      return new ActivityEditMobileNumberBinding((LinearLayout) rootView, btnGetVerificationCode,
          etInputPWD, etMobile, etVerificationCode, ivAreaCode, ivShowPwd, llNewPwd,
          llVerificationCode, binding_tipsLayout, binding_titleLayout, tvAreaCode, tvFinish);
    }
    // id is whatever was assigned just before the failing break, so the message always names the
    // view that was actually absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
