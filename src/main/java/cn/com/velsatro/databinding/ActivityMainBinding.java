/*
 * Binds the activity_main layout, whose root is a ConstraintLayout, to typed fields for a fragment
 * container, a center image and label, a relative layout and the tab bar. inflate creates the view
 * tree and hands it to bind. bind looks up five children in order, wraps tab_layout in a
 * ViewMainTabBinding, and throws an exception naming the first child it cannot find.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

/**
 * {@link ViewBinding} class to access properties of layout.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot; bind obtains it by casting, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout clRootlayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView layoutCenter;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Binding of the tab bar, built from the tab_layout view so that the tab bar's children are
   * reached through it.
   */
  @NonNull
  public final ViewMainTabBinding tabLayout;

  @NonNull
  public final TextView tvCenter;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootlayout, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView layoutCenter, @NonNull RelativeLayout relativeLayout,
      @NonNull ViewMainTabBinding tabLayout, @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.clRootlayout = clRootlayout;
    this.fragmentContainer = fragmentContainer;
    this.layoutCenter = layoutCenter;
    this.relativeLayout = relativeLayout;
    this.tabLayout = tabLayout;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflation never attaches the view; any attaching is done by the explicit
    // addView that follows.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before a child is checked.
      ConstraintLayout clRootlayout = (ConstraintLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      ImageView layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      // The nested bind runs before tv_center is looked up, so an exception from
      // ViewMainTabBinding.bind surfaces first.
      ViewMainTabBinding binding_tabLayout = ViewMainTabBinding.bind(tabLayout);

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, clRootlayout, fragmentContainer,
          layoutCenter, relativeLayout, binding_tabLayout, tvCenter);
    }
    // Example: if tab_layout is absent, the block breaks with id set to R.id.tab_layout, and
    // getResourceName turns it into a package:id/tab_layout style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
