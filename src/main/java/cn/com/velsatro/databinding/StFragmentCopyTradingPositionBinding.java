/*
 * Holds typed references to the views of the st_fragment_copy_trading_position layout, including a
 * nested binding for an included maintenance layout. bind finds three required ids in order and
 * throws a NullPointerException naming the first one missing.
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

/**
 * 持仓
 */
public final class StFragmentCopyTradingPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view. Its own fields reach the views inside the
   * maintenance_layout subtree.
   */
  @NonNull
  public final LayoutMaintenanceBinding maintenanceLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private StFragmentCopyTradingPositionBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMaintenanceBinding maintenanceLayout, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.maintenanceLayout = maintenanceLayout;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StFragmentCopyTradingPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StFragmentCopyTradingPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false; the addView below attaches the root only when the caller
    // asks for it.
    View root = inflater.inflate(R.layout.st_fragment_copy_trading_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StFragmentCopyTradingPositionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.maintenance_layout;
      View maintenanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the maintenance view is found, so it happens before rv and
      // srl are checked. It receives that subtree as its own root.
      LayoutMaintenanceBinding binding_maintenanceLayout = LayoutMaintenanceBinding.bind(maintenanceLayout);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a lookup. A root of another class throws
      // ClassCastException, and only after all three ids have been found.
      return new StFragmentCopyTradingPositionBinding((LinearLayout) rootView,
          binding_maintenanceLayout, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
