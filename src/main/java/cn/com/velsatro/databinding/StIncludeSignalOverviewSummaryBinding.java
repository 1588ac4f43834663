/*
 * Binds the st_include_signal_overview_summary layout: a ConstraintLayout root with three plain
 * views and seven text views. The two inflate overloads create the layout and hand its root to
 * bind. bind finds the ten children in a fixed order, stopping with a NullPointerException that
 * names the first id it cannot find. It constructs an instance only when all lookups succeed,
 * passing the root twice, so getRoot and the public rootView field return the same view.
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

public final class StIncludeSignalOverviewSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as the public rootView field, since bind passes
   * rootLayout for both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Public alias of the root; it is the same view getRoot returns and is not found by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvHighMark;

  @NonNull
  public final TextView tvProfitRatio;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalProfit;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * checked for null.
   */
  private StIncludeSignalOverviewSummaryBinding(@NonNull ConstraintLayout rootView_,
      @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvDesc3, @NonNull TextView tvHighMark, @NonNull TextView tvProfitRatio,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalProfit) {
    this.rootView_ = rootView_;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.rootView = rootView;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvHighMark = tvHighMark;
    this.tvProfitRatio = tvProfitRatio;
    this.tvTitle = tvTitle;
    this.tvTotalProfit = tvTotalProfit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * With no parent the root gets no LayoutParams from a container and is not attached anywhere.
   */
  @NonNull
  public static StIncludeSignalOverviewSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StIncludeSignalOverviewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root rather than the parent, which is
    // needed because that root is what bind expects.
    View root = inflater.inflate(R.layout.st_include_signal_overview_summary, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StIncludeSignalOverviewSummaryBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.line1;
      // Typed as plain View, so any view class with this id is accepted, whereas the TextView
      // lookups below throw ClassCastException when the id belongs to another class.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // Reached only after line1, line2 and line3 are found, so a root that is not a
      // ConstraintLayout throws ClassCastException only in that case.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_high_mark;
      TextView tvHighMark = ViewBindings.findChildViewById(rootView, id);
      if (tvHighMark == null) {
        break missingId;
      }

      id = R.id.tv_profit_ratio;
      TextView tvProfitRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitRatio == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_profit;
      TextView tvTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfit == null) {
        break missingId;
      }

      // rootLayout is passed as both rootView_ and rootView.
      return new StIncludeSignalOverviewSummaryBinding(rootLayout, line1, line2,
          line3, rootLayout, tvDesc1, tvDesc2, tvDesc3, tvHighMark, tvProfitRatio, tvTitle,
          tvTotalProfit);
    }
    // Names the missing id, e.g. "cn.com.velsatro:id/line2", in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first miss, so a layout missing both line2 and tv_title reports only
    // line2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
