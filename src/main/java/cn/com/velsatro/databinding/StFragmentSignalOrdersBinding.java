/*
 * Binds the st_fragment_signal_orders layout, whose ConstraintLayout root holds an app bar, a
 * summary block, two plain Views, tabs, five text views and a ViewPager2. inflate creates the tree
 * and passes the root to bind. bind checks eleven IDs in declaration order and builds the holder
 * only when all of them exist. The first absent ID raises a NullPointerException carrying that
 * ID's resource name, and no binding is returned.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.velsatro.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class StFragmentSignalOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clSummary;

  /**
   * line1 and line2 are typed as plain View, so the lookup accepts any widget class for these IDs
   * without a cast failure.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvInvestment;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Called only from bind, which has already rejected every null view. The arguments are stored
   * unchanged.
   */
  private StFragmentSignalOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clSummary, @NonNull View line1,
      @NonNull View line2, @NonNull TabLayout tabLayout, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc2, @NonNull TextView tvInvestment, @NonNull TextView tvRate,
      @NonNull TextView tvReturn, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clSummary = clSummary;
    this.line1 = line1;
    this.line2 = line2;
    this.tabLayout = tabLayout;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvInvestment = tvInvestment;
    this.tvRate = tvRate;
    this.tvReturn = tvReturn;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StFragmentSignalOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StFragmentSignalOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done on the next line. With
    // attachToRoot true, inflate would return the parent, and bind would search under the wrong
    // view.
    View root = inflater.inflate(R.layout.st_fragment_signal_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StFragmentSignalOrdersBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the code after the labelled block can name whichever
    // view was not found. For example, if tv_rate is absent, the break leaves id holding
    // R.id.tv_rate, and tv_return and viewPager2 are never searched.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_summary;
      ConstraintLayout clSummary = ViewBindings.findChildViewById(rootView, id);
      if (clSummary == null) {
        break missingId;
      }

      // findChildViewById looks below rootView, not at rootView itself, so an ID placed on the
      // root would be reported as missing.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.tv_investment;
      TextView tvInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestment == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. tvDesc1,
      // tvDesc2, tvInvestment, tvRate and tvReturn share a type, so only their position ties each
      // argument to its field.
      return new StFragmentSignalOrdersBinding((ConstraintLayout) rootView, appBarLayout, clSummary,
          line1, line2, tabLayout, tvDesc1, tvDesc2, tvInvestment, tvRate, tvReturn, viewPager2);
    }
    // Reached only through a break. The message carries the resource name of the absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
