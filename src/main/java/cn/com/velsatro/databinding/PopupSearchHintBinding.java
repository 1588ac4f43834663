/*
 * Holds the views of a search-hint popup under a LinearLayout root: a RelativeLayout container for
 * results, a LinearLayout shown under the ID ll_NoResult, and the RecyclerView for hints. inflate
 * builds the layout and hands the root to bind, and bind throws unless all three children are
 * found.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class PopupSearchHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout linearResult;

  @NonNull
  public final LinearLayout llNoResult;

  @NonNull
  public final RecyclerView recyclerViewSearchHint;

  private PopupSearchHintBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout linearResult, @NonNull LinearLayout llNoResult,
      @NonNull RecyclerView recyclerViewSearchHint) {
    this.rootView = rootView;
    this.linearResult = linearResult;
    this.llNoResult = llNoResult;
    this.recyclerViewSearchHint = recyclerViewSearchHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSearchHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSearchHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added manually when asked, so parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.popup_search_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSearchHintBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is linear_result, ll_NoResult, then recyclerView_SearchHint. Because id is
    // updated before each search, a break leaves it on the first view that was not found.
    missingId: {
      id = R.id.linear_result;
      // The found view is cast to RelativeLayout on assignment, so a different widget type under
      // this ID throws ClassCastException here.
      RelativeLayout linearResult = ViewBindings.findChildViewById(rootView, id);
      if (linearResult == null) {
        break missingId;
      }

      id = R.id.ll_NoResult;
      LinearLayout llNoResult = ViewBindings.findChildViewById(rootView, id);
      if (llNoResult == null) {
        break missingId;
      }

      id = R.id.recyclerView_SearchHint;
      RecyclerView recyclerViewSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchHint == null) {
        break missingId;
      }

      // The cast of the root comes last, so a root that is not a LinearLayout fails only after all
      // three children were found.
      return new PopupSearchHintBinding((LinearLayout) rootView, linearResult, llNoResult,
          recyclerViewSearchHint);
    }
    // The message names the first missing view, for example a name of the form
    // package:id/ll_NoResult when only that layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
