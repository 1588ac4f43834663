/*
 * Gives typed access to the views of the activity_tfa_unbind layout through Android data binding.
 * The abstract class holds the five view fields, and every static factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, which creates the concrete
 * subclass. The overloads without a component argument fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads. The fields are set once in the constructor and read by
 * callers after a factory returns.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.com.velsatro.R;

public abstract class ActivityTfaUnbindBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final ImageView ivRegisterTopBg;

  @NonNull
  public final RelativeLayout llRegisterRoot;

  @NonNull
  public final View mStatusBarView;

  /**
   * Holds the binding of an included layout rather than a plain View, so the title's own child
   * views are reached through this object.
   */
  @NonNull
  public final TitleLayoutTransparentBinding titleLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored unchanged
   * in its final field.
   */
  protected ActivityTfaUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragment, ImageView ivRegisterTopBg, RelativeLayout llRegisterRoot,
      View mStatusBarView, TitleLayoutTransparentBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.ivRegisterTopBg = ivRegisterTopBg;
    this.llRegisterRoot = llRegisterRoot;
    this.mStatusBarView = mStatusBarView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityTfaUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTfaUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; either way the returned binding
    // belongs to the layout's own top view.
    return ViewDataBinding.<ActivityTfaUnbindBinding>inflateInternal(inflater, R.layout.activity_tfa_unbind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTfaUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTfaUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false, so the result
    // is never attached to any view.
    return ViewDataBinding.<ActivityTfaUnbindBinding>inflateInternal(inflater, R.layout.activity_tfa_unbind, null, false, component);
  }

  public static ActivityTfaUnbindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTfaUnbindBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for R.layout.activity_tfa_unbind, and its result is then cast to
    // this type.
    return (ActivityTfaUnbindBinding)bind(component, view, R.layout.activity_tfa_unbind);
  }
}
