/*
 * Binds the fragment_open_trades_order layout, whose ConstraintLayout root holds a TextView, a
 * SmartRefreshLayout, a ClassicsHeader, a RecyclerView and an included no-data section. Either
 * inflate overload inflates the layout and delegates to bind. bind looks up each child by ID in a
 * fixed order and wraps the included section in its own IncludeLayoutNoDataScrollBinding. It
 * builds the holder only once every lookup has succeeded.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOpenTradesOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes the root itself for this field
   * instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout flParent;

  /**
   * Holds a nested binding rather than a raw view, so the included layout's children are reached
   * through includeNoData's own fields.
   */
  @NonNull
  public final IncludeLayoutNoDataScrollBinding includeNoData;

  @NonNull
  public final ClassicsHeader mClassicHeader;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TextView tvHintOrderLoading;

  private FragmentOpenTradesOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flParent, @NonNull IncludeLayoutNoDataScrollBinding includeNoData,
      @NonNull ClassicsHeader mClassicHeader, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull TextView tvHintOrderLoading) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.includeNoData = includeNoData;
    this.mClassicHeader = mClassicHeader;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.tvHintOrderLoading = tvHintOrderLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenTradesOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenTradesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_open_trades_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenTradesOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast instead of a lookup, so it can never be reported missing. A
      // root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout flParent = (ConstraintLayout) rootView;

      id = R.id.includeNoData;
      View includeNoData = ViewBindings.findChildViewById(rootView, id);
      if (includeNoData == null) {
        break missingId;
      }
      // The included view is wrapped only after the null check, so a missing include is reported
      // under its own ID, includeNoData.
      IncludeLayoutNoDataScrollBinding binding_includeNoData = IncludeLayoutNoDataScrollBinding.bind(includeNoData);

      id = R.id.mClassicHeader;
      ClassicsHeader mClassicHeader = ViewBindings.findChildViewById(rootView, id);
      if (mClassicHeader == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvHintOrderLoading;
      TextView tvHintOrderLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvHintOrderLoading == null) {
        break missingId;
      }

      return new FragmentOpenTradesOrderBinding((ConstraintLayout) rootView, flParent,
          binding_includeNoData, mClassicHeader, mRecyclerView, mRefreshLayout, tvHintOrderLoading);
    }
    // Reached only through a break. id still holds the ID of the failed lookup, such as
    // mRecyclerView when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
