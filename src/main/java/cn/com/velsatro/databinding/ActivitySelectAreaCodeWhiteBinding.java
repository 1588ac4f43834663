/*
 * Binds the activity_select_area_code_white layout, whose ConstraintLayout root holds a search
 * field, an expandable list, two RecyclerViews, an empty-state view, a generic popular view and an
 * included title bar. inflate builds the layout and passes it to bind. bind checks the ids in
 * declaration order, wraps the title include in a TitleLayoutGrayBinding, and either returns a
 * binding with every field set or throws for the first missing id.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivitySelectAreaCodeWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RelativeLayout clFilterContainer;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ExpandableListView expandListView;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * This field is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View popular;

  @NonNull
  public final RecyclerView rcyNavLetter;

  /**
   * This field holds a nested binding for the included title layout, built in bind from the view
   * found under titleLayout.
   */
  @NonNull
  public final TitleLayoutGrayBinding titleLayout;

  private ActivitySelectAreaCodeWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RelativeLayout clFilterContainer,
      @NonNull EditText etSearch, @NonNull ExpandableListView expandListView,
      @NonNull LinearLayout llEmptyView, @NonNull RecyclerView mRecyclerView, @NonNull View popular,
      @NonNull RecyclerView rcyNavLetter, @NonNull TitleLayoutGrayBinding titleLayout) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clFilterContainer = clFilterContainer;
    this.etSearch = etSearch;
    this.expandListView = expandListView;
    this.llEmptyView = llEmptyView;
    this.mRecyclerView = mRecyclerView;
    this.popular = popular;
    this.rcyNavLetter = rcyNavLetter;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAreaCodeWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAreaCodeWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root that bind expects;
    // attaching happens below only on request.
    View root = inflater.inflate(R.layout.activity_select_area_code_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAreaCodeWhiteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Each step assigns id before searching, so when a lookup returns null, the break carries that
    // view's id to the throw. For example, if mRecyclerView is missing, the first five views
    // resolve and the message names mRecyclerView.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_filter_container;
      RelativeLayout clFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFilterContainer == null) {
        break missingId;
      }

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

      id = R.id.llEmptyView;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // popular is accepted as any View, so this step only checks that the id exists, not the
      // view's class.
      id = R.id.popular;
      View popular = ViewBindings.findChildViewById(rootView, id);
      if (popular == null) {
        break missingId;
      }

      id = R.id.rcyNavLetter;
      RecyclerView rcyNavLetter = ViewBindings.findChildViewById(rootView, id);
      if (rcyNavLetter == null) {
        break missingId;
      }

      // The include is located as a plain View first, so a missing title include is reported
      // through the same missing-id path as other views.
      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // TitleLayoutGrayBinding.bind runs only after titleLayout is found. It is the last step
      // before the binding is built.
      TitleLayoutGrayBinding binding_titleLayout = TitleLayoutGrayBinding.bind(titleLayout);

      // The cast requires a ConstraintLayout root; any other root type throws a ClassCastException
      // here, after all the lookups have succeeded.
      return new ActivitySelectAreaCodeWhiteBinding((ConstraintLayout) rootView, clContainer,
          clFilterContainer, etSearch, expandListView, llEmptyView, mRecyclerView, popular,
          rcyNavLetter, binding_titleLayout);
    }
    // The resource name of the last id tried becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
