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
 * Base type for the reset prompt layout. The subclass supplies tvNext from its mapped views.
 */
public abstract class FragmentTfaResetPromptBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNext;

  protected FragmentTfaResetPromptBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentTfaResetPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTfaResetPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, and both use
    // R.layout.fragment_tfa_reset_prompt.
    return ViewDataBinding.<FragmentTfaResetPromptBinding>inflateInternal(inflater, R.layout.fragment_tfa_reset_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTfaResetPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTfaResetPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the root gets no layout params from a container until something
    // adds it.
    return ViewDataBinding.<FragmentTfaResetPromptBinding>inflateInternal(inflater, R.layout.fragment_tfa_reset_prompt, null, false, component);
  }

  public static FragmentTfaResetPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTfaResetPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.fragment_tfa_reset_prompt mapping to this binding type.
    return (FragmentTfaResetPromptBinding)bind(component, view, R.layout.fragment_tfa_reset_prompt);
  }
}
