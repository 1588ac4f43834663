package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.view.MyRecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout <code>fragment_position.xml</code>.
 */
public final class FragmentPositionBinding implements ViewBinding {
  /** This view binding class's root view. */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final LayoutMaintenanceBinding maintenanceLayout;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  private FragmentPositionBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llMainView, @NonNull RelativeLayout llParent,
      @NonNull LayoutMaintenanceBinding maintenanceLayout, @NonNull MyRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshlayout) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.llMainView = llMainView;
    this.llParent = llParent;
    this.maintenanceLayout = maintenanceLayout;
    this.recyclerView = recyclerView;
    this.refreshlayout = refreshlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link FragmentPositionBinding} for the layout <code>fragment_position.xml</code>.
   * Call this method to inflate layouts in code. This method will only accept a Non-{@code Null}
   * {@link LayoutInflater} and will throw a {@link NullPointerException} otherwise.
   * @param inflater A {@link LayoutInflater} that inflates the views in this binding's layout.
   */
  @NonNull
  public static FragmentPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentPositionBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates {@link FragmentPositionBinding} for the layout <code>fragment_position.xml</code>.
   * This method will accept any {@link LayoutInflater}, which enables users to inflate views
   * outside of a {@link android.view.ViewGroup}.
   * @param inflater A {@link LayoutInflater} that inflates the views in this binding's layout.
   * @param parent An optional parent view to be used as space for inflated view components and
   * to provide {@link ViewGroup.LayoutParams}.
   * @param attachToParent If {@code true}, the inflated view hierarchy will be attached to the
   * <code>parent</code> {@link android.view.ViewGroup}.
   */
  @NonNull
  public static FragmentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; when requested, attaching is done by hand below so that bind
    // receives this layout's own root.
    View root = inflater.inflate(R.layout.fragment_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentPositionBinding.bind(root);
  }

  /**
   * Binds the given {@code View} to a new instance of the {@link FragmentPositionBinding}.
   * @param rootView A view with a layout that matches this binding.
   * @return An instantiated {@code FragmentPositionBinding}.
   * @throws NullPointerException if the {@code View} is {@code Null} or a required view is missing.
   */
  @NonNull
  public static FragmentPositionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
          {
                  id = R.id.ll_empty;
                  LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, R.id.ll_empty);
                  if (llEmpty == null) {
                      break missingId;
                  }
                  id = R.id.ll_main_view;
                  LinearLayout llMainView = ViewBindings.findChildViewById(rootView, R.id.ll_main_view);
                  if (llMainView == null) {
                      break missingId;
                  }
                  // llParent is the root view itself rather than a child lookup, so it is never
                  // missing. It is the same object that getRoot returns.
                  RelativeLayout llParent = (RelativeLayout) rootView;
                  id = R.id.maintenance_layout;
                  // The included layout is found by the id on its include tag. Its subtree is then
                  // bound with its own binding class, which enforces that binding's own required
                  // views and can throw on its own.
                  View maintenanceLayout = ViewBindings.findChildViewById(rootView, R.id.maintenance_layout);
          if (maintenanceLayout == null) {
              break missingId;
          }
          // This nested bind runs before the remaining lookups here, so a missing view inside the
          // included layout is reported by the included layout's binding, not by this method.
          LayoutMaintenanceBinding binding_maintenanceLayout = LayoutMaintenanceBinding.bind(maintenanceLayout);
                  id = R.id.recycler_view;
                  MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                  if (recyclerView == null) {
                      break missingId;
                  }
                  id = R.id.refreshlayout;
                  SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, R.id.refreshlayout);
                  if (refreshlayout == null) {
                      break missingId;
                  }
                  // The unchecked cast requires a RelativeLayout root; any other root type throws
                  // ClassCastException.
                  return new FragmentPositionBinding((RelativeLayout) rootView, llEmpty, llMainView,
                          llParent, binding_maintenanceLayout, recyclerView, refreshlayout);
          }
          // This is reached only by a break, so id names the first view that was missing.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
