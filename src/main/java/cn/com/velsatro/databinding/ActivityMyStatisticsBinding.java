/*
 * Binds the statistics layout. inflate builds R.layout.activity_my_statistics and hands the root
 * to bind, which takes the root itself as llLogin. bind then wraps the included title view in a
 * nested TitleLayoutBinding and finds three text views. It throws a NullPointerException naming
 * the first id it cannot find; otherwise the resulting object simply holds these references.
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

public final class ActivityMyStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLogin;

  /**
   * Held as a nested binding rather than a plain view, so callers reach the title's own children
   * through it.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvAccountSummery;

  @NonNull
  public final TextView tvCharts;

  @NonNull
  public final TextView tvWeeklySummery;

  private ActivityMyStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLogin, @NonNull TitleLayoutBinding titleLayout,
      @NonNull TextView tvAccountSummery, @NonNull TextView tvCharts,
      @NonNull TextView tvWeeklySummery) {
    this.rootView = rootView;
    this.llLogin = llLogin;
    this.titleLayout = titleLayout;
    this.tvAccountSummery = tvAccountSummery;
    this.tvCharts = tvCharts;
    this.tvWeeklySummery = tvWeeklySummery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout root, not the parent, comes back. addView then attaches
    // it on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyStatisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself, cast without a lookup, so llLogin and rootView are the same object. This
      // cast runs before any child is checked.
      LinearLayout llLogin = (LinearLayout) rootView;

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the included view was found. Anything TitleLayoutBinding.bind throws for
      // its own children leaves this method unchanged.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_account_summery;
      TextView tvAccountSummery = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSummery == null) {
        break missingId;
      }

      id = R.id.tv_charts;
      TextView tvCharts = ViewBindings.findChildViewById(rootView, id);
      if (tvCharts == null) {
        break missingId;
      }

      id = R.id.tv_weekly_summery;
      TextView tvWeeklySummery = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklySummery == null) {
        break missingId;
      }

      return new ActivityMyStatisticsBinding((LinearLayout) rootView, llLogin,
          binding_titleLayout, tvAccountSummery, tvCharts, tvWeeklySummery);
    }
    // The break leaves id at the failed lookup. For example, if only the charts text is missing,
    // id is R.id.tv_charts and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
