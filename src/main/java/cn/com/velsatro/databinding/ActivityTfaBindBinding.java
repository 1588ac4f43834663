package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import cn.com.velsatro.R;

/**
 * Abstract base for activity_tfa_bind. The concrete subclass fills these fields through the
 * protected constructor.
 */
public abstract class ActivityTfaBindBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final ImageView ivRegisterTopBg;

  @NonNull
  public final View mStatusBarView;

  /**
   * The included title is held as its binding, not as a View.
   */
  @NonNull
  public final TitleLayoutTransparentBinding titleLayout;

  protected ActivityTfaBindBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragment, ImageView ivRegisterTopBg, View mStatusBarView, TitleLayoutTransparentBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.ivRegisterTopBg = ivRegisterTopBg;
    this.mStatusBarView = mStatusBarView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityTfaBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil; the overloads that take a
    // component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTfaBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTfaBindBinding>inflateInternal(inflater, R.layout.activity_tfa_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTfaBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTfaBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTfaBindBinding>inflateInternal(inflater, R.layout.activity_tfa_bind, null, false, component);
  }

  /**
   * Binds an already inflated view. The cast assumes the view came from activity_tfa_bind.
   */
  public static ActivityTfaBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTfaBindBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTfaBindBinding)bind(component, view, R.layout.activity_tfa_bind);
  }
}
