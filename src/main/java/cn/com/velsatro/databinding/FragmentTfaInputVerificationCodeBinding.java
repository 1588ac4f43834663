package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.com.velsatro.R;

/**
 * Base binding for fragment_tfa_input_verification_code. It exposes the code field, the paste
 * action, the next button and three labels.
 */
public abstract class FragmentTfaInputVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNumber;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * The fields are final, so the view references never change once the binding exists.
   */
  protected FragmentTfaInputVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clNumber, EditText etVerifyCode, TextView tvNext, TextView tvPaste, TextView tvStep3, TextView tvTitle, TextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNumber = clNumber;
    this.etVerifyCode = etVerifyCode;
    this.tvNext = tvNext;
    this.tvPaste = tvPaste;
    this.tvStep3 = tvStep3;
    this.tvTitle = tvTitle;
    this.tvVerifyCode = tvVerifyCode;
  }

  @NonNull
  public static FragmentTfaInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. Only the deprecated overload accepts one
    // directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTfaInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step. With attachToRoot true, the view is added to
    // root.
    return ViewDataBinding.<FragmentTfaInputVerificationCodeBinding>inflateInternal(inflater, R.layout.fragment_tfa_input_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTfaInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTfaInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the layout params on the layout's root element are not resolved
    // against a container.
    return ViewDataBinding.<FragmentTfaInputVerificationCodeBinding>inflateInternal(inflater, R.layout.fragment_tfa_input_verification_code, null, false, component);
  }

  public static FragmentTfaInputVerificationCodeBinding bind(@NonNull View view) {
    // The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTfaInputVerificationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is this type.
    return (FragmentTfaInputVerificationCodeBinding)bind(component, view, R.layout.fragment_tfa_input_verification_code);
  }
}
