/*
 * Turns the item_recycler_kchart_type_more layout into a typed holder for its LinearLayout root
 * and its tv_name text view. Both inflate overloads end in bind, which does the cast and the one
 * child lookup, so a binding exists only when that layout shape is present.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemRecyclerKchartTypeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView, so getRoot and clChartType return one object.
   */
  @NonNull
  public final LinearLayout clChartType;

  @NonNull
  public final TextView tvName;

  private ItemRecyclerKchartTypeMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clChartType, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clChartType = clChartType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerKchartTypeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerKchartTypeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; adding happens below when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_kchart_type_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerKchartTypeMoreBinding bind(@NonNull View rootView) {
    // The root view itself is the chart type container.
    LinearLayout clChartType = (LinearLayout) rootView;

    TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    // A missing tv_name ends binding with the resource's full name in the message; a root that is
    // not a LinearLayout has already failed at the cast.
    if (tvName == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemRecyclerKchartTypeMoreBinding((LinearLayout) rootView, clChartType, tvName);
  }
}
