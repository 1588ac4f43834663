/*
 * Gives typed access to the fragment container and the included title of the activity_tfa_verify
 * layout through Android data binding. Every static inflate and bind ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, which creates the concrete
 * subclass. The overloads without a component use DataBindingUtil's default component. Both fields
 * are fixed by the constructor.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.com.velsatro.R;

public abstract class ActivityTfaVerifyBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragment;

  /**
   * The binding of the included title layout, through which its child views are reached.
   */
  @NonNull
  public final TitleLayoutTransparentBinding titleLayout;

  protected ActivityTfaVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragment, TitleLayoutTransparentBinding titleLayout) {
    // _localFieldCount is passed straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityTfaVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTfaVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated layout is added to root before the binding is returned.
    return ViewDataBinding.<ActivityTfaVerifyBinding>inflateInternal(inflater, R.layout.activity_tfa_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTfaVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTfaVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, unlike the four-argument form.
    return ViewDataBinding.<ActivityTfaVerifyBinding>inflateInternal(inflater, R.layout.activity_tfa_verify, null, false, component);
  }

  public static ActivityTfaVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTfaVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind for R.layout.activity_tfa_verify is cast to this type.
    return (ActivityTfaVerifyBinding)bind(component, view, R.layout.activity_tfa_verify);
  }
}
