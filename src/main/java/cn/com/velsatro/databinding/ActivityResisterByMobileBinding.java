/*
 * Binds the activity_resister_by_mobile layout to eleven looked-up child views and a nested
 * CommonTitleLayoutBinding built from a twelfth, and exposes the root a second time as
 * llRegisterRoot. Both inflate methods inflate without attaching and end in bind. bind looks up
 * each id in a fixed order and sets id before every search, so the NullPointerException it throws
 * names the first absent view. The private constructor runs only when every lookup succeeds, so no
 * instance holds a null field.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityResisterByMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox annAgreement;

  @NonNull
  public final Button btnGetVerificationCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivAreaCode;

  /**
   * Not a child view: bind assigns the root itself here, so llRegisterRoot, rootView and getRoot()
   * are one LinearLayout.
   */
  @NonNull
  public final LinearLayout llRegisterRoot;

  @NonNull
  public final LinearLayout llVerificationCode;

  /**
   * Typed as CommonTitleLayoutBinding rather than TitleLayoutGrayBinding, so the title's inner
   * views follow that binding's own fields.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvFinish;

  /**
   * Typed LinearLayout, matching the type requested at id tv_help_info. If the layout puts a
   * different view type at that id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvHelpInfo;

  @NonNull
  public final TextView tvLogIn;

  private ActivityResisterByMobileBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox annAgreement, @NonNull Button btnGetVerificationCode,
      @NonNull EditText etMobile, @NonNull EditText etVerificationCode,
      @NonNull ImageView ivAreaCode, @NonNull LinearLayout llRegisterRoot,
      @NonNull LinearLayout llVerificationCode, @NonNull CommonTitleLayoutBinding titleLayout,
      @NonNull TextView tvAgreementTitle, @NonNull TextView tvAreaCode, @NonNull TextView tvFinish,
      @NonNull LinearLayout tvHelpInfo, @NonNull TextView tvLogIn) {
    this.rootView = rootView;
    this.annAgreement = annAgreement;
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.etMobile = etMobile;
    this.etVerificationCode = etVerificationCode;
    this.ivAreaCode = ivAreaCode;
    this.llRegisterRoot = llRegisterRoot;
    this.llVerificationCode = llVerificationCode;
    this.titleLayout = titleLayout;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvAreaCode = tvAreaCode;
    this.tvFinish = tvFinish;
    this.tvHelpInfo = tvHelpInfo;
    this.tvLogIn = tvLogIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResisterByMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResisterByMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root, not parent, is returned and bound. If
    // attachToParent is true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_resister_by_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResisterByMobileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // This lookup order decides which id is reported when several are absent. For example, if
      // both et_mobile and tv_finish are missing, id is R.id.et_mobile at the break, so only
      // et_mobile is named.
      id = R.id.ann_agreement;
      CheckBox annAgreement = ViewBindings.findChildViewById(rootView, id);
      if (annAgreement == null) {
        break missingId;
      }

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

      // Takes the root directly instead of searching, so it cannot trigger the missing-view path.
      // A root that is not a LinearLayout throws ClassCastException here, before
      // ll_verification_code is looked up.
      LinearLayout llRegisterRoot = (LinearLayout) rootView;

      id = R.id.ll_verification_code;
      LinearLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found. Any exception from it
      // propagates from here and skips the TextView and LinearLayout lookups that follow.
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.tvAgreementTitle;
      TextView tvAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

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

      id = R.id.tv_help_info;
      LinearLayout tvHelpInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpInfo == null) {
        break missingId;
      }

      id = R.id.tvLogIn;
      TextView tvLogIn = ViewBindings.findChildViewById(rootView, id);
      if (tvLogIn == null) {
        break missingId;
      }

      // Arguments are matched to constructor parameters by position only. Swapping two of the same
      // type, such as etMobile and etVerificationCode, would still compile but would store the
      // wrong views.
      return new ActivityResisterByMobileBinding((LinearLayout) rootView, annAgreement,
          btnGetVerificationCode, etMobile, etVerificationCode, ivAreaCode, llRegisterRoot,
          llVerificationCode, binding_titleLayout, tvAgreementTitle, tvAreaCode, tvFinish,
          tvHelpInfo, tvLogIn);
    }
    // Runs only after a break, when id holds the absent view's id. It converts that id to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
