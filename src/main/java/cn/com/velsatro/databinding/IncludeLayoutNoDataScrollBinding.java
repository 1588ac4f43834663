/*
 * Binds the include_layout_no_data_scroll layout, whose NestedScrollView root contains an
 * ImageFilterView and two TextViews. bind looks up the three children by id and reuses the root
 * itself as slNoData before building the binding; inflate produces the root and passes it to bind.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class IncludeLayoutNoDataScrollBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageFilterView ivIconNd;

  /**
   * Always the same object as rootView, since bind fills it from the root rather than by id
   * lookup.
   */
  @NonNull
  public final NestedScrollView slNoData;

  @NonNull
  public final TextView tvMsgNd;

  @NonNull
  public final TextView tvNextNd;

  private IncludeLayoutNoDataScrollBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageFilterView ivIconNd, @NonNull NestedScrollView slNoData,
      @NonNull TextView tvMsgNd, @NonNull TextView tvNextNd) {
    this.rootView = rootView;
    this.ivIconNd = ivIconNd;
    this.slNoData = slNoData;
    this.tvMsgNd = tvMsgNd;
    this.tvNextNd = tvNextNd;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutNoDataScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutNoDataScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and only added to parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_layout_no_data_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutNoDataScrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIconNd;
      ImageFilterView ivIconNd = ViewBindings.findChildViewById(rootView, id);
      if (ivIconNd == null) {
        break missingId;
      }

      // No id lookup here, because the root is the view with this name, so id keeps R.id.ivIconNd
      // until the next step sets R.id.tvMsgNd; the cast throws ClassCastException if the root is
      // not a NestedScrollView, before the remaining children are searched.
      NestedScrollView slNoData = (NestedScrollView) rootView;

      id = R.id.tvMsgNd;
      TextView tvMsgNd = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNd == null) {
        break missingId;
      }

      id = R.id.tvNextNd;
      TextView tvNextNd = ViewBindings.findChildViewById(rootView, id);
      if (tvNextNd == null) {
        break missingId;
      }

      return new IncludeLayoutNoDataScrollBinding((NestedScrollView) rootView, ivIconNd, slNoData,
          tvMsgNd, tvNextNd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
