/*
 * Declares the data binding base for the strategy details screen, with one final field for each
 * view that has an id. These include the app bar, tabs, pager, symbol list, avatar, and the texts
 * for copiers, profit sharing, risk and return. A subclass fills the fields through the protected
 * constructor. Callers obtain instances only through the static inflate and bind methods, each of
 * which resolves to ViewDataBinding with the activity_st_strategy_details layout id. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.velsatro.R;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityStStrategyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final AppCompatImageView ivArrowHighestReturn;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final ImageView ivSymbolQues;

  /**
   * The title bar is an included layout exposed through its own binding, so its views are reached
   * as fields of layoutTitle.
   */
  @NonNull
  public final StCommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final ConstraintLayout linManage;

  @NonNull
  public final LinearLayout linProfitSharing;

  @NonNull
  public final LinearLayout linRisk;

  /**
   * line1 and line2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * A view in the layout whose id is rootView, not the binding's root. getRoot() returns the _root
   * passed to the superclass constructor.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSymbol;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvAboutTitle;

  @NonNull
  public final AppCompatTextView tvCopiers;

  @NonNull
  public final AppCompatTextView tvCopiersKey;

  @NonNull
  public final ShapeTextView tvCopy;

  @NonNull
  public final ExpandableTextView tvIntro;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final AppCompatTextView tvProfitSharing;

  @NonNull
  public final TextView tvProfitSharingKey;

  @NonNull
  public final AppCompatTextView tvProvider;

  @NonNull
  public final AppCompatTextView tvProviderDesc;

  @NonNull
  public final AppCompatTextView tvRisk;

  @NonNull
  public final TextView tvRiskKey;

  @NonNull
  public final TextView tvRoi;

  @NonNull
  public final TextView tvRoiKey;

  @NonNull
  public final TextView tvStrategyNo;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Each argument is stored in the field of the same name. _root becomes the binding's root, and
   * _localFieldCount tells the framework how many observable fields it tracks.
   */
  protected ActivityStStrategyDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, ConstraintLayout clUserInfo,
      AppCompatImageView ivArrowHighestReturn, CircleImageView ivAvatar,
      AppCompatImageView ivCollect, ImageView ivSymbolQues, StCommonTitleLayoutBinding layoutTitle,
      ConstraintLayout linManage, LinearLayout linProfitSharing, LinearLayout linRisk, View line1,
      View line2, LinearLayout rootView, RecyclerView rvSymbol, TabLayout tabLayout,
      AppCompatTextView tvAboutTitle, AppCompatTextView tvCopiers, AppCompatTextView tvCopiersKey,
      ShapeTextView tvCopy, ExpandableTextView tvIntro, ShapeTextView tvNext, TextView tvNick,
      AppCompatTextView tvProfitSharing, TextView tvProfitSharingKey, AppCompatTextView tvProvider,
      AppCompatTextView tvProviderDesc, AppCompatTextView tvRisk, TextView tvRiskKey, TextView tvRoi,
      TextView tvRoiKey, TextView tvStrategyNo, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.clUserInfo = clUserInfo;
    this.ivArrowHighestReturn = ivArrowHighestReturn;
    this.ivAvatar = ivAvatar;
    this.ivCollect = ivCollect;
    this.ivSymbolQues = ivSymbolQues;
    this.layoutTitle = layoutTitle;
    this.linManage = linManage;
    this.linProfitSharing = linProfitSharing;
    this.linRisk = linRisk;
    this.line1 = line1;
    this.line2 = line2;
    this.rootView = rootView;
    this.rvSymbol = rvSymbol;
    this.tabLayout = tabLayout;
    this.tvAboutTitle = tvAboutTitle;
    this.tvCopiers = tvCopiers;
    this.tvCopiersKey = tvCopiersKey;
    this.tvCopy = tvCopy;
    this.tvIntro = tvIntro;
    this.tvNext = tvNext;
    this.tvNick = tvNick;
    this.tvProfitSharing = tvProfitSharing;
    this.tvProfitSharingKey = tvProfitSharingKey;
    this.tvProvider = tvProvider;
    this.tvProviderDesc = tvProviderDesc;
    this.tvRisk = tvRisk;
    this.tvRiskKey = tvRiskKey;
    this.tvRoi = tvRoi;
    this.tvRoiKey = tvRoiKey;
    this.tvStrategyNo = tvStrategyNo;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityStStrategyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the deprecated four-argument overload with the default component, so both forms
    // share one inflateInternal call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStStrategyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityStStrategyDetailsBinding>inflateInternal(inflater, R.layout.activity_st_strategy_details, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityStStrategyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attach false,
    // leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStStrategyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the inflated root gets no parent layout params.
    return ViewDataBinding.<ActivityStStrategyDetailsBinding>inflateInternal(inflater, R.layout.activity_st_strategy_details, null, false, component);
  }

  public static ActivityStStrategyDetailsBinding bind(@NonNull View view) {
    // For a root already inflated from activity_st_strategy_details. The overload below passes
    // that layout id so the framework can build the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStStrategyDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The framework picks the binding from the layout id, and the result is cast to this type.
    return (ActivityStStrategyDetailsBinding)bind(component, view, R.layout.activity_st_strategy_details);
  }
}
