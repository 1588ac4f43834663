/*
 * Turns the activity_welcome layout into a typed holder for four children of a RelativeLayout
 * root: a status-bar view, a tab layout, a skip text and a ViewPager2. inflate builds the tree and
 * passes its root to bind, which looks up each child by id in a fixed order and calls the private
 * constructor only when all four are found. Otherwise bind throws a NullPointerException naming
 * the first missing id.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.velsatro.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View, so bind needs no cast for it and any view type under the mStatusBarView
   * id is accepted.
   */
  @NonNull
  public final View mStatusBarView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager2 vPager;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull View mStatusBarView,
      @NonNull TabLayout tabLayout, @NonNull TextView tvSkip, @NonNull ViewPager2 vPager) {
    this.rootView = rootView;
    this.mStatusBarView = mStatusBarView;
    this.tabLayout = tabLayout;
    this.tvSkip = tvSkip;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only supplies layout params, and
    // attaching happens below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    // If tab_layout is missing, id is left at R.id.tab_layout and the error names it, even when
    // tvSkip and vPager are missing too.
    missingId: {
      id = R.id.mStatusBarView;
      View mStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.vPager;
      ViewPager2 vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups succeed, so a root of
      // another type throws a ClassCastException at this point.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, mStatusBarView, tabLayout,
          tvSkip, vPager);
    }
    // getResourceName turns the id left at the break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
