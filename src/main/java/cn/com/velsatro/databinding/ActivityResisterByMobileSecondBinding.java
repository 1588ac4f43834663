/*
 * Holds typed references to the views of the activity_resister_by_mobile_second layout, so callers
 * reach them as fields instead of looking each one up. Either inflate overload builds the view
 * tree and hands its root to bind. bind finds eleven required children by id in a fixed order and
 * wraps the title_layout child in its own CommonTitleLayoutBinding. It calls the private
 * constructor only when every child was found and otherwise throws a NullPointerException naming
 * the missing id, so a returned instance never holds a null view. The fields are final and set
 * once, and the object keeps no other state.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityResisterByMobileSecondBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CheckBox annAgreement;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llRegisterRoot;

  /**
   * Holds a nested binding rather than the raw view, so the title's own children are reached
   * through this object's fields.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final TextView tvNext;

  private ActivityResisterByMobileSecondBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CheckBox annAgreement, @NonNull ComposeView composeView,
      @NonNull EditText etFirstName, @NonNull EditText etLastName, @NonNull EditText etPassword,
      @NonNull ImageView ivShowPwd, @NonNull LinearLayout llPassword,
      @NonNull LinearLayout llRegisterRoot, @NonNull CommonTitleLayoutBinding titleLayout,
      @NonNull TextView tvAgreementTitle, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.annAgreement = annAgreement;
    this.composeView = composeView;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.ivShowPwd = ivShowPwd;
    this.llPassword = llPassword;
    this.llRegisterRoot = llRegisterRoot;
    this.titleLayout = titleLayout;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no container supplies layout params and the root is not attached anywhere.
   */
  @NonNull
  public static ActivityResisterByMobileSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResisterByMobileSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below lets a non-null parent supply layout params without
    // attaching during inflation; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_resister_by_mobile_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResisterByMobileSecondBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.ann_agreement;
      // findChildViewById searches the root's descendants, not the root itself, and the checks run
      // in this order, so the first absent view in the sequence is the one reported.
      CheckBox annAgreement = ViewBindings.findChildViewById(rootView, id);
      if (annAgreement == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_show_pwd;
      ImageView ivShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwd == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_register_root;
      LinearLayout llRegisterRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterRoot == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining views are
      // checked.
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.tvAgreementTitle;
      TextView tvAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast still requires the root to be a
      // CoordinatorLayout.
      return new ActivityResisterByMobileSecondBinding((CoordinatorLayout) rootView, annAgreement,
          composeView, etFirstName, etLastName, etPassword, ivShowPwd, llPassword, llRegisterRoot,
          binding_titleLayout, tvAgreementTitle, tvNext);
    }
    // Example: if et_last_name is absent, the block exits with id equal to R.id.et_last_name, and
    // the message ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
