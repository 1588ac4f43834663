/*
 * Holds typed references to the three required views of the st_fragment_orders_optional layout,
 * whose root is a NestedScrollView. Inflation goes through bind, which looks up the two
 * ShapeLinearLayout children and the RecyclerView in order. Bind throws with the resource name of
 * the first view that is not found.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.hjq.shape.layout.ShapeLinearLayout;

public final class StFragmentOrdersOptionalBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeLinearLayout llEdit;

  @NonNull
  public final ShapeLinearLayout llSelect;

  @NonNull
  public final RecyclerView rv;

  /**
   * Called only from bind, after all three lookups succeed.
   */
  private StFragmentOrdersOptionalBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeLinearLayout llEdit, @NonNull ShapeLinearLayout llSelect,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.llEdit = llEdit;
    this.llSelect = llSelect;
    this.rv = rv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StFragmentOrdersOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StFragmentOrdersOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root that bind expects, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.st_fragment_orders_optional, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StFragmentOrdersOptionalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still naming that view;
    // for example, if ll_select is missing, rv is never looked up.
    missingId: {
      id = R.id.ll_edit;
      ShapeLinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_select;
      ShapeLinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast fails if the view handed to bind is not a NestedScrollView.
      return new StFragmentOrdersOptionalBinding((NestedScrollView) rootView, llEdit, llSelect, rv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
