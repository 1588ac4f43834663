/*
 * Inflates the discovery fragment layout and resolves its four required children into typed
 * fields, so callers reach views without repeated lookups. Both inflate overloads lead into bind.
 * bind walks the child ids in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. The title bar child is an included layout, so it is wrapped by its
 * own binding class instead of kept as a raw view.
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

public final class StFragmentDiscoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View mStatusBarView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final StIncludeTitlebarDiscoverBinding titleLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private StFragmentDiscoveryBinding(@NonNull LinearLayout rootView, @NonNull View mStatusBarView,
      @NonNull TabLayout tabLayout, @NonNull StIncludeTitlebarDiscoverBinding titleLayout,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.mStatusBarView = mStatusBarView;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StFragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StFragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned root is the layout's own root and not the parent;
    // the addView below does any attaching. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.st_fragment_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StFragmentDiscoveryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed; if
    // tab_layout is absent, the exception names tab_layout, not mStatusBarView.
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

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Binding the include can itself throw if the title bar's own required children are missing.
      StIncludeTitlebarDiscoverBinding binding_titleLayout = StIncludeTitlebarDiscoverBinding.bind(titleLayout);

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new StFragmentDiscoveryBinding((LinearLayout) rootView, mStatusBarView, tabLayout,
          binding_titleLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
