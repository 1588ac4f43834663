package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.com.velsatro.R;

/**
 * Base binding for fragment_tfa_otp. It exposes the code field, the send-code action, a constraint
 * Group and several labels.
 */
public abstract class FragmentTfaOtpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNumber;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * numberGroup is a ConstraintLayout Group. Changing its visibility changes the visibility of the
   * views it references.
   */
  @NonNull
  public final Group numberGroup;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOtpTitle;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is final and assigned once, from the views supplied by the subclass.
   */
  protected FragmentTfaOtpBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clNumber, EditText etVerifyCode, Group numberGroup, TextView tvNext, TextView tvOtpTitle, TextView tvSendCode, TextView tvStep2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNumber = clNumber;
    this.etVerifyCode = etVerifyCode;
    this.numberGroup = numberGroup;
    this.tvNext = tvNext;
    this.tvOtpTitle = tvOtpTitle;
    this.tvSendCode = tvSendCode;
    this.tvStep2 = tvStep2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentTfaOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTfaOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds together. With attachToRoot true, the view is also added
    // to root.
    return ViewDataBinding.<FragmentTfaOtpBinding>inflateInternal(inflater, R.layout.fragment_tfa_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTfaOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTfaOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the layout params on the layout's root element are not resolved
    // against a container.
    return ViewDataBinding.<FragmentTfaOtpBinding>inflateInternal(inflater, R.layout.fragment_tfa_otp, null, false, component);
  }

  public static FragmentTfaOtpBinding bind(@NonNull View view) {
    // The view must be the root of fragment_tfa_otp.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTfaOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is this type.
    return (FragmentTfaOtpBinding)bind(component, view, R.layout.fragment_tfa_otp);
  }
}
