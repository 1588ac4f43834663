/*
 * Holds direct references to the 24 views of the copy-trading include layout so callers can reach
 * them without repeated lookups. The inflate overloads build the view tree from
 * R.layout.include_copytrading_layout and pass its root to bind. bind is the one place that finds
 * each child by ID and creates an instance through the private constructor. The five list sections
 * (high win rate, highest return, low risk return, most copied, top providers) each have a
 * NestedScrollableHost, a RecyclerView, an icon and a title, and four of them also have an arrow
 * icon. Every reference is set once and never changes after bind returns.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.common.view.NestedScrollableHost;

/**
 * 复制交易
 */
public final class IncludeCopytradingLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is the same object passed to bind, cast there to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of five hosts, each wrapping its section's RecyclerView; the pairing comes from the layout
   * and is not enforced here, since bind looks up each host and list separately by ID.
   */
  @NonNull
  public final NestedScrollableHost highWinRateHost;

  @NonNull
  public final RecyclerView highWinRateRecyclerView;

  @NonNull
  public final NestedScrollableHost highestReturnHost;

  @NonNull
  public final RecyclerView highestReturnRecyclerView;

  /**
   * Arrow icons exist for four sections only; the top providers section has no arrow, so there is
   * no matching field for it.
   */
  @NonNull
  public final AppCompatImageView ivArrowHighWinRate;

  @NonNull
  public final AppCompatImageView ivArrowHighestReturn;

  @NonNull
  public final AppCompatImageView ivArrowLowRiskReturn;

  @NonNull
  public final AppCompatImageView ivArrowMostCopied;

  @NonNull
  public final AppCompatImageView ivHighWinRate;

  @NonNull
  public final AppCompatImageView ivHighestReturn;

  @NonNull
  public final AppCompatImageView ivLowRiskReturn;

  @NonNull
  public final AppCompatImageView ivMostCopied;

  @NonNull
  public final AppCompatImageView ivTopProviders;

  @NonNull
  public final NestedScrollableHost lowRiskReturnHost;

  @NonNull
  public final RecyclerView lowRiskReturnRecyclerView;

  @NonNull
  public final NestedScrollableHost mostCopiedHost;

  @NonNull
  public final RecyclerView mostCopiedRecyclerView;

  @NonNull
  public final NestedScrollableHost topProvidersHost;

  @NonNull
  public final RecyclerView topProvidersRecyclerView;

  @NonNull
  public final TextView tvHighWinRate;

  @NonNull
  public final TextView tvHighestReturn;

  @NonNull
  public final TextView tvLowRiskReturn;

  @NonNull
  public final TextView tvMostCopied;

  @NonNull
  public final TextView tvTopProviders;

  /**
   * Private so that instances come only from bind, after every view has been found; it just stores
   * references and does no checks of its own.
   */
  private IncludeCopytradingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollableHost highWinRateHost,
      @NonNull RecyclerView highWinRateRecyclerView,
      @NonNull NestedScrollableHost highestReturnHost,
      @NonNull RecyclerView highestReturnRecyclerView,
      @NonNull AppCompatImageView ivArrowHighWinRate,
      @NonNull AppCompatImageView ivArrowHighestReturn,
      @NonNull AppCompatImageView ivArrowLowRiskReturn,
      @NonNull AppCompatImageView ivArrowMostCopied, @NonNull AppCompatImageView ivHighWinRate,
      @NonNull AppCompatImageView ivHighestReturn, @NonNull AppCompatImageView ivLowRiskReturn,
      @NonNull AppCompatImageView ivMostCopied, @NonNull AppCompatImageView ivTopProviders,
      @NonNull NestedScrollableHost lowRiskReturnHost,
      @NonNull RecyclerView lowRiskReturnRecyclerView, @NonNull NestedScrollableHost mostCopiedHost,
      @NonNull RecyclerView mostCopiedRecyclerView, @NonNull NestedScrollableHost topProvidersHost,
      @NonNull RecyclerView topProvidersRecyclerView, @NonNull TextView tvHighWinRate,
      @NonNull TextView tvHighestReturn, @NonNull TextView tvLowRiskReturn,
      @NonNull TextView tvMostCopied, @NonNull TextView tvTopProviders) {
    this.rootView = rootView;
    this.highWinRateHost = highWinRateHost;
    this.highWinRateRecyclerView = highWinRateRecyclerView;
    this.highestReturnHost = highestReturnHost;
    this.highestReturnRecyclerView = highestReturnRecyclerView;
    this.ivArrowHighWinRate = ivArrowHighWinRate;
    this.ivArrowHighestReturn = ivArrowHighestReturn;
    this.ivArrowLowRiskReturn = ivArrowLowRiskReturn;
    this.ivArrowMostCopied = ivArrowMostCopied;
    this.ivHighWinRate = ivHighWinRate;
    this.ivHighestReturn = ivHighestReturn;
    this.ivLowRiskReturn = ivLowRiskReturn;
    this.ivMostCopied = ivMostCopied;
    this.ivTopProviders = ivTopProviders;
    this.lowRiskReturnHost = lowRiskReturnHost;
    this.lowRiskReturnRecyclerView = lowRiskReturnRecyclerView;
    this.mostCopiedHost = mostCopiedHost;
    this.mostCopiedRecyclerView = mostCopiedRecyclerView;
    this.topProvidersHost = topProvidersHost;
    this.topProvidersRecyclerView = topProvidersRecyclerView;
    this.tvHighWinRate = tvHighWinRate;
    this.tvHighestReturn = tvHighestReturn;
    this.tvLowRiskReturn = tvLowRiskReturn;
    this.tvMostCopied = tvMostCopied;
    this.tvTopProviders = tvTopProviders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static IncludeCopytradingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout attributes from the XML are not
    // resolved against any container; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCopytradingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent is used only to create layout params.
    // Attaching is done by hand below so the value passed to bind stays the inflated
    // ConstraintLayout rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.include_copytrading_layout, parent, false);
    // When attachToParent is true, parent must be non-null despite the Nullable annotation; a null
    // parent here throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing ID throws while the view is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static IncludeCopytradingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each lookup that returns null breaks out with id still holding the ID that
    // failed, and the code after the block turns that ID into the error message. Lookups run in a
    // fixed order, so only the first missing view is reported; for example, if both ivMostCopied
    // and tvTopProviders are absent, the message names ivMostCopied.
    missingId: {
      id = R.id.highWinRateHost;
      // findChildViewById searches the views below rootView, not rootView itself. The assignment
      // converts the result to the declared type, so a view with this ID but of another class
      // fails with ClassCastException rather than returning null.
      NestedScrollableHost highWinRateHost = ViewBindings.findChildViewById(rootView, id);
      if (highWinRateHost == null) {
        break missingId;
      }

      id = R.id.highWinRateRecyclerView;
      RecyclerView highWinRateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (highWinRateRecyclerView == null) {
        break missingId;
      }

      id = R.id.highestReturnHost;
      NestedScrollableHost highestReturnHost = ViewBindings.findChildViewById(rootView, id);
      if (highestReturnHost == null) {
        break missingId;
      }

      id = R.id.highestReturnRecyclerView;
      RecyclerView highestReturnRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (highestReturnRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivArrowHighWinRate;
      AppCompatImageView ivArrowHighWinRate = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowHighWinRate == null) {
        break missingId;
      }

      id = R.id.ivArrowHighestReturn;
      AppCompatImageView ivArrowHighestReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowHighestReturn == null) {
        break missingId;
      }

      id = R.id.ivArrowLowRiskReturn;
      AppCompatImageView ivArrowLowRiskReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLowRiskReturn == null) {
        break missingId;
      }

      id = R.id.ivArrowMostCopied;
      AppCompatImageView ivArrowMostCopied = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMostCopied == null) {
        break missingId;
      }

      id = R.id.ivHighWinRate;
      AppCompatImageView ivHighWinRate = ViewBindings.findChildViewById(rootView, id);
      if (ivHighWinRate == null) {
        break missingId;
      }

      id = R.id.ivHighestReturn;
      AppCompatImageView ivHighestReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivHighestReturn == null) {
        break missingId;
      }

      id = R.id.ivLowRiskReturn;
      AppCompatImageView ivLowRiskReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivLowRiskReturn == null) {
        break missingId;
      }

      id = R.id.ivMostCopied;
      AppCompatImageView ivMostCopied = ViewBindings.findChildViewById(rootView, id);
      if (ivMostCopied == null) {
        break missingId;
      }

      id = R.id.ivTopProviders;
      AppCompatImageView ivTopProviders = ViewBindings.findChildViewById(rootView, id);
      if (ivTopProviders == null) {
        break missingId;
      }

      id = R.id.lowRiskReturnHost;
      NestedScrollableHost lowRiskReturnHost = ViewBindings.findChildViewById(rootView, id);
      if (lowRiskReturnHost == null) {
        break missingId;
      }

      id = R.id.lowRiskReturnRecyclerView;
      RecyclerView lowRiskReturnRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lowRiskReturnRecyclerView == null) {
        break missingId;
      }

      id = R.id.mostCopiedHost;
      NestedScrollableHost mostCopiedHost = ViewBindings.findChildViewById(rootView, id);
      if (mostCopiedHost == null) {
        break missingId;
      }

      id = R.id.mostCopiedRecyclerView;
      RecyclerView mostCopiedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mostCopiedRecyclerView == null) {
        break missingId;
      }

      id = R.id.topProvidersHost;
      NestedScrollableHost topProvidersHost = ViewBindings.findChildViewById(rootView, id);
      if (topProvidersHost == null) {
        break missingId;
      }

      id = R.id.topProvidersRecyclerView;
      RecyclerView topProvidersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topProvidersRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvHighWinRate;
      TextView tvHighWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHighWinRate == null) {
        break missingId;
      }

      id = R.id.tvHighestReturn;
      TextView tvHighestReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestReturn == null) {
        break missingId;
      }

      id = R.id.tvLowRiskReturn;
      TextView tvLowRiskReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvLowRiskReturn == null) {
        break missingId;
      }

      id = R.id.tvMostCopied;
      TextView tvMostCopied = ViewBindings.findChildViewById(rootView, id);
      if (tvMostCopied == null) {
        break missingId;
      }

      id = R.id.tvTopProviders;
      TextView tvTopProviders = ViewBindings.findChildViewById(rootView, id);
      if (tvTopProviders == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast throws ClassCastException if the root
      // view is not a ConstraintLayout.
      return new IncludeCopytradingLayoutBinding((ConstraintLayout) rootView, highWinRateHost,
          highWinRateRecyclerView, highestReturnHost, highestReturnRecyclerView, ivArrowHighWinRate,
          ivArrowHighestReturn, ivArrowLowRiskReturn, ivArrowMostCopied, ivHighWinRate,
          ivHighestReturn, ivLowRiskReturn, ivMostCopied, ivTopProviders, lowRiskReturnHost,
          lowRiskReturnRecyclerView, mostCopiedHost, mostCopiedRecyclerView, topProvidersHost,
          topProvidersRecyclerView, tvHighWinRate, tvHighestReturn, tvLowRiskReturn, tvMostCopied,
          tvTopProviders);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message, and throws Resources.NotFoundException if the ID has
    // no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException here, at bind time, so no field is ever left null
    // for callers to meet later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
