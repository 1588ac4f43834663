/*
 * Binds the copier sharing statement screen, whose root is a LinearLayout holding an app bar with
 * tabs, a coordinator area, a breakdown scroll section, an empty-state block, several sharing
 * amount texts and an included common title. Both inflate methods end in bind, and bind resolves
 * twenty-four children by id in a fixed order, wrapping the title in its own binding. One field is
 * not looked up at all but is the root itself. The private constructor runs only after every
 * lookup has succeeded. Otherwise bind throws, naming the first id it could not resolve, so a
 * returned binding never has a missing view.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCopierSharingStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Same object as rootView, assigned from a cast of the root in bind rather than from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout clAll;

  @NonNull
  public final ConstraintLayout clCurrentSharable;

  @NonNull
  public final ConstraintLayout clStatementInfo;

  @NonNull
  public final ConstraintLayout clWithholding;

  @NonNull
  public final CoordinatorLayout dataLayOut;

  @NonNull
  public final FrameLayout frameLayoutContainer;

  @NonNull
  public final View gapline;

  @NonNull
  public final LinearLayout llBreakDown;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final NestedScrollView nvBreakDown;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Nested binding for the included title layout, built from the view found under R.id.title.
   */
  @NonNull
  public final CommonTitleLayoutBinding title;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvBreakdown;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvCumulativeShared;

  @NonNull
  public final TextView tvCurrentAmount;

  @NonNull
  public final TextView tvCurrentSharable;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPendingSharableValue;

  @NonNull
  public final TextView tvPendingShareableTitle;

  @NonNull
  public final TextView tvSharableValue;

  @NonNull
  public final TextView tvSharedStatement;

  @NonNull
  public final TextView tvWithholdingValue;

  /**
   * Private so that only bind creates instances, and only after all twenty-four lookups returned
   * non-null views.
   */
  private ActivityCopierSharingStatementBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout clAll,
      @NonNull ConstraintLayout clCurrentSharable, @NonNull ConstraintLayout clStatementInfo,
      @NonNull ConstraintLayout clWithholding, @NonNull CoordinatorLayout dataLayOut,
      @NonNull FrameLayout frameLayoutContainer, @NonNull View gapline,
      @NonNull LinearLayout llBreakDown, @NonNull LinearLayout llEmpty,
      @NonNull NestedScrollView nvBreakDown, @NonNull TabLayout tabLayout,
      @NonNull CommonTitleLayoutBinding title, @NonNull TextView tvAmountValue,
      @NonNull TextView tvBreakdown, @NonNull TextView tvContactUs,
      @NonNull TextView tvCumulativeShared, @NonNull TextView tvCurrentAmount,
      @NonNull TextView tvCurrentSharable, @NonNull TextView tvDate,
      @NonNull TextView tvPendingSharableValue, @NonNull TextView tvPendingShareableTitle,
      @NonNull TextView tvSharableValue, @NonNull TextView tvSharedStatement,
      @NonNull TextView tvWithholdingValue) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clAll = clAll;
    this.clCurrentSharable = clCurrentSharable;
    this.clStatementInfo = clStatementInfo;
    this.clWithholding = clWithholding;
    this.dataLayOut = dataLayOut;
    this.frameLayoutContainer = frameLayoutContainer;
    this.gapline = gapline;
    this.llBreakDown = llBreakDown;
    this.llEmpty = llEmpty;
    this.nvBreakDown = nvBreakDown;
    this.tabLayout = tabLayout;
    this.title = title;
    this.tvAmountValue = tvAmountValue;
    this.tvBreakdown = tvBreakdown;
    this.tvContactUs = tvContactUs;
    this.tvCumulativeShared = tvCumulativeShared;
    this.tvCurrentAmount = tvCurrentAmount;
    this.tvCurrentSharable = tvCurrentSharable;
    this.tvDate = tvDate;
    this.tvPendingSharableValue = tvPendingSharableValue;
    this.tvPendingShareableTitle = tvPendingShareableTitle;
    this.tvSharableValue = tvSharableValue;
    this.tvSharedStatement = tvSharedStatement;
    this.tvWithholdingValue = tvWithholdingValue;
  }

  /**
   * Returns the root as LinearLayout, the same object that clAll holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gives the root no container layout parameters, and the view is
   * left unattached.
   */
  @NonNull
  public static ActivityCopierSharingStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCopierSharingStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater only borrows the parent for layout parameters. The
    // manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_copier_sharing_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCopierSharingStatementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step assigns id before its lookup, so the code after the block reads the id of the
    // first view that was not found.
    missingId: {
      // appBarLayout is checked first, so a layout missing it fails here before the root's type is
      // ever tested.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // No lookup for clAll: the root itself is used. This cast sits after the appBarLayout check,
      // so a root that is not a LinearLayout throws ClassCastException only once appBarLayout has
      // been found.
      LinearLayout clAll = (LinearLayout) rootView;

      id = R.id.cl_current_sharable;
      // A found view of a different class than the declared type throws ClassCastException at this
      // assignment, not the missing-view exception.
      ConstraintLayout clCurrentSharable = ViewBindings.findChildViewById(rootView, id);
      if (clCurrentSharable == null) {
        break missingId;
      }

      id = R.id.cl_statement_info;
      ConstraintLayout clStatementInfo = ViewBindings.findChildViewById(rootView, id);
      if (clStatementInfo == null) {
        break missingId;
      }

      id = R.id.cl_withholding;
      ConstraintLayout clWithholding = ViewBindings.findChildViewById(rootView, id);
      if (clWithholding == null) {
        break missingId;
      }

      id = R.id.data_lay_out;
      CoordinatorLayout dataLayOut = ViewBindings.findChildViewById(rootView, id);
      if (dataLayOut == null) {
        break missingId;
      }

      id = R.id.frameLayout_container;
      FrameLayout frameLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContainer == null) {
        break missingId;
      }

      id = R.id.gapline;
      View gapline = ViewBindings.findChildViewById(rootView, id);
      if (gapline == null) {
        break missingId;
      }

      id = R.id.ll_break_down;
      LinearLayout llBreakDown = ViewBindings.findChildViewById(rootView, id);
      if (llBreakDown == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.nv_break_down;
      NestedScrollView nvBreakDown = ViewBindings.findChildViewById(rootView, id);
      if (nvBreakDown == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View, because the included layout is exposed through its own binding
      // class instead of a raw view.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so it is built even if a later
      // text view turns out to be missing and the whole call throws.
      CommonTitleLayoutBinding titleBinding = CommonTitleLayoutBinding.bind(title);

      id = R.id.tv_amount_value;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_breakdown;
      TextView tvBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakdown == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_shared;
      TextView tvCumulativeShared = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeShared == null) {
        break missingId;
      }

      id = R.id.tv_current_amount;
      TextView tvCurrentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAmount == null) {
        break missingId;
      }

      id = R.id.tv_current_sharable;
      TextView tvCurrentSharable = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSharable == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_pending_sharable_value;
      TextView tvPendingSharableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingSharableValue == null) {
        break missingId;
      }

      id = R.id.tv_pending_shareable_title;
      TextView tvPendingShareableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingShareableTitle == null) {
        break missingId;
      }

      id = R.id.tv_sharable_value;
      TextView tvSharableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSharableValue == null) {
        break missingId;
      }

      id = R.id.tv_shared_statement;
      TextView tvSharedStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedStatement == null) {
        break missingId;
      }

      id = R.id.tv_withholding_value;
      TextView tvWithholdingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWithholdingValue == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeeded. rootView appears twice, once as the
      // root and once as clAll, because both hold the same object.
      return new ActivityCopierSharingStatementBinding((LinearLayout) rootView, appBarLayout,
          clAll, clCurrentSharable, clStatementInfo, clWithholding, dataLayOut,
          frameLayoutContainer, gapline, llBreakDown, llEmpty, nvBreakDown, tabLayout,
          titleBinding, tvAmountValue, tvBreakdown, tvContactUs, tvCumulativeShared,
          tvCurrentAmount, tvCurrentSharable, tvDate, tvPendingSharableValue,
          tvPendingShareableTitle, tvSharableValue, tvSharedStatement, tvWithholdingValue);
    }
    // id is left on the failed lookup. For example, if tv_date is absent, tv_amount_value through
    // tv_current_sharable were found, the message names tv_date, and the five lookups after it
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
