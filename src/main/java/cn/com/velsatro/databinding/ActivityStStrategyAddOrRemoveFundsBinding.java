/*
 * Declares typed fields for the add or remove funds screen's views under the data binding
 * framework and leaves the binding work to a subclass. Every entry point goes through
 * ViewDataBinding. The inflate overloads call inflateInternal with the
 * activity_st_strategy_add_or_remove_funds layout id, and the bind overloads cast what
 * ViewDataBinding.bind returns for that same id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so each pair shares one code path.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.velsatro.R;
import cn.com.velsatro.view.CurrencyFormatEditText;

public abstract class ActivityStStrategyAddOrRemoveFundsBinding extends ViewDataBinding {
  /**
   * The header and title are included layouts, exposed as their own bindings rather than as raw
   * views.
   */
  @NonNull
  public final LayoutStrategyHeadInfoBinding ctlHead;

  @NonNull
  public final CurrencyFormatEditText etMoney;

  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvMoneyAllocatedTitle;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final TextView tvSl;

  /**
   * Each field is set once here and is final afterwards. _localFieldCount is the number of
   * observable fields the framework tracks for this binding, and
   * ActivityStStrategyAddOrRemoveFundsBindingImpl passes 0.
   */
  protected ActivityStStrategyAddOrRemoveFundsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutStrategyHeadInfoBinding ctlHead, CurrencyFormatEditText etMoney,
      CommonTitleLayoutBinding layoutTitle, TextView tvAvailable, TextView tvCurrency,
      TextView tvMoneyAllocatedTitle, AppCompatTextView tvNext, TextView tvSl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlHead = ctlHead;
    this.etMoney = etMoney;
    this.layoutTitle = layoutTitle;
    this.tvAvailable = tvAvailable;
    this.tvCurrency = tvCurrency;
    this.tvMoneyAllocatedTitle = tvMoneyAllocatedTitle;
    this.tvNext = tvNext;
    this.tvSl = tvSl;
  }

  @NonNull
  public static ActivityStStrategyAddOrRemoveFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the deprecated four-argument overload, so both forms end in the same
    // inflateInternal call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStStrategyAddOrRemoveFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityStStrategyAddOrRemoveFundsBinding>inflateInternal(inflater, R.layout.activity_st_strategy_add_or_remove_funds, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityStStrategyAddOrRemoveFundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attach false, so
    // the root has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStStrategyAddOrRemoveFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStStrategyAddOrRemoveFundsBinding>inflateInternal(inflater, R.layout.activity_st_strategy_add_or_remove_funds, null, false, component);
  }

  @NonNull
  public static ActivityStStrategyAddOrRemoveFundsBinding bind(@NonNull View view) {
    // Binds a root that was already inflated instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStStrategyAddOrRemoveFundsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the framework which binding to build for the view, and the result is
    // cast to this type.
    return (ActivityStStrategyAddOrRemoveFundsBinding)bind(component, view, R.layout.activity_st_strategy_add_or_remove_funds);
  }
}
