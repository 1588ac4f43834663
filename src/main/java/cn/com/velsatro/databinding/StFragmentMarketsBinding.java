/*
 * Binds the markets fragment layout: a LinearLayout root with a main container, two included
 * layouts, a TabLayout and a ViewPager2. bind looks up the children in order. Each include is
 * passed to its own binding's bind, so the result nests a maintenance binding and a product group
 * tab binding. The first missing id, here or inside an include, ends the call with a
 * NullPointerException.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.velsatro.R;

import com.google.android.material.tabs.TabLayout;

public final class StFragmentMarketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMainView;

  /**
   * Nested binding over the included maintenance layout; its views are reached through this
   * object.
   */
  @NonNull
  public final LayoutMaintenanceBinding maintenanceLayout;

  /**
   * Nested binding over the included product group tab layout.
   */
  @NonNull
  public final StProductGroupTabBinding tabGroup;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private StFragmentMarketsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainView, @NonNull LayoutMaintenanceBinding maintenanceLayout,
      @NonNull StProductGroupTabBinding tabGroup, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.llMainView = llMainView;
    this.maintenanceLayout = maintenanceLayout;
    this.tabGroup = tabGroup;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StFragmentMarketsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StFragmentMarketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; addView below attaches the root when requested, and throws if parent is
    // null.
    View root = inflater.inflate(R.layout.st_fragment_markets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StFragmentMarketsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the failure message names exactly the first missing view.
      id = R.id.ll_main_view;
      LinearLayout llMainView = ViewBindings.findChildViewById(rootView, id);
      if (llMainView == null) {
        break missingId;
      }

      id = R.id.maintenance_layout;
      View maintenanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceLayout == null) {
        break missingId;
      }
      // If the included layout lacks its own required children, this call throws with that child's
      // id before tab_group is checked.
      LayoutMaintenanceBinding binding_maintenanceLayout = LayoutMaintenanceBinding.bind(maintenanceLayout);

      id = R.id.tab_group;
      View tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }
      // Same as above for the group tab include: a missing inner view fails here, before tabLayout
      // and viewPager2 are looked up.
      StProductGroupTabBinding binding_tabGroup = StProductGroupTabBinding.bind(tabGroup);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even though every
      // child was found.
      return new StFragmentMarketsBinding((LinearLayout) rootView, llMainView,
          binding_maintenanceLayout, binding_tabGroup, tabLayout, viewPager2);
    }
    // Reached only by a break, so id is the last one assigned, the id of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
