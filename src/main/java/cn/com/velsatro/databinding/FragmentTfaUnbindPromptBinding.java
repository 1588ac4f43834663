package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.com.velsatro.R;

/**
 * Exposes a nested LayoutWithdrawalsTempDisabledBinding for the tips layout, alongside tvNext.
 */
public abstract class FragmentTfaUnbindPromptBinding extends ViewDataBinding {
  @NonNull
  public final LayoutWithdrawalsTempDisabledBinding tipsLayout;

  @NonNull
  public final TextView tvNext;

  /**
   * Both fields are final, so the nested binding and tvNext stay fixed for the life of this
   * object.
   */
  protected FragmentTfaUnbindPromptBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutWithdrawalsTempDisabledBinding tipsLayout, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsLayout = tipsLayout;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentTfaUnbindPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTfaUnbindPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated view is added to root.
    return ViewDataBinding.<FragmentTfaUnbindPromptBinding>inflateInternal(inflater, R.layout.fragment_tfa_unbind_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTfaUnbindPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTfaUnbindPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the same layout with no parent.
    return ViewDataBinding.<FragmentTfaUnbindPromptBinding>inflateInternal(inflater, R.layout.fragment_tfa_unbind_prompt, null, false, component);
  }

  public static FragmentTfaUnbindPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTfaUnbindPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id maps to this binding type.
    return (FragmentTfaUnbindPromptBinding)bind(component, view, R.layout.fragment_tfa_unbind_prompt);
  }
}
