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
 * Base binding for dialog_tp_sl_confirmation. The four TextViews are final and set once in the
 * constructor from the views the subclass maps.
 */
public abstract class DialogTpSlConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvValueStopLoss;

  @NonNull
  public final TextView tvValueTakeProfit;

  protected DialogTpSlConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvConfirm, TextView tvValueStopLoss, TextView tvValueTakeProfit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvValueStopLoss = tvValueStopLoss;
    this.tvValueTakeProfit = tvValueTakeProfit;
  }

  @NonNull
  public static DialogTpSlConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. Only the deprecated overload accepts a
    // component directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTpSlConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step. With attachToRoot true, the
    // inflated view is added to root.
    return ViewDataBinding.<DialogTpSlConfirmationBinding>inflateInternal(inflater, R.layout.dialog_tp_sl_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTpSlConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTpSlConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout params on the layout's root element are not resolved against a
    // container.
    return ViewDataBinding.<DialogTpSlConfirmationBinding>inflateInternal(inflater, R.layout.dialog_tp_sl_confirmation, null, false, component);
  }

  public static DialogTpSlConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTpSlConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The cast assumes the binding found for that layout
    // id is of this type.
    return (DialogTpSlConfirmationBinding)bind(component, view, R.layout.dialog_tp_sl_confirmation);
  }
}
