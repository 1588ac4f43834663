/*
 * Binds the fragment_st_signal_center_copier_review_pending layout, whose SmartRefreshLayout root
 * contains an included no-data block and a RecyclerView. bind wraps the include in
 * IncludeLayoutNoDataScrollBinding, looks up the list, and exposes the root a second time as srl.
 * The same object is therefore reachable through both getRoot and srl. A missing child stops
 * construction with an exception naming its id.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout <code>R.layout.fragment_st_signal_center_copier_review_pending</code>. Includes type-safe references to its views
 * and methods to inflate the described layout.
 */
public final class FragmentStSignalCenterCopierReviewPendingBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Nested holder for the included block, giving typed access to its children instead of a bare
   * View.
   */
  @NonNull
  public final IncludeLayoutNoDataScrollBinding noData;

  @NonNull
  public final RecyclerView rv;

  /**
   * Same instance as rootView; it is not searched for by id.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentStSignalCenterCopierReviewPendingBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull IncludeLayoutNoDataScrollBinding noData, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.noData = noData;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStSignalCenterCopierReviewPendingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStSignalCenterCopierReviewPendingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_st_signal_center_copier_review_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStSignalCenterCopierReviewPendingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noData;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The nested bind runs right after the include is found, before rv is looked up.
      IncludeLayoutNoDataScrollBinding binding_noData = IncludeLayoutNoDataScrollBinding.bind(noData);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root view doubles as the refresh layout
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      // Only reached after noData and rv are found; rootView and srl are the same object, passed
      // twice.
      return new FragmentStSignalCenterCopierReviewPendingBinding((SmartRefreshLayout) rootView,
          binding_noData, rv, srl);
    }
    // A break leaves id at the failed lookup, noData or rv, so the message names whichever one was
    // checked and missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
