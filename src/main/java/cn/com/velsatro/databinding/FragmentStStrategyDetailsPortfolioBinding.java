/*
 * Declares the data-binding base type for the portfolio layout, exposing linContent, an optional
 * included empty-state binding noData, and rv. Every static factory ends in ViewDataBinding: the
 * inflate overloads call inflateInternal with R.layout.fragment_st_strategy_details_portfolio, and
 * bind calls the library's bind with the same layout ID.
 * FragmentStStrategyDetailsPortfolioBindingImpl is the subclass that fills the fields. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;

public abstract class FragmentStStrategyDetailsPortfolioBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linContent;

  /**
   * Nullable, unlike the other two fields: FragmentStStrategyDetailsPortfolioBindingImpl passes
   * null when the include view is not found in the tree.
   */
  @Nullable
  public final IncludeLayoutNoDataScrollBinding noData;

  @NonNull
  public final RecyclerView rv;

  /**
   * _localFieldCount is the number of observed fields tracked by ViewDataBinding;
   * FragmentStStrategyDetailsPortfolioBindingImpl passes 0.
   */
  protected FragmentStStrategyDetailsPortfolioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linContent, IncludeLayoutNoDataScrollBinding noData,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linContent = linContent;
    this.noData = noData;
    this.rv = rv;
  }

  @NonNull
  public static FragmentStStrategyDetailsPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentStStrategyDetailsPortfolioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The type argument fixes the return type; inflateInternal inflates the layout and returns its
    // binding.
    return ViewDataBinding.<FragmentStStrategyDetailsPortfolioBinding>inflateInternal(inflater, R.layout.fragment_st_strategy_details_portfolio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStStrategyDetailsPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentStStrategyDetailsPortfolioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean nothing is attached, so the caller places the returned root.
    return ViewDataBinding.<FragmentStStrategyDetailsPortfolioBinding>inflateInternal(inflater, R.layout.fragment_st_strategy_details_portfolio, null, false, component);
  }

  @NonNull
  public static FragmentStStrategyDetailsPortfolioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentStStrategyDetailsPortfolioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, so the result is cast to this type.
    return (FragmentStStrategyDetailsPortfolioBinding)bind(component, view, R.layout.fragment_st_strategy_details_portfolio);
  }
}
