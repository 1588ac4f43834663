/*
 * Wraps the fragment_st_search layout, whose ConstraintLayout root holds a TabLayout, a ViewPager2
 * and an AppCompatTextView. The inflate overloads create the tree and optionally attach it, then
 * bind fetches the three children in order. It builds the holder only if all three exist and
 * otherwise throws with the first missing id.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.velsatro.R;

import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class for the layout <code>R.layout.fragment_st_search</code>. Includes type-safe references to its views
 * and methods to inflate the described layout.
 */
public final class FragmentStSearchBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so callers of getRoot get the concrete layout without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final AppCompatTextView tvTop;

  private FragmentStSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout mTabLayout, @NonNull ViewPager2 mViewPager,
      @NonNull AppCompatTextView tvTop) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is done by hand below when asked,
    // and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_st_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order mTabLayout, mViewPager, tvTop; a break leaves id on the first one
    // not found, which the message then names.
    missingId: {
      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tvTop;
      AppCompatTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a ConstraintLayout is only
      // detected once the children are known to exist.
      return new FragmentStSearchBinding((ConstraintLayout) rootView, mTabLayout, mViewPager,
          tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
