/*
 * Holds typed references to the eight views of the fragment_tfa_verify layout and offers static
 * factories that create a binding for it or attach one to an existing view. Each inflate or bind
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the matching deprecated overload. That overload hands the fragment_tfa_verify layout id to
 * ViewDataBinding, which builds the concrete binding. The fields are final and set only by the
 * protected constructor, so a subclass must supply every view when it calls it.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.velsatro.common.view.custom.LinkSpanTextView;

public abstract class FragmentTfaVerifyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etVerifyCode;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final AppCompatTextView tvAuthenticatorCodeTitle;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvPaste;

  @NonNull
  public final LinkSpanTextView tvResetMethods;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVerifyCode;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass shown passes 0, since it
   * observes no fields.
   */
  protected FragmentTfaVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etVerifyCode, LinearLayout linearLayout3,
      AppCompatTextView tvAuthenticatorCodeTitle, AppCompatTextView tvNext,
      AppCompatTextView tvPaste, LinkSpanTextView tvResetMethods, AppCompatTextView tvTitle,
      AppCompatTextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVerifyCode = etVerifyCode;
    this.linearLayout3 = linearLayout3;
    this.tvAuthenticatorCodeTitle = tvAuthenticatorCodeTitle;
    this.tvNext = tvNext;
    this.tvPaste = tvPaste;
    this.tvResetMethods = tvResetMethods;
    this.tvTitle = tvTitle;
    this.tvVerifyCode = tvVerifyCode;
  }

  @NonNull
  public static FragmentTfaVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is attached to root only when attachToRoot is true; root may be null
    // otherwise.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTfaVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates fragment_tfa_verify with the chosen component and
    // returns the binding typed to this class.
    return ViewDataBinding.<FragmentTfaVerifyBinding>inflateInternal(inflater, cn.com.velsatro.R.layout.fragment_tfa_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTfaVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // The call resolves to the Object-component overload below, not to the three-argument one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTfaVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root has no parent, so the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentTfaVerifyBinding>inflateInternal(inflater, cn.com.velsatro.R.layout.fragment_tfa_verify, null, false, component);
  }

  public static FragmentTfaVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTfaVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view; the cast holds
    // only if the view came from fragment_tfa_verify.
    return (FragmentTfaVerifyBinding)bind(component, view, cn.com.velsatro.R.layout.fragment_tfa_verify);
  }
}
