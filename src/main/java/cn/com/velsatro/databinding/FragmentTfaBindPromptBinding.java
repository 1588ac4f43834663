package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.com.velsatro.R;
import cn.com.velsatro.common.view.custom.LinkSpanTextView;

/**
 * Base binding for fragment_tfa_bind_prompt. tvPromptBottom is a LinkSpanTextView, so the layout
 * must declare that class or the subclass cast fails.
 */
public abstract class FragmentTfaBindPromptBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final Group groupTop;

  @NonNull
  public final TextView tvLinkDesc;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final LinkSpanTextView tvPromptBottom;

  /**
   * Each field is final and assigned once, directly from the views the subclass extracts.
   */
  protected FragmentTfaBindPromptBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelect, Group groupTop, TextView tvLinkDesc, TextView tvNext, LinkSpanTextView tvPromptBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.groupTop = groupTop;
    this.tvLinkDesc = tvLinkDesc;
    this.tvNext = tvNext;
    this.tvPromptBottom = tvPromptBottom;
  }

  @NonNull
  public static FragmentTfaBindPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTfaBindPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step. With attachToRoot true, the result is added
    // to root.
    return ViewDataBinding.<FragmentTfaBindPromptBinding>inflateInternal(inflater, R.layout.fragment_tfa_bind_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTfaBindPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTfaBindPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the layout params on the layout's root element are not resolved
    // against a container.
    return ViewDataBinding.<FragmentTfaBindPromptBinding>inflateInternal(inflater, R.layout.fragment_tfa_bind_prompt, null, false, component);
  }

  public static FragmentTfaBindPromptBinding bind(@NonNull View view) {
    // The view must be the root of fragment_tfa_bind_prompt.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTfaBindPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (FragmentTfaBindPromptBinding)bind(component, view, R.layout.fragment_tfa_bind_prompt);
  }
}
