/*
 * Wraps the activity_ibentry_pay_details layout, whose binding carries one required recycler found
 * below a LinearLayout root.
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

public final class ActivityIbentryPayDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerEntryPayDetails;

  private ActivityIbentryPayDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerEntryPayDetails) {
    this.rootView = rootView;
    this.recyclerEntryPayDetails = recyclerEntryPayDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIbentryPayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIbentryPayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps parent as a source of layout params only. addView
    // attaches on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_ibentry_pay_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIbentryPayDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the view when it is missing.
    int id;
    missingId: {
      id = R.id.recycler_EntryPayDetails;
      RecyclerView recyclerEntryPayDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEntryPayDetails == null) {
        break missingId;
      }

      // The root is cast only after the recycler is found. A root of another type fails here with
      // ClassCastException.
      return new ActivityIbentryPayDetailsBinding((LinearLayout) rootView,
          recyclerEntryPayDetails);
    }
    // Reached only when recycler_EntryPayDetails was not found below the root, so the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
