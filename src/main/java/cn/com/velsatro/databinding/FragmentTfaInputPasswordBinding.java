package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.com.velsatro.R;

/**
 * Base binding for fragment_tfa_input_password. It exposes the password field, its show toggle,
 * the container and the next button.
 */
public abstract class FragmentTfaInputPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNumber;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final TextView tvNext;

  /**
   * The fields are final, so the views are fixed for the life of the binding.
   */
  protected FragmentTfaInputPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clNumber, EditText etPwd, ImageView ivShowPwd, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNumber = clNumber;
    this.etPwd = etPwd;
    this.ivShowPwd = ivShowPwd;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentTfaInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. Only the deprecated overload accepts a
    // component directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTfaInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds together. With attachToRoot true, the view is also added
    // to root.
    return ViewDataBinding.<FragmentTfaInputPasswordBinding>inflateInternal(inflater, R.layout.fragment_tfa_input_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTfaInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTfaInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the layout params on the layout's root element are not resolved
    // against a container.
    return ViewDataBinding.<FragmentTfaInputPasswordBinding>inflateInternal(inflater, R.layout.fragment_tfa_input_password, null, false, component);
  }

  public static FragmentTfaInputPasswordBinding bind(@NonNull View view) {
    // The view must be the root of fragment_tfa_input_password.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTfaInputPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is this type.
    return (FragmentTfaInputPasswordBinding)bind(component, view, R.layout.fragment_tfa_input_password);
  }
}
