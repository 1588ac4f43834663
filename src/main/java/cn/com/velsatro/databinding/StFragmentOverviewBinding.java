/*
 * Turns the st_fragment_overview layout into a typed holder of its views, so callers reach each
 * widget through a final field instead of repeated ID lookups. Control runs one way. Either
 * inflate overload builds the view tree and hands its root to bind. bind resolves every required
 * child by resource ID under that root, and it calls the private constructor only once all of them
 * are found. Three included sub-layouts are bound through their own binding classes, so their
 * children are reached one level down. A missing ID stops the whole bind with a
 * NullPointerException naming that ID, and no partial binding is ever returned.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.velsatro.R;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds references only and keeps no other state. Each bind call makes a new instance over the
 * views it is given, so two bindings made over the same root share the same widget objects.
 */
public final class StFragmentOverviewBinding implements ViewBinding {
  /**
   * Root of the bound tree, stored after bind casts it to LinearLayout. It is private, so callers
   * reach it only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null for the life of the object, because bind constructs an
   * instance only after each lookup has succeeded. The fields are final, so a binding can never be
   * repointed at a different tree.
   */
  @NonNull
  public final ConstraintLayout clCopyTradeNow;

  /**
   * A ConstraintLayout Group holds no views of its own: visibility set on it applies to the views
   * it references in the layout, so the two asset groups below toggle whole sets of views at once.
   */
  @NonNull
  public final Group groupAssetsNotZero;

  @NonNull
  public final Group groupAssetsZero;

  @NonNull
  public final Group groupFloat;

  @NonNull
  public final ImageView ivCopyTradeArrow;

  @NonNull
  public final ImageView ivCopyTradingFloat;

  @NonNull
  public final ImageView ivCopyTradingQues;

  @NonNull
  public final ImageView ivManualTradingFloat;

  @NonNull
  public final ImageView ivManualTradingQues;

  /**
   * Binding of an included layout rather than a single view; its own fields reach that include's
   * children. maintenanceLayout and tabGroup below follow the same pattern.
   */
  @NonNull
  public final IncludeCopytradingLayoutBinding layoutCopyTrading;

  @NonNull
  public final LinearLayout layoutTotalAssets;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final CardView mBannerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final LayoutMaintenanceBinding maintenanceLayout;

  @NonNull
  public final StProductGroupTabBinding tabGroup;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout topInfo;

  @NonNull
  public final TextView tvCopyNow;

  @NonNull
  public final TextView tvCopyTradingAccount;

  @NonNull
  public final TextView tvCopyTradingAssets;

  @NonNull
  public final TextView tvCopyTradingDesc;

  @NonNull
  public final TextView tvCopyTradingFloatPnl;

  @NonNull
  public final TextView tvCopyTradingTag;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final ShapeTextView tvDeposit;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvManualTradingAssets;

  @NonNull
  public final TextView tvManualTradingDesc;

  @NonNull
  public final TextView tvManualTradingFloatPnl;

  @NonNull
  public final TextView tvTotalAssets;

  @NonNull
  public final TextView tvTotalAssetsDesc;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which already guarantees non-null arguments. It
   * stores each argument as given, without checking it again.
   */
  private StFragmentOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCopyTradeNow, @NonNull Group groupAssetsNotZero,
      @NonNull Group groupAssetsZero, @NonNull Group groupFloat, @NonNull ImageView ivCopyTradeArrow,
      @NonNull ImageView ivCopyTradingFloat, @NonNull ImageView ivCopyTradingQues,
      @NonNull ImageView ivManualTradingFloat, @NonNull ImageView ivManualTradingQues,
      @NonNull IncludeCopytradingLayoutBinding layoutCopyTrading,
      @NonNull LinearLayout layoutTotalAssets, @NonNull Banner mBanner,
      @NonNull CardView mBannerView, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull LayoutMaintenanceBinding maintenanceLayout, @NonNull StProductGroupTabBinding tabGroup,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout topInfo, @NonNull TextView tvCopyNow,
      @NonNull TextView tvCopyTradingAccount, @NonNull TextView tvCopyTradingAssets,
      @NonNull TextView tvCopyTradingDesc, @NonNull TextView tvCopyTradingFloatPnl,
      @NonNull TextView tvCopyTradingTag, @NonNull TextView tvCurrency,
      @NonNull ShapeTextView tvDeposit, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvManualTradingAssets, @NonNull TextView tvManualTradingDesc,
      @NonNull TextView tvManualTradingFloatPnl, @NonNull TextView tvTotalAssets,
      @NonNull TextView tvTotalAssetsDesc, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clCopyTradeNow = clCopyTradeNow;
    this.groupAssetsNotZero = groupAssetsNotZero;
    this.groupAssetsZero = groupAssetsZero;
    this.groupFloat = groupFloat;
    this.ivCopyTradeArrow = ivCopyTradeArrow;
    this.ivCopyTradingFloat = ivCopyTradingFloat;
    this.ivCopyTradingQues = ivCopyTradingQues;
    this.ivManualTradingFloat = ivManualTradingFloat;
    this.ivManualTradingQues = ivManualTradingQues;
    this.layoutCopyTrading = layoutCopyTrading;
    this.layoutTotalAssets = layoutTotalAssets;
    this.mBanner = mBanner;
    this.mBannerView = mBannerView;
    this.mRefreshLayout = mRefreshLayout;
    this.maintenanceLayout = maintenanceLayout;
    this.tabGroup = tabGroup;
    this.tabLayout = tabLayout;
    this.topInfo = topInfo;
    this.tvCopyNow = tvCopyNow;
    this.tvCopyTradingAccount = tvCopyTradingAccount;
    this.tvCopyTradingAssets = tvCopyTradingAssets;
    this.tvCopyTradingDesc = tvCopyTradingDesc;
    this.tvCopyTradingFloatPnl = tvCopyTradingFloatPnl;
    this.tvCopyTradingTag = tvCopyTradingTag;
    this.tvCurrency = tvCurrency;
    this.tvDeposit = tvDeposit;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvManualTradingAssets = tvManualTradingAssets;
    this.tvManualTradingDesc = tvManualTradingDesc;
    this.tvManualTradingFloatPnl = tvManualTradingFloatPnl;
    this.tvTotalAssets = tvTotalAssets;
    this.tvTotalAssetsDesc = tvTotalAssetsDesc;
    this.viewPager = viewPager;
  }

  /**
   * Returns the exact view passed to bind, typed as LinearLayout because bind casts it. This is
   * the view to attach or return as content, not any of the fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters from the layout file are not resolved
   * against any container, and the tree is left detached.
   */
  @NonNull
  public static StFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the inflated root, and bind would then search the wrong view. The parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.st_fragment_overview, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child. This path needs a non-null parent.
      parent.addView(root);
    }
    // bind does all the lookups, so inflate and bind give identical results for the same tree.
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order. The first null ends the search, so later IDs are
   * never checked. The root must be a LinearLayout, because it is cast when the binding is built.
   */
  @NonNull
  public static StFragmentOverviewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is read after the labelled block only when a
    // break has left that block.
    int id;
    // Labelled block used as a forward jump. A break skips to the error code below, while normal
    // completion never reaches it because the block ends in a return.
    missingId: {
      id = R.id.clCopyTradeNow;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The generic result is cast to the declared type, so a view with this ID but
      // another class fails with ClassCastException rather than null.
      ConstraintLayout clCopyTradeNow = ViewBindings.findChildViewById(rootView, id);
      if (clCopyTradeNow == null) {
        break missingId;
      }

      id = R.id.groupAssetsNotZero;
      Group groupAssetsNotZero = ViewBindings.findChildViewById(rootView, id);
      if (groupAssetsNotZero == null) {
        break missingId;
      }

      id = R.id.groupAssetsZero;
      Group groupAssetsZero = ViewBindings.findChildViewById(rootView, id);
      if (groupAssetsZero == null) {
        break missingId;
      }

      id = R.id.groupFloat;
      Group groupFloat = ViewBindings.findChildViewById(rootView, id);
      if (groupFloat == null) {
        break missingId;
      }

      // Resource names here mix snake_case and camelCase, but the field names are always
      // camelCase. For example, iv_copy_trade_arrow maps to ivCopyTradeArrow. Search the layout by
      // the resource name, not the field name.
      id = R.id.iv_copy_trade_arrow;
      ImageView ivCopyTradeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyTradeArrow == null) {
        break missingId;
      }

      id = R.id.ivCopyTradingFloat;
      ImageView ivCopyTradingFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyTradingFloat == null) {
        break missingId;
      }

      id = R.id.iv_copy_trading_ques;
      ImageView ivCopyTradingQues = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyTradingQues == null) {
        break missingId;
      }

      id = R.id.ivManualTradingFloat;
      ImageView ivManualTradingFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivManualTradingFloat == null) {
        break missingId;
      }

      id = R.id.iv_manual_trading_ques;
      ImageView ivManualTradingQues = ViewBindings.findChildViewById(rootView, id);
      if (ivManualTradingQues == null) {
        break missingId;
      }

      id = R.id.layoutCopyTrading;
      // Found as a plain View because it is the root of an included layout. Its own children are
      // resolved by the nested binding on the next step.
      View layoutCopyTrading = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopyTrading == null) {
        break missingId;
      }
      // The include is bound right away, so any exception from the nested bind surfaces here,
      // before the later IDs of this layout are looked up.
      IncludeCopytradingLayoutBinding binding_layoutCopyTrading = IncludeCopytradingLayoutBinding.bind(layoutCopyTrading);

      id = R.id.layoutTotalAssets;
      LinearLayout layoutTotalAssets = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalAssets == null) {
        break missingId;
      }

      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mBannerView;
      CardView mBannerView = ViewBindings.findChildViewById(rootView, id);
      if (mBannerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      // Same include pattern as layoutCopyTrading: the view is found first, then handed to its own
      // binding class.
      id = R.id.maintenance_layout;
      View maintenanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceLayout == null) {
        break missingId;
      }
      LayoutMaintenanceBinding binding_maintenanceLayout = LayoutMaintenanceBinding.bind(maintenanceLayout);

      id = R.id.tab_group;
      View tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }
      StProductGroupTabBinding binding_tabGroup = StProductGroupTabBinding.bind(tabGroup);

      // R.id values are shared across all layouts, so tabLayout also appears in other bindings.
      // This lookup is confined to the tree under rootView, so there is no clash.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topInfo;
      ConstraintLayout topInfo = ViewBindings.findChildViewById(rootView, id);
      if (topInfo == null) {
        break missingId;
      }

      id = R.id.tv_copy_now;
      TextView tvCopyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyNow == null) {
        break missingId;
      }

      id = R.id.tvCopyTradingAccount;
      TextView tvCopyTradingAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyTradingAccount == null) {
        break missingId;
      }

      id = R.id.tvCopyTradingAssets;
      TextView tvCopyTradingAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyTradingAssets == null) {
        break missingId;
      }

      id = R.id.tv_copy_trading_desc;
      TextView tvCopyTradingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyTradingDesc == null) {
        break missingId;
      }

      id = R.id.tvCopyTradingFloatPnl;
      TextView tvCopyTradingFloatPnl = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyTradingFloatPnl == null) {
        break missingId;
      }

      id = R.id.tvCopyTradingTag;
      TextView tvCopyTradingTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyTradingTag == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      ShapeTextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvManualTradingAssets;
      TextView tvManualTradingAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvManualTradingAssets == null) {
        break missingId;
      }

      id = R.id.tv_manual_trading_desc;
      TextView tvManualTradingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvManualTradingDesc == null) {
        break missingId;
      }

      id = R.id.tvManualTradingFloatPnl;
      TextView tvManualTradingFloatPnl = ViewBindings.findChildViewById(rootView, id);
      if (tvManualTradingFloatPnl == null) {
        break missingId;
      }

      // Near the end of the chain, so a layout missing several views reports only the earliest one
      // in this order. Fixing the reported ID can then reveal the next missing one.
      id = R.id.tvTotalAssets;
      TextView tvTotalAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAssets == null) {
        break missingId;
      }

      id = R.id.tv_total_assets_desc;
      TextView tvTotalAssetsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAssetsDesc == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. Many neighbouring arguments share the
      // TextView type, so a swap in this list would still compile. The order must match the
      // constructor parameter by parameter.
      return new StFragmentOverviewBinding((LinearLayout) rootView, clCopyTradeNow, groupAssetsNotZero,
          groupAssetsZero, groupFloat, ivCopyTradeArrow, ivCopyTradingFloat, ivCopyTradingQues,
          ivManualTradingFloat, ivManualTradingQues, binding_layoutCopyTrading, layoutTotalAssets,
          mBanner, mBannerView, mRefreshLayout, binding_maintenanceLayout, binding_tabGroup, tabLayout,
          topInfo, tvCopyNow, tvCopyTradingAccount, tvCopyTradingAssets, tvCopyTradingDesc,
          tvCopyTradingFloatPnl, tvCopyTradingTag, tvCurrency, tvDeposit, tvDesc1, tvDesc2,
          tvManualTradingAssets, tvManualTradingDesc, tvManualTradingFloatPnl, tvTotalAssets,
          tvTotalAssetsDesc, viewPager);
    }
    // getResourceName gives the full name of the failing ID in the form package:id/entry. If the
    // ID itself is unknown to the resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view is reported here at bind time, rather than as a null field
    // that fails later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
