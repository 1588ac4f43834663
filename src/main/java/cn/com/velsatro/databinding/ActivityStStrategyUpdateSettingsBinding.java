/*
 * Gives typed, non-null access to the views of the strategy update settings layout, and to four
 * included layouts held as their own bindings. Static factories inflate that layout or attach to
 * an existing copy. No bindable variables are declared, so the class only stores references. Every
 * factory routes to inflateInternal or bind with R.layout.activity_st_strategy_update_settings,
 * and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.velsatro.R;

/**
 * Abstract: a subclass locates the views and passes them to the constructor.
 */
public abstract class ActivityStStrategyUpdateSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbLotRoundUp;

  @NonNull
  public final ConstraintLayout clRiskManagement;

  @NonNull
  public final ConstraintLayout clSwitch;

  @NonNull
  public final AppCompatImageView ivLotRoundUpTip;

  /**
   * The layout* fields are nested bindings for included layouts; their inner views are reached
   * through them, not through this class.
   */
  @NonNull
  public final LayoutStrategyCopymodeInvestmentBinding layoutStrategyCopyMode;

  @NonNull
  public final LayoutStrategyHeadInfoBinding layoutStrategyHeader;

  @NonNull
  public final LayoutStrategyRiskManagementBinding layoutStrategyRiskManagement;

  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llLotRoundUp;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvLotRoundUp;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Parameters follow alphabetical field order. A subclass must pass its views in exactly this
   * sequence, because a swap between neighbouring parameters of the same type, such as the two
   * LinearLayouts or two TextViews, would still compile.
   */
  protected ActivityStStrategyUpdateSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbLotRoundUp, ConstraintLayout clRiskManagement,
      ConstraintLayout clSwitch, AppCompatImageView ivLotRoundUpTip,
      LayoutStrategyCopymodeInvestmentBinding layoutStrategyCopyMode,
      LayoutStrategyHeadInfoBinding layoutStrategyHeader,
      LayoutStrategyRiskManagementBinding layoutStrategyRiskManagement,
      CommonTitleLayoutBinding layoutTitle, LinearLayout llContainer, LinearLayout llLotRoundUp,
      NestedScrollView nestedScrollView, TextView tvLotRoundUp, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLotRoundUp = cbLotRoundUp;
    this.clRiskManagement = clRiskManagement;
    this.clSwitch = clSwitch;
    this.ivLotRoundUpTip = ivLotRoundUpTip;
    this.layoutStrategyCopyMode = layoutStrategyCopyMode;
    this.layoutStrategyHeader = layoutStrategyHeader;
    this.layoutStrategyRiskManagement = layoutStrategyRiskManagement;
    this.layoutTitle = layoutTitle;
    this.llContainer = llContainer;
    this.llLotRoundUp = llLotRoundUp;
    this.nestedScrollView = nestedScrollView;
    this.tvLotRoundUp = tvLotRoundUp;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static ActivityStStrategyUpdateSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStStrategyUpdateSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root for the caller to attach.
    return ViewDataBinding.<ActivityStStrategyUpdateSettingsBinding>inflateInternal(inflater, R.layout.activity_st_strategy_update_settings, null, false, component);
  }

  @NonNull
  public static ActivityStStrategyUpdateSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the view to root; false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStStrategyUpdateSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStStrategyUpdateSettingsBinding>inflateInternal(inflater, R.layout.activity_st_strategy_update_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStStrategyUpdateSettingsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStStrategyUpdateSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast; the layout id tells the library which
    // binding to build.
    return (ActivityStStrategyUpdateSettingsBinding)bind(component, view, R.layout.activity_st_strategy_update_settings);
  }
}
