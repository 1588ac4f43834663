/*
 * Binds R.layout.fragment_guadan, whose root is a RelativeLayout. inflate creates the tree, and
 * bind fills the fields by id lookups, wrapping the maintenance include in a nested
 * LayoutMaintenanceBinding. llGuadan is not looked up because it is the root itself, so that field
 * and getRoot return the same object. A missing child makes bind throw, naming the view that
 * failed first.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGuadanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Same object as rootView, exposed as a public field so the root is also reachable under this
   * name.
   */
  @NonNull
  public final RelativeLayout llGuadan;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final LayoutMaintenanceBinding maintenanceLayout;

  @NonNull
  public final RecyclerView recyclerGuadan;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  private FragmentGuadanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgNoData,
      @NonNull LinearLayout llEmpty, @NonNull RelativeLayout llGuadan,
      @NonNull LinearLayout llMainView, @NonNull LayoutMaintenanceBinding maintenanceLayout,
      @NonNull RecyclerView recyclerGuadan, @NonNull SmartRefreshLayout refreshlayout) {
    this.rootView = rootView;
    this.imgNoData = imgNoData;
    this.llEmpty = llEmpty;
    this.llGuadan = llGuadan;
    this.llMainView = llMainView;
    this.maintenanceLayout = maintenanceLayout;
    this.recyclerGuadan = recyclerGuadan;
    this.refreshlayout = refreshlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuadanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuadanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root comes back for bind. The parent only shapes
    // layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_guadan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuadanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_noData;
      // findChildViewById looks below the root, not at the root itself, and returns null when the
      // id is absent.
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // No lookup is done here, so this step can never break out, and id keeps ll_empty's value
      // until the next lookup. If the root is not a RelativeLayout, this cast throws
      // ClassCastException before any later lookup runs.
      RelativeLayout llGuadan = (RelativeLayout) rootView;

      id = R.id.ll_main_view;
      LinearLayout llMainView = ViewBindings.findChildViewById(rootView, id);
      if (llMainView == null) {
        break missingId;
      }

      id = R.id.maintenance_layout;
      // Found as a plain View and bound right away, so the nested binding exists even if
      // recyclerGuadan or refreshlayout then turns out to be missing.
      View maintenanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceLayout == null) {
        break missingId;
      }
      LayoutMaintenanceBinding binding_maintenanceLayout = LayoutMaintenanceBinding.bind(maintenanceLayout);

      id = R.id.recyclerGuadan;
      RecyclerView recyclerGuadan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGuadan == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      // The second cast of rootView repeats the one above, so it always succeeds once reached.
      return new FragmentGuadanBinding((RelativeLayout) rootView, imgNoData, llEmpty, llGuadan,
          llMainView, binding_maintenanceLayout, recyclerGuadan, refreshlayout);
    }
    // Only a break reaches here, and id then names the failed lookup, for example ll_main_view if
    // that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
