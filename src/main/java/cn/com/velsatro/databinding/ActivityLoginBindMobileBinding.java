/*
 * Wraps the views of the activity_login_bind_mobile layout in typed, final fields so callers skip
 * repeated lookups. Callers either use an inflate overload, which creates the layout and passes
 * its root to bind, or call bind on a view they already hold. bind looks up ten required children
 * in a fixed order and wraps the title_layout child in its own CommonTitleLayoutBinding. Only then
 * does it build the instance; the first child it cannot find stops the work and raises an
 * exception naming that ID.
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

/**
 * {@link ViewBinding} class to access properties of layout.
 */
public final class ActivityLoginBindMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetVerificationCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivAreaCode;

  /**
   * Nested binding for the title bar, built from the title_layout view rather than held as a plain
   * widget.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final LinearLayout tvHelpInfo;

  /**
   * Private, so bind is the only way to get an instance, and every field has already passed its
   * null check.
   */
  private ActivityLoginBindMobileBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetVerificationCode, @NonNull EditText etMobile,
      @NonNull EditText etVerificationCode, @NonNull ImageView ivAreaCode,
      @NonNull CommonTitleLayoutBinding titleLayout, @NonNull TextView tvAreaCode,
      @NonNull TextView tvCustomerService, @NonNull TextView tvEmail, @NonNull TextView tvFinish,
      @NonNull LinearLayout tvHelpInfo) {
    this.rootView = rootView;
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.etMobile = etMobile;
    this.etVerificationCode = etVerificationCode;
    this.ivAreaCode = ivAreaCode;
    this.titleLayout = titleLayout;
    this.tvAreaCode = tvAreaCode;
    this.tvCustomerService = tvCustomerService;
    this.tvEmail = tvEmail;
    this.tvFinish = tvFinish;
    this.tvHelpInfo = tvHelpInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view; the parent only supplies layout
    // params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_login_bind_mobile, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBindMobileBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so the constructor
    // runs only when all ten children were found.
    missingId: {
      id = R.id.btn_get_verification_code;
      Button btnGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerificationCode == null) {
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

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested layout is bound before the remaining lookups, so any exception from
      // CommonTitleLayoutBinding.bind surfaces before tv_area_code is checked.
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_Email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_help_info;
      LinearLayout tvHelpInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails here with a ClassCastException
      // rather than the missing-view error.
      return new ActivityLoginBindMobileBinding((LinearLayout) rootView, btnGetVerificationCode,
          etMobile, etVerificationCode, ivAreaCode, binding_titleLayout, tvAreaCode,
          tvCustomerService, tvEmail, tvFinish, tvHelpInfo);
    }
    // Example: if both et_mobile and tv_finish are absent, the break at the et_mobile check leaves
    // id at R.id.et_mobile, so the message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
