/*
 * Links the fragment_transaction layout to typed view references: a tab strip, a ViewPager2, two
 * LinearLayouts, an empty-space view and an included maintenance layout with its own binding.
 * inflate always inflates without attaching, then adds the root to the parent itself if asked, and
 * hands the root to bind. bind looks up each required child by id in a fixed order. On the first
 * view that is absent it stops and throws with that view's resource name, so a binding is returned
 * only when every view was found.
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

public final class FragmentTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View emptySpace;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LayoutMaintenanceBinding maintenanceLayout;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private so that instances come only from bind, after each view has been checked for null.
   */
  private FragmentTransactionBinding(@NonNull LinearLayout rootView, @NonNull View emptySpace,
      @NonNull LinearLayout llMainView, @NonNull LinearLayout llTab,
      @NonNull LayoutMaintenanceBinding maintenanceLayout, @NonNull TabLayout tablayout,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.emptySpace = emptySpace;
    this.llMainView = llMainView;
    this.llTab = llTab;
    this.maintenanceLayout = maintenanceLayout;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout parameters while returning the
    // inflated root itself rather than the parent. The parent must not be null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a break, it names the view that was not found.
    missingId: {
      id = R.id.empty_space;
      View emptySpace = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace == null) {
        break missingId;
      }

      id = R.id.ll_main_view;
      LinearLayout llMainView = ViewBindings.findChildViewById(rootView, id);
      if (llMainView == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.maintenance_layout;
      View maintenanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceLayout == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding; LayoutMaintenanceBinding.bind can throw
      // if a view inside it is absent.
      LayoutMaintenanceBinding binding_maintenanceLayout = LayoutMaintenanceBinding.bind(maintenanceLayout);

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here with a
      // ClassCastException.
      return new FragmentTransactionBinding((LinearLayout) rootView, emptySpace, llMainView, llTab,
          binding_maintenanceLayout, tablayout, viewpager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
