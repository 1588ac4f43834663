/*
 * Binds a chart-type list entry whose root is a ConstraintLayout holding a single name text;
 * inflate builds it from the item layout and bind resolves the text by id.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemRecyclerKchartTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root, because bind assigns it from the root view cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clChartType;

  @NonNull
  public final TextView tvName;

  private ItemRecyclerKchartTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChartType, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clChartType = clChartType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerKchartTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerKchartTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_kchart_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerKchartTypeBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of another type fails with ClassCastException
    // before tv_name is searched for.
    ConstraintLayout clChartType = (ConstraintLayout) rootView;

    // The lookup stores its id first so the error below can name the missing view.
    int id;
    // With only one lookup, the throw below is reached only when tv_name is missing; otherwise the
    // holder is returned at once.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRecyclerKchartTypeBinding((ConstraintLayout) rootView, clChartType, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
