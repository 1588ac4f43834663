/*
 * Binds the fragment_rankings layout. Its LinearLayout root holds two LinearLayouts, a
 * RelativeLayout, a TabLayout, a TextView, a NoScrollViewPager and an included block wrapped by
 * LayoutMaintenanceBinding. bind looks each one up in turn; for the included block it delegates to
 * LayoutMaintenanceBinding.bind, so the nested views get their own typed holder. Any miss ends in
 * one exception naming the first absent id; otherwise all fields are filled once and never
 * reassigned.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class for the layout <code>R.layout.fragment_rankings</code>. Includes type-safe references to its views
 * and methods to inflate the described layout.
 */
public final class FragmentRankingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final LinearLayout llTabSymbol;

  /**
   * Nested binding for the included maintenance block rather than a plain View; its own fields
   * reach that block's children.
   */
  @NonNull
  public final LayoutMaintenanceBinding maintenanceLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final NoScrollViewPager viewpager;

  private FragmentRankingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainView, @NonNull LinearLayout llTabSymbol,
      @NonNull LayoutMaintenanceBinding maintenanceLayout,
      @NonNull RelativeLayout relativeLayout2, @NonNull TabLayout tablayout,
      @NonNull TextView tvSymbol, @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.llMainView = llMainView;
    this.llTabSymbol = llTabSymbol;
    this.maintenanceLayout = maintenanceLayout;
    this.relativeLayout2 = relativeLayout2;
    this.tablayout = tablayout;
    this.tvSymbol = tvSymbol;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rankings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingsBinding bind(@NonNull View rootView) {
    // id carries the resource being looked up at each step so the shared error path below can
    // report it.
    int id;
    missingId: {
      id = R.id.ll_main_view;
      LinearLayout llMainView = ViewBindings.findChildViewById(rootView, id);
      if (llMainView == null) {
        break missingId;
      }

      id = R.id.ll_tabSymbol;
      LinearLayout llTabSymbol = ViewBindings.findChildViewById(rootView, id);
      if (llTabSymbol == null) {
        break missingId;
      }

      // Found as a plain View because it is handed to LayoutMaintenanceBinding.bind rather than
      // stored directly.
      id = R.id.maintenance_layout;
      View maintenanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups below, so whatever it does with
      // a malformed include happens before relativeLayout2 and the later ids are checked.
      LayoutMaintenanceBinding binding_maintenanceLayout = LayoutMaintenanceBinding.bind(maintenanceLayout);

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast assumes the layout's
      // top element is a LinearLayout.
      return new FragmentRankingsBinding((LinearLayout) rootView, llMainView, llTabSymbol,
          binding_maintenanceLayout, relativeLayout2, tablayout, tvSymbol, viewpager);
    }
    // For example, if tablayout is missing, the message ends with the resource name of
    // R.id.tablayout, since id was set just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
