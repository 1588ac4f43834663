/*
 * Binds R.layout.fragment_history, a RelativeLayout root, to typed fields. inflate creates the
 * tree and passes it to bind, which performs thirteen lookups in a fixed order and stops at the
 * first one that finds nothing. The maintenance include is bound through its own
 * LayoutMaintenanceBinding and exposed as a nested object. The constructor is private, so a
 * complete set of non-null references exists or bind throws.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every public field is final and assigned once, so the references stay tied to the tree passed to
 * bind for the object's whole life.
 */
public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final LinearLayout llMo;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWk;

  /**
   * A nested binding whose root is the view under R.id.maintenance_layout.
   */
  @NonNull
  public final LayoutMaintenanceBinding maintenanceLayout;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final TextView tvMo;

  @NonNull
  public final TextView tvWk;

  private FragmentHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgNoData,
      @NonNull ImageView ivCalendar, @NonNull LinearLayout llCalendar,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llMainView, @NonNull LinearLayout llMo,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llWk,
      @NonNull LayoutMaintenanceBinding maintenanceLayout, @NonNull RecyclerView recyclerHistory,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull TextView tvMo, @NonNull TextView tvWk) {
    this.rootView = rootView;
    this.imgNoData = imgNoData;
    this.ivCalendar = ivCalendar;
    this.llCalendar = llCalendar;
    this.llEmpty = llEmpty;
    this.llMainView = llMainView;
    this.llMo = llMo;
    this.llTop = llTop;
    this.llWk = llWk;
    this.maintenanceLayout = maintenanceLayout;
    this.recyclerHistory = recyclerHistory;
    this.refreshlayout = refreshlayout;
    this.tvMo = tvMo;
    this.tvWk = tvWk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root that bind expects.
    // Attaching by hand with attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Tracks the id under test, so after a break the exception reports exactly which view is
    // missing.
    int id;
    missingId: {
      id = R.id.img_noData;
      // Searches the root's descendants only, and returns null when no view has the id.
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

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

      id = R.id.ll_mo;
      LinearLayout llMo = ViewBindings.findChildViewById(rootView, id);
      if (llMo == null) {
        break missingId;
      }

      // Field names drop underscores from the id, so R.id.ll_mo becomes llMo, while R.id.llTop
      // keeps its name. The id must match the layout exactly for the lookup to succeed.
      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_wk;
      LinearLayout llWk = ViewBindings.findChildViewById(rootView, id);
      if (llWk == null) {
        break missingId;
      }

      id = R.id.maintenance_layout;
      // Looked up untyped and bound immediately, so the nested binding is built before the
      // remaining five lookups are tried.
      View maintenanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceLayout == null) {
        break missingId;
      }
      LayoutMaintenanceBinding binding_maintenanceLayout = LayoutMaintenanceBinding.bind(maintenanceLayout);

      id = R.id.recyclerHistory;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_mo;
      TextView tvMo = ViewBindings.findChildViewById(rootView, id);
      if (tvMo == null) {
        break missingId;
      }

      id = R.id.tv_wk;
      TextView tvWk = ViewBindings.findChildViewById(rootView, id);
      if (tvWk == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; otherwise ClassCastException is thrown after every lookup
      // has passed.
      return new FragmentHistoryBinding((RelativeLayout) rootView, imgNoData, ivCalendar,
          llCalendar, llEmpty, llMainView, llMo, llTop, llWk, binding_maintenanceLayout,
          recyclerHistory, refreshlayout, tvMo, tvWk);
    }
    // With several views missing, only the first in lookup order is named, for example img_noData,
    // since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
