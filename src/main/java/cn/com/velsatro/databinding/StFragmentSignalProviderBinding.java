/*
 * Binds the signal provider list screen to its layout. The layout has a RelativeLayout root
 * holding two filter containers, each with a filter icon and a dropdown label, plus a search area,
 * a scroll container, a refresh layout wrapping a RecyclerView, an included empty-state section
 * and a divider view. inflate creates the views and delegates to bind. bind checks the thirteen
 * child IDs one after another in a fixed order and stops at the first one that is missing. Every
 * public field of a returned binding is therefore non-null.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout file {@code st_fragment_signal_provider.xml}.
 */
public final class StFragmentSignalProviderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clFilterContainer;

  @NonNull
  public final ConstraintLayout clFilterContainerStick;

  /**
   * Declared as a plain TextView, so callers only get TextView methods here even though the layout
   * ID is named editText.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivFilterStick;

  /**
   * Holds the nested binding of an included layout rather than a raw view. Its inner views are
   * reached through this object.
   */
  @NonNull
  public final IncludeLayoutNoDataScrollBinding llEmptyView;

  @NonNull
  public final LinearLayout llSearchView;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final RecyclerView recyclerViewCopyTraderList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDropdownSelection;

  @NonNull
  public final TextView tvDropdownSelectionStick;

  @NonNull
  public final View viewLine;

  private StFragmentSignalProviderBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clFilterContainer,
      @NonNull ConstraintLayout clFilterContainerStick, @NonNull TextView editText,
      @NonNull ImageView ivFilter, @NonNull ImageView ivFilterStick,
      @NonNull IncludeLayoutNoDataScrollBinding llEmptyView, @NonNull LinearLayout llSearchView,
      @NonNull NestedScrollView nsvMain, @NonNull RecyclerView recyclerViewCopyTraderList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvDropdownSelection,
      @NonNull TextView tvDropdownSelectionStick, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clFilterContainer = clFilterContainer;
    this.clFilterContainerStick = clFilterContainerStick;
    this.editText = editText;
    this.ivFilter = ivFilter;
    this.ivFilterStick = ivFilterStick;
    this.llEmptyView = llEmptyView;
    this.llSearchView = llSearchView;
    this.nsvMain = nsvMain;
    this.recyclerViewCopyTraderList = recyclerViewCopyTraderList;
    this.refreshLayout = refreshLayout;
    this.tvDropdownSelection = tvDropdownSelection;
    this.tvDropdownSelectionStick = tvDropdownSelectionStick;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StFragmentSignalProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StFragmentSignalProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView separately means the returned root is always the
    // inflated layout, whichever branch is taken. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.st_fragment_signal_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StFragmentSignalProviderBinding bind(@NonNull View rootView) {
    int id;
    // The checks run from cl_filter_container through view_line. If several views are missing,
    // only the first one in this order is reported.
    missingId: {
      id = R.id.cl_filter_container;
      ConstraintLayout clFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFilterContainer == null) {
        break missingId;
      }

      id = R.id.cl_filter_container_stick;
      ConstraintLayout clFilterContainerStick = ViewBindings.findChildViewById(rootView, id);
      if (clFilterContainerStick == null) {
        break missingId;
      }

      id = R.id.editText;
      // The result is cast to the declared type. An element with this ID that is not a TextView
      // would throw a ClassCastException instead of the missing-view error.
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_filter_stick;
      ImageView ivFilterStick = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterStick == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      // Looked up as a generic View because it is the root of an included layout. Its binding
      // class, not this one, resolves the children inside it.
      View llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }
      IncludeLayoutNoDataScrollBinding binding_llEmptyView = IncludeLayoutNoDataScrollBinding.bind(llEmptyView);

      id = R.id.ll_search_view;
      LinearLayout llSearchView = ViewBindings.findChildViewById(rootView, id);
      if (llSearchView == null) {
        break missingId;
      }

      id = R.id.nsv_main;
      // Unlike the overview screen, this scroll container is a child of the root and is found by
      // ID, not taken from the root itself.
      NestedScrollView nsvMain = ViewBindings.findChildViewById(rootView, id);
      if (nsvMain == null) {
        break missingId;
      }

      id = R.id.recycler_view_copy_trader_list;
      RecyclerView recyclerViewCopyTraderList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCopyTraderList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_dropdown_selection;
      TextView tvDropdownSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvDropdownSelection == null) {
        break missingId;
      }

      id = R.id.tv_dropdown_selection_stick;
      TextView tvDropdownSelectionStick = ViewBindings.findChildViewById(rootView, id);
      if (tvDropdownSelectionStick == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other type makes this cast throw after all lookups
      // have succeeded.
      return new StFragmentSignalProviderBinding((RelativeLayout) rootView, clFilterContainer,
          clFilterContainerStick, editText, ivFilter, ivFilterStick, binding_llEmptyView,
          llSearchView, nsvMain, recyclerViewCopyTraderList, refreshLayout, tvDropdownSelection,
          tvDropdownSelectionStick, viewLine);
    }
    // id holds the ID of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
