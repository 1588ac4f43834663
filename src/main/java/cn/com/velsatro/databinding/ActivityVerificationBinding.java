/*
 * Declares the typed fields of the data-binding class for activity_verification, plus inflate and
 * bind entry points that delegate to ViewDataBinding. The inflate overloads pass the layout id to
 * inflateInternal, and bind hands an existing view to ViewDataBinding.bind with the same id. The
 * runtime then builds the concrete binding that fills these fields. Overloads without a component
 * argument use DataBindingUtil's default component.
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

import cn.com.velsatro.R;

public abstract class ActivityVerificationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TitleLayoutTransparentBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvSendCode;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVerifyCode;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed
   * unchanged to ViewDataBinding.
   */
  protected ActivityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etVerifyCode, LinearLayout linearLayout3, TitleLayoutTransparentBinding titleLayout,
      AppCompatTextView tvNext, AppCompatTextView tvSendCode, AppCompatTextView tvTitle,
      AppCompatTextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVerifyCode = etVerifyCode;
    this.linearLayout3 = linearLayout3;
    this.titleLayout = titleLayout;
    this.tvNext = tvNext;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
    this.tvVerifyCode = tvVerifyCode;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot decide whether the inflated view is added to root, and the generic
    // call returns the result already typed as this class.
    return ViewDataBinding.<ActivityVerificationBinding>inflateInternal(inflater, R.layout.activity_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the inflated view gets no layout parameters from any parent.
    return ViewDataBinding.<ActivityVerificationBinding>inflateInternal(inflater, R.layout.activity_verification, null, false, component);
  }

  public static ActivityVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for the view. The result comes back
    // as a ViewDataBinding and is cast here.
    return (ActivityVerificationBinding)bind(component, view, R.layout.activity_verification);
  }
}
