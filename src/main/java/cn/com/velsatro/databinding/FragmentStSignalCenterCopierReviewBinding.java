/*
 * Provides typed handles for the fragment_st_signal_center_copier_review layout: a LinearLayout
 * root containing a TabLayout and a ViewPager2. Both inflate overloads build the tree and pass it
 * to bind. bind resolves the tab bar first and the pager second, and returns a holder only when
 * both are present.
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

/**
 * A view binding class for the layout <code>R.layout.fragment_st_signal_center_copier_review</code>. Includes type-safe references to its views
 * and methods to inflate the described layout.
 */
public final class FragmentStSignalCenterCopierReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private so that instances come only from bind, where both children have already been checked
   * for null.
   */
  private FragmentStSignalCenterCopierReviewBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStSignalCenterCopierReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the root is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStSignalCenterCopierReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_st_signal_center_copier_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStSignalCenterCopierReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The tab bar is looked up first; if both views are missing, the exception names
      // R.id.tabLayout, not R.id.viewPager2.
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

      return new FragmentStSignalCenterCopierReviewBinding((LinearLayout) rootView, tabLayout,
          viewPager2);
    }
    // id still holds the last attempted resource, which getResourceName renders as a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
