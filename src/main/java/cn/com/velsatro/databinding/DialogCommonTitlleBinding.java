/*
 * Declares the data-binding type for the common titled dialog layout, exposing its container and
 * four AppCompatTextViews as fields. Unlike the view-binding classes, it does no lookups itself:
 * every inflate and bind overload ends in a ViewDataBinding static that creates the instance for
 * R.layout.dialog_common_titlle. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The deprecated ones let the caller supply the component.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.velsatro.R;

/**
 * Abstract, so instances come only from the ViewDataBinding factory methods used below, never from
 * direct construction here.
 */
public abstract class DialogCommonTitlleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTakeProfit;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of observed
   * variables. The view fields are plain assignments.
   */
  protected DialogCommonTitlleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTakeProfit, AppCompatTextView tvCancel, AppCompatTextView tvConfirm,
      AppCompatTextView tvDesc, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTakeProfit = llTakeProfit;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommonTitlleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the view-binding classes, attachToParent goes straight to the library, which performs
    // the attach itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonTitlleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonTitlleBinding>inflateInternal(inflater, R.layout.dialog_common_titlle, parent, attachToParent, component);
  }

  @NonNull
  public static DialogCommonTitlleBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload routes through the deprecated one with the default component, so both
    // share one inflation path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonTitlleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonTitlleBinding>inflateInternal(inflater, R.layout.dialog_common_titlle, null, false, component);
  }

  @NonNull
  public static DialogCommonTitlleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonTitlleBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns ViewDataBinding, so this cast to the layout's binding type relies
    // on the layout id matching this class.
    return (DialogCommonTitlleBinding)bind(component, view, R.layout.dialog_common_titlle);
  }
}
