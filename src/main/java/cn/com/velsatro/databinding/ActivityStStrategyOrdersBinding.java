/*
 * Declares typed, non-null handles to the views of the strategy orders layout, one bindable click
 * listener, and static factories that inflate that layout or attach to an existing copy. Every
 * factory ends in the library's inflateInternal or bind call with
 * R.layout.activity_st_strategy_orders. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the fields through the
 * constructor and supplies setOnClickListener, which stores mOnClickListener and schedules it onto
 * the views.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.velsatro.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * The fields are final and set once in the constructor, so they keep pointing at the views found
 * at inflate or bind time.
 */
public abstract class ActivityStStrategyOrdersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlBottom;

  @NonNull
  public final ShapeConstraintLayout ctlHead;

  @NonNull
  public final ConstraintLayout ctlMain;

  @NonNull
  public final Guideline guidelineTV50;

  /**
   * Holds the binding of the included title layout rather than a single view; the title's children
   * are reached through that binding's own fields.
   */
  @NonNull
  public final StCommonTitleLayoutBinding includeTitle;

  @NonNull
  public final ImageView ivArrowEnd;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEquity;

  @NonNull
  public final TextView tvInvestment;

  @NonNull
  public final TextView tvInvestmentTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final TextView tvPnL;

  @NonNull
  public final TextView tvPnLTitle;

  @NonNull
  public final TextView tvRoi;

  @NonNull
  public final TextView tvRoiTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters come in alphabetical order of field name, and a subclass passes its views
   * positionally in exactly this order. _localFieldCount is the number of observable fields the
   * superclass tracks.
   */
  protected ActivityStStrategyOrdersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ctlBottom, ShapeConstraintLayout ctlHead,
      ConstraintLayout ctlMain, Guideline guidelineTV50, StCommonTitleLayoutBinding includeTitle,
      ImageView ivArrowEnd, AppCompatImageView ivCollect, ShapeableImageView ivHead,
      AppBarLayout mAppBarLayout, CoordinatorLayout mCoordinatorLayout, TabLayout mTabLayout,
      ViewPager2 mViewPager, TextView tvAccount, TextView tvCurrency, TextView tvDate,
      TextView tvEquity, TextView tvInvestment, TextView tvInvestmentTitle, TextView tvName,
      ShapeTextView tvNext, TextView tvPnL, TextView tvPnLTitle, TextView tvRoi,
      TextView tvRoiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlBottom = ctlBottom;
    this.ctlHead = ctlHead;
    this.ctlMain = ctlMain;
    this.guidelineTV50 = guidelineTV50;
    this.includeTitle = includeTitle;
    this.ivArrowEnd = ivArrowEnd;
    this.ivCollect = ivCollect;
    this.ivHead = ivHead;
    this.mAppBarLayout = mAppBarLayout;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.tvAccount = tvAccount;
    this.tvCurrency = tvCurrency;
    this.tvDate = tvDate;
    this.tvEquity = tvEquity;
    this.tvInvestment = tvInvestment;
    this.tvInvestmentTitle = tvInvestmentTitle;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvPnL = tvPnL;
    this.tvPnLTitle = tvPnLTitle;
    this.tvRoi = tvRoi;
    this.tvRoiTitle = tvRoiTitle;
  }

  /**
   * Abstract so that the implementation can both store the listener and mark its own dirty bit
   * before rebinding.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the listener last set, or null before any call.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityStStrategyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that supplies the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStStrategyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller attaches it, for example through setContentView.
    return ViewDataBinding.<ActivityStStrategyOrdersBinding>inflateInternal(inflater, R.layout.activity_st_strategy_orders, null, false, component);
  }

  @NonNull
  public static ActivityStStrategyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStStrategyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityStStrategyOrdersBinding>inflateInternal(inflater, R.layout.activity_st_strategy_orders, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStStrategyOrdersBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStStrategyOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast; the layout id tells the library which
    // binding to build for the view.
    return (ActivityStStrategyOrdersBinding)bind(component, view, R.layout.activity_st_strategy_orders);
  }
}
