/*
 * Binds a per-change list row whose root LinearLayout is also exposed as llPerChangeItem,
 * alongside two text views. inflate builds R.layout.item_recycler_per_change and passes the result
 * to bind, which checks for both text views in order and throws naming the first one it cannot
 * find.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemRecyclerPerChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPerChangeItem;

  @NonNull
  public final TextView tvPerChange;

  @NonNull
  public final TextView tvPerChangeProduct;

  private ItemRecyclerPerChangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPerChangeItem, @NonNull TextView tvPerChange,
      @NonNull TextView tvPerChangeProduct) {
    this.rootView = rootView;
    this.llPerChangeItem = llPerChangeItem;
    this.tvPerChange = tvPerChange;
    this.tvPerChangeProduct = tvPerChangeProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPerChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater builds the row without parent-derived layout params and
    // leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerPerChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so passing true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.item_recycler_per_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPerChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast rather than searched, so llPerChangeItem and getRoot return the same
      // object; a root of another type fails here with ClassCastException before any child is
      // checked.
      LinearLayout llPerChangeItem = (LinearLayout) rootView;

      id = R.id.tv_per_change;
      TextView tvPerChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPerChange == null) {
        break missingId;
      }

      // When tv_per_change is found but this one is not, id keeps R.id.tv_per_change_product,
      // which getResourceName below turns into the name shown in the message.
      id = R.id.tv_per_change_product;
      TextView tvPerChangeProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvPerChangeProduct == null) {
        break missingId;
      }

      return new ItemRecyclerPerChangeBinding((LinearLayout) rootView, llPerChangeItem, tvPerChange,
          tvPerChangeProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
