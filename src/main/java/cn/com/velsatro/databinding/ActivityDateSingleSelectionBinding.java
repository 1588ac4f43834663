/*
 * Holds typed references to the views of layout activity_date_single_selection: a LinearLayout
 * root containing a RecyclerView, a NestedScrollView and a TextView. Both inflate overloads
 * inflate that layout and pass its root to bind. bind looks up the three views by id and passes
 * them to the private constructor, throwing a NullPointerException that names the first missing
 * id.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityDateSingleSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.recycler_Date, the same id name that ActivityDateSelectionBinding uses for
   * its field of this name.
   */
  @NonNull
  public final RecyclerView recyclerDate;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvFinish;

  private ActivityDateSingleSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerDate, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.recyclerDate = recyclerDate;
    this.scrollView = scrollView;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root; when attachToParent is true,
    // parent must be non-null, since addView is called on it next.
    View root = inflater.inflate(R.layout.activity_date_single_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateSingleSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Each lookup's id is stored first so that the exception after the block reports the one
      // that failed.
      id = R.id.recycler_Date;
      RecyclerView recyclerDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDate == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException replaces the
      // missing-view error.
      return new ActivityDateSingleSelectionBinding((LinearLayout) rootView, recyclerDate,
          scrollView, tvFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
