/*
 * Binds the discover screen's LinearLayout root, which contains a status-bar view and a
 * ViewPager2. Inflation always passes through bind. bind finds mStatusBarView first and then
 * viewpager, and either returns a holder with both set or throws naming the first id it could not
 * find.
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

/**
 * Generated class from view fragment_discover. Better for obfuscation and setter/field caching.
 */
public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers can use just the base View API on it without casting.
   */
  @NonNull
  public final View mStatusBarView;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentDiscoverBinding(@NonNull LinearLayout rootView, @NonNull View mStatusBarView,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.mStatusBarView = mStatusBarView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; a non-null parent is required whenever
    // attachToParent is true, for the addView below.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves id at the failed lookup. If mStatusBarView exists but viewpager does not,
    // the exception names R.id.viewpager.
    missingId: {
      id = R.id.mStatusBarView;
      View mStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast follows both lookups, so a root of the wrong type surfaces as a
      // ClassCastException only when both children exist.
      return new FragmentDiscoverBinding((LinearLayout) rootView, mStatusBarView, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
