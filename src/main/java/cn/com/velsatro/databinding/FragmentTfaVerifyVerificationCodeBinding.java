/*
 * Holds typed references to the six views of the fragment_tfa_verify_verification_code layout,
 * including the code EditText and the send-code and next text views. It provides static inflate
 * and bind factories for that layout. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass the
 * fragment_tfa_verify_verification_code layout id to ViewDataBinding, which creates the concrete
 * binding. The protected constructor is the only place the final fields are set, so a subclass
 * must hand over each view.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTfaVerifyVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvSendCode;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVerifyCode;

  /**
   * The parent receives the component, the root and the observed-field count unchanged; the
   * subclass shown passes 0.
   */
  protected FragmentTfaVerifyVerificationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etVerifyCode, LinearLayout linearLayout3,
      AppCompatTextView tvNext, AppCompatTextView tvSendCode, AppCompatTextView tvTitle,
      AppCompatTextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVerifyCode = etVerifyCode;
    this.linearLayout3 = linearLayout3;
    this.tvNext = tvNext;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
    this.tvVerifyCode = tvVerifyCode;
  }

  @NonNull
  public static FragmentTfaVerifyVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view joins root only when attachToRoot is true, and root may be null when it is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTfaVerifyVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given component and returns the binding already
    // typed to this class.
    return ViewDataBinding.<FragmentTfaVerifyVerificationCodeBinding>inflateInternal(inflater, cn.com.velsatro.R.layout.fragment_tfa_verify_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTfaVerifyVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTfaVerifyVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout parameters come from the layout alone, and the caller must attach
    // the returned root.
    return ViewDataBinding.<FragmentTfaVerifyVerificationCodeBinding>inflateInternal(inflater, cn.com.velsatro.R.layout.fragment_tfa_verify_verification_code, null, false, component);
  }

  public static FragmentTfaVerifyVerificationCodeBinding bind(@NonNull View view) {
    // Uses the default component, so the binding is found or created through DataBindingUtil's
    // global setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTfaVerifyVerificationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_tfa_verify_verification_code.
    return (FragmentTfaVerifyVerificationCodeBinding)bind(component, view, cn.com.velsatro.R.layout.fragment_tfa_verify_verification_code);
  }
}
