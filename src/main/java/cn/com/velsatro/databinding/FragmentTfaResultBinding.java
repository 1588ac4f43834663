package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.com.velsatro.R;

/**
 * This binding has no named views, so it exposes only the root through the base class.
 */
public abstract class FragmentTfaResultBinding extends ViewDataBinding {
  protected FragmentTfaResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is passed straight through. The subclass passes 0, so no observable
    // fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTfaResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTfaResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the only inflate path that takes a parent. attachToRoot decides whether the view is
    // added to root.
    return ViewDataBinding.<FragmentTfaResultBinding>inflateInternal(inflater, R.layout.fragment_tfa_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTfaResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTfaResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and never attaches the view.
    return ViewDataBinding.<FragmentTfaResultBinding>inflateInternal(inflater, R.layout.fragment_tfa_result, null, false, component);
  }

  public static FragmentTfaResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTfaResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id maps to this binding type.
    return (FragmentTfaResultBinding)bind(component, view, R.layout.fragment_tfa_result);
  }
}
