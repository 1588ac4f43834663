/*
 * Binds the charts list screen, rooted in a LinearLayout: a recycler view, an included title bar
 * wrapped in its own binding class, and an info text. Both inflate methods hand the inflated root
 * to bind, which finds each child in turn. bind throws, naming the first id it cannot find, rather
 * than return a partial binding.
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
import cn.com.velsatro.view.MyRecyclerView;

public final class ActivityChartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRecyclerView recyclerview;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvChartInfo;

  private ActivityChartsBinding(@NonNull LinearLayout rootView,
      @NonNull MyRecyclerView recyclerview, @NonNull TitleLayoutBinding titleLayout,
      @NonNull TextView tvChartInfo) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.titleLayout = titleLayout;
    this.tvChartInfo = tvChartInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build layout parameters. Attaching happens in
    // the next step, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_charts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it on the view that was missing.
    missingId: {
      id = R.id.recyclerview;
      MyRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View title_layout = ViewBindings.findChildViewById(rootView, id);
      if (title_layout == null) {
        break missingId;
      }
      // The included title is found as a plain View and then given to TitleLayoutBinding.bind, so
      // titleLayout exposes the inner layout's views through a nested binding rather than as a raw
      // view.
      TitleLayoutBinding titleLayout = TitleLayoutBinding.bind(title_layout);

      id = R.id.tv_chart_info;
      TextView tvChartInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChartInfo == null) {
        break missingId;
      }

      return new ActivityChartsBinding((LinearLayout) rootView, recyclerview, titleLayout,
          tvChartInfo);
    }
    // For example, if recyclerview is present but title_layout is not, the message names
    // title_layout and tv_chart_info is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
