/*
 * Binds R.layout.fragment_free_order: inflate builds the tree, and bind looks up each required
 * child by id. The included maintenance section is wrapped in its own LayoutMaintenanceBinding, so
 * callers reach those views through maintenanceLayout rather than directly. A missing child makes
 * bind throw with that view's resource name.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFreeOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llMainView;

  /**
   * Holds a binding object, not a view; its root is the view found under R.id.maintenance_layout.
   */
  @NonNull
  public final LayoutMaintenanceBinding maintenanceLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFreeOrder;

  private FragmentFreeOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llMainView, @NonNull LayoutMaintenanceBinding maintenanceLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvFreeOrder) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.llMainView = llMainView;
    this.maintenanceLayout = maintenanceLayout;
    this.refreshLayout = refreshLayout;
    this.rvFreeOrder = rvFreeOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind, with the parent
    // supplying only layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_free_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_main_view;
      LinearLayout llMainView = ViewBindings.findChildViewById(rootView, id);
      if (llMainView == null) {
        break missingId;
      }

      id = R.id.maintenance_layout;
      // The include is looked up as a plain View, so no type is assumed. The nested bind runs at
      // once, before refresh_layout and rv_free_order are checked, so it is built even when a
      // later lookup fails.
      View maintenanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceLayout == null) {
        break missingId;
      }
      LayoutMaintenanceBinding binding_maintenanceLayout = LayoutMaintenanceBinding.bind(maintenanceLayout);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_free_order;
      RecyclerView rvFreeOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvFreeOrder == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise the cast throws ClassCastException.
      return new FragmentFreeOrderBinding((LinearLayout) rootView, llEmpty, llMainView,
          binding_maintenanceLayout, refreshLayout, rvFreeOrder);
    }
    // id still holds the id of the failed lookup, so the message names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
