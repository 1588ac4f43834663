/*
 * Binds the st_fragment_signal_orders_position layout and exposes its LinearLayout root twice,
 * along with the RecyclerView found under it by ID rv. bind casts the same root once into
 * rootView1 and once at construction, so rootLayout and rootView always refer to one object.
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

public final class StFragmentSignalOrdersPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Public alias of the root. It is the same object getRoot returns, so changes made through
   * either name affect one view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private StFragmentSignalOrdersPositionBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rv) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static StFragmentSignalOrdersPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StFragmentSignalOrdersPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.st_fragment_signal_orders_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StFragmentSignalOrdersPositionBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when rv exists.
    LinearLayout rootView1 = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Both the explicit cast and rootView1 come from the argument, which gives the two root
      // fields the same object.
      return new StFragmentSignalOrdersPositionBinding((LinearLayout) rootView, rootView1, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
