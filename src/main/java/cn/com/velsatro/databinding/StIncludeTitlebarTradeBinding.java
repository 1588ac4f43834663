/*
 * Binds the st_include_titlebar_trade layout: a LinearLayout root holding image views, a
 * connecting layout, a progress bar and a material TabLayout. inflate inflates the layout
 * unattached, optionally adds it to the parent, and passes it to bind. bind resolves six children
 * by ID in order and reuses the root as titleBar. It constructs the binding only after all six
 * were found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.google.android.material.tabs.TabLayout;

public final class StIncludeTitlebarTradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout layoutConnecting;

  @NonNull
  public final ProgressBar networkLoading;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Filled with the root itself rather than a child, so it is the same LinearLayout as getRoot().
   */
  @NonNull
  public final LinearLayout titleBar;

  private StIncludeTitlebarTradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivLogo, @NonNull ImageView ivRight, @NonNull LinearLayout layoutConnecting,
      @NonNull ProgressBar networkLoading, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivLogo = ivLogo;
    this.ivRight = ivRight;
    this.layoutConnecting = layoutConnecting;
    this.networkLoading = networkLoading;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StIncludeTitlebarTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StIncludeTitlebarTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here. Attaching happens below, so the returned view
    // stays the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.st_include_titlebar_trade, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StIncludeTitlebarTradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layoutConnecting;
      LinearLayout layoutConnecting = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnecting == null) {
        break missingId;
      }

      id = R.id.network_loading;
      ProgressBar networkLoading = ViewBindings.findChildViewById(rootView, id);
      if (networkLoading == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The TabLayout type is inferred from the local. A view of another class under this ID
      // throws ClassCastException instead of returning null.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast follows all six lookups, so a root that is not a LinearLayout is reported by
      // ClassCastException only when every child is present.
      LinearLayout titleBar = (LinearLayout) rootView;

      return new StIncludeTitlebarTradeBinding((LinearLayout) rootView, ivLeft, ivLogo, ivRight,
          layoutConnecting, networkLoading, tabLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
