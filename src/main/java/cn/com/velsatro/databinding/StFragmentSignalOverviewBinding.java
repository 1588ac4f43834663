/*
 * Binds the signal overview screen to its layout. That layout is a scrolling root holding six
 * included sections: copy, month return, month risk, other, summary and trading. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated root to
 * bind. bind looks up each included section by ID and wraps it in that section's own binding
 * class. If a required section is missing, bind throws instead of returning a partial object, so
 * every public field of a returned instance is non-null.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

/**
 * A view binding class for the layout file {@code st_fragment_signal_overview.xml}.
 */
public final class StFragmentSignalOverviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final StIncludeSignalOverviewCopyBinding copy;

  @NonNull
  public final StIncludeSignalOverviewMonthReturnBinding monthReturn;

  @NonNull
  public final StIncludeSignalOverviewMonthRiskBinding monthRisk;

  /**
   * Refers to the same object as rootView, because bind passes the root itself here without
   * searching for a child.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final StIncludeSignalOverviewOtherBinding other;

  @NonNull
  public final StIncludeSignalOverviewSummaryBinding summary;

  @NonNull
  public final StIncludeSignalOverviewTradingBinding trading;

  private StFragmentSignalOverviewBinding(@NonNull NestedScrollView rootView,
      @NonNull StIncludeSignalOverviewCopyBinding copy,
      @NonNull StIncludeSignalOverviewMonthReturnBinding monthReturn,
      @NonNull StIncludeSignalOverviewMonthRiskBinding monthRisk,
      @NonNull NestedScrollView nsv, @NonNull StIncludeSignalOverviewOtherBinding other,
      @NonNull StIncludeSignalOverviewSummaryBinding summary,
      @NonNull StIncludeSignalOverviewTradingBinding trading) {
    this.rootView = rootView;
    this.copy = copy;
    this.monthReturn = monthReturn;
    this.monthRisk = monthRisk;
    this.nsv = nsv;
    this.other = other;
    this.summary = summary;
    this.trading = trading;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StFragmentSignalOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StFragmentSignalOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the inflated root, not the parent, is the view
    // returned and bound. The parent still supplies layout params. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.st_fragment_signal_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StFragmentSignalOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup can break out of this labeled block. The code after the block then reports
    // whichever ID was stored in id last, which is the first ID that was not found.
    missingId: {
      id = R.id.copy;
      View copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }
      // The found child is handed to the section's own binding class, which resolves that
      // section's inner views.
      StIncludeSignalOverviewCopyBinding binding_copy = StIncludeSignalOverviewCopyBinding.bind(copy);

      id = R.id.monthReturn;
      View monthReturn = ViewBindings.findChildViewById(rootView, id);
      if (monthReturn == null) {
        break missingId;
      }
      StIncludeSignalOverviewMonthReturnBinding binding_monthReturn = StIncludeSignalOverviewMonthReturnBinding.bind(monthReturn);

      id = R.id.monthRisk;
      View monthRisk = ViewBindings.findChildViewById(rootView, id);
      if (monthRisk == null) {
        break missingId;
      }
      StIncludeSignalOverviewMonthRiskBinding binding_monthRisk = StIncludeSignalOverviewMonthRiskBinding.bind(monthRisk);

      // The root is cast directly rather than looked up. A root that is not a NestedScrollView
      // fails here with a ClassCastException rather than the missing-ID error.
      NestedScrollView nsv = (NestedScrollView) rootView;

      id = R.id.other;
      View other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }
      StIncludeSignalOverviewOtherBinding binding_other = StIncludeSignalOverviewOtherBinding.bind(other);

      id = R.id.summary;
      View summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }
      StIncludeSignalOverviewSummaryBinding binding_summary = StIncludeSignalOverviewSummaryBinding.bind(summary);

      id = R.id.trading;
      View trading = ViewBindings.findChildViewById(rootView, id);
      if (trading == null) {
        break missingId;
      }
      StIncludeSignalOverviewTradingBinding binding_trading = StIncludeSignalOverviewTradingBinding.bind(trading);

      return new StFragmentSignalOverviewBinding((NestedScrollView) rootView, binding_copy,
          binding_monthReturn, binding_monthRisk, nsv, binding_other, binding_summary,
          binding_trading);
    }
    // Converts the numeric ID into its full resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
