/*
 * Binds a chart-type list entry rooted at a ConstraintLayout that holds an arrow image and a text.
 * inflate builds it from the item layout, and bind looks up the two children by id, throwing with
 * the name of the first one missing.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemRecyclerKchartMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Same object as the private root, because bind fills both from the one root view; the field
   * gives public access to the container itself.
   */
  @NonNull
  public final ConstraintLayout llChartType;

  @NonNull
  public final AppCompatTextView tvMore;

  private ItemRecyclerKchartMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull ConstraintLayout llChartType,
      @NonNull AppCompatTextView tvMore) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llChartType = llChartType;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerKchartMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerKchartMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_kchart_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerKchartMoreBinding bind(@NonNull View rootView) {
    // Every lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // This field needs no lookup because the root is cast and reused. The cast comes after the
      // arrow lookup, so a missing iv_arrow is reported first, and a wrong root type surfaces as
      // ClassCastException only once iv_arrow has been found.
      ConstraintLayout llChartType = (ConstraintLayout) rootView;

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemRecyclerKchartMoreBinding((ConstraintLayout) rootView, ivArrow, llChartType,
          tvMore);
    }
    // id holds iv_arrow or tv_more, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
