/*
 * Binds the four views of the activity_please_input_pwd layout, an EditText, an ImageView and two
 * TextViews, to final fields under a LinearLayout root. inflate creates the tree and hands it to
 * bind. bind finds each child by id in order and throws a NullPointerException naming the first
 * absent one; otherwise the private constructor stores all the references.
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
 * View binding for the activity_please_input_pwd layout.
 */
public final class ActivityPleaseInputPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputMoneyPWD;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvForgotPassword;

  private ActivityPleaseInputPwdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputMoneyPWD, @NonNull ImageView ivShowPwd, @NonNull TextView tvFinish,
      @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.etInputMoneyPWD = etInputMoneyPWD;
    this.ivShowPwd = ivShowPwd;
    this.tvFinish = tvFinish;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPleaseInputPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPleaseInputPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned View is the layout root; attaching, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_please_input_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPleaseInputPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if this view is absent the error names et_Input_MoneyPWD even when the
      // other three are missing too.
      id = R.id.et_Input_MoneyPWD;
      EditText etInputMoneyPWD = ViewBindings.findChildViewById(rootView, id);
      if (etInputMoneyPWD == null) {
        break missingId;
      }

      id = R.id.iv_show_pwd;
      ImageView ivShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwd == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_ForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed; a root of another class
      // gives ClassCastException here.
      return new ActivityPleaseInputPwdBinding((LinearLayout) rootView, etInputMoneyPWD, ivShowPwd,
          tvFinish, tvForgotPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
