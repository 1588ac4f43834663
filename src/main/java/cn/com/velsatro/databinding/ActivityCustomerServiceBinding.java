/*
 * Holds typed references to the views of layout activity_customer_service: a RelativeLayout root,
 * a RelativeLayout under layout_top and two MyRecyclerView instances. Both inflate overloads
 * inflate that layout and pass the root to bind. bind finds the three children by id and passes
 * them to the private constructor, throwing a NullPointerException that names the first id it
 * cannot find.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.view.MyRecyclerView;

public final class ActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final MyRecyclerView recyclerBelow;

  @NonNull
  public final MyRecyclerView recyclerCustomerService;

  private ActivityCustomerServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTop, @NonNull MyRecyclerView recyclerBelow,
      @NonNull MyRecyclerView recyclerCustomerService) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.recyclerBelow = recyclerBelow;
    this.recyclerCustomerService = recyclerCustomerService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching, if asked for, follows through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // The failing id is tracked by reassigning id before each lookup; a new view needs its own
      // assignment here.
      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.recycler_below;
      MyRecyclerView recyclerBelow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBelow == null) {
        break missingId;
      }

      id = R.id.recycler_CustomerService;
      MyRecyclerView recyclerCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCustomerService == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ActivityCustomerServiceBinding((RelativeLayout) rootView, layoutTop, recyclerBelow,
          recyclerCustomerService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
