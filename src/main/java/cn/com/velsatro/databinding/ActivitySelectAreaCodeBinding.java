/*
 * Binds the activity_select_area_code layout, whose LinearLayout root holds a single RecyclerView.
 * inflate builds the layout and passes it to bind, which either returns the binding or throws
 * naming rcy_area_code_list.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivitySelectAreaCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyAreaCodeList;

  private ActivitySelectAreaCodeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyAreaCodeList) {
    this.rootView = rootView;
    this.rcyAreaCodeList = rcyAreaCodeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the layout root, not parent, comes back for bind. Attaching is
    // done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAreaCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // With only one required view, a break here can only mean rcy_area_code_list is absent, and id
    // already holds that id for the message below.
    missingId: {
      id = R.id.rcy_area_code_list;
      RecyclerView rcyAreaCodeList = ViewBindings.findChildViewById(rootView, id);
      if (rcyAreaCodeList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws a ClassCastException.
      return new ActivitySelectAreaCodeBinding((LinearLayout) rootView, rcyAreaCodeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
