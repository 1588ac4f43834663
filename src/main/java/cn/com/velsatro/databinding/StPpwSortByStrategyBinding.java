/*
 * Binds the sort-by popup layout: a ShapeLinearLayout root with a RecyclerView and a bottom view.
 * Inflation goes through bind, which resolves rv_sort_by and then viewBottom and throws naming the
 * first one absent.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.hjq.shape.layout.ShapeLinearLayout;

public final class StPpwSortByStrategyBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rvSortBy;

  /**
   * Declared as plain View, so any widget type under that id satisfies the lookup; rvSortBy, by
   * contrast, fails with ClassCastException if its id is on a non-RecyclerView.
   */
  @NonNull
  public final View viewBottom;

  private StPpwSortByStrategyBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvSortBy, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.rvSortBy = rvSortBy;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StPpwSortByStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StPpwSortByStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not told to attach, since it would then return the parent instead of the new
    // root; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.st_ppw_sort_by_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StPpwSortByStrategyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_sort_by;
      RecyclerView rvSortBy = ViewBindings.findChildViewById(rootView, id);
      if (rvSortBy == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new StPpwSortByStrategyBinding((ShapeLinearLayout) rootView, rvSortBy, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
