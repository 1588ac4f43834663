/*
 * Binds the activity_select_country layout: a LinearLayout root with a search EditText, an
 * ExpandableListView, data, empty and filter sections, and two RecyclerViews. inflate builds the
 * layout and passes it to bind. bind looks up the seven views in the order they are declared and
 * either returns a binding with all of them set or throws, naming the first id it could not find.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivitySelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ExpandableListView expandListView;

  @NonNull
  public final LinearLayout llDataView;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llFilterView;

  @NonNull
  public final RecyclerView mFilterRecyclerView;

  @NonNull
  public final RecyclerView rcyNavLetter;

  private ActivitySelectCountryBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ExpandableListView expandListView, @NonNull LinearLayout llDataView,
      @NonNull LinearLayout llEmptyView, @NonNull LinearLayout llFilterView,
      @NonNull RecyclerView mFilterRecyclerView, @NonNull RecyclerView rcyNavLetter) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.expandListView = expandListView;
    this.llDataView = llDataView;
    this.llEmptyView = llEmptyView;
    this.llFilterView = llFilterView;
    this.mFilterRecyclerView = mFilterRecyclerView;
    this.rcyNavLetter = rcyNavLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here so bind receives the layout root; attaching happens
    // separately, and only when requested with a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_country, parent, false);
    if (attachToParent) {
      // This line runs only for attachToParent true, so the caller must pass a parent in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Because id is updated before each search, a break leaves it on the id that failed. For
    // example, a layout without ll_filter_view passes the first four checks and reports
    // ll_filter_view, and mFilterRecyclerView and rcyNavLetter are never searched.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.expandListView;
      ExpandableListView expandListView = ViewBindings.findChildViewById(rootView, id);
      if (expandListView == null) {
        break missingId;
      }

      id = R.id.ll_data_view;
      LinearLayout llDataView = ViewBindings.findChildViewById(rootView, id);
      if (llDataView == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.ll_filter_view;
      LinearLayout llFilterView = ViewBindings.findChildViewById(rootView, id);
      if (llFilterView == null) {
        break missingId;
      }

      id = R.id.mFilterRecyclerView;
      RecyclerView mFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mFilterRecyclerView == null) {
        break missingId;
      }

      id = R.id.rcyNavLetter;
      RecyclerView rcyNavLetter = ViewBindings.findChildViewById(rootView, id);
      if (rcyNavLetter == null) {
        break missingId;
      }

      // The binding is created only once all seven lookups have succeeded. The root must be a
      // LinearLayout, or this cast throws a ClassCastException.
      return new ActivitySelectCountryBinding((LinearLayout) rootView, etSearch, expandListView,
          llDataView, llEmptyView, llFilterView, mFilterRecyclerView, rcyNavLetter);
    }
    // The numeric id is converted to its resource name for the message, and the
    // NullPointerException ends the bind call without returning a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
