/*
 * Binds the item_most_copied layout, a LinearLayout root holding three included rows, each bound
 * with ItemItemMostCopiedBinding. bind finds each include by ID and immediately binds its inner
 * views, so the three public fields give nested typed access, for example layoutStrategy2.tvName.
 * The inflate overloads inflate, optionally attach and then defer to bind.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemMostCopiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemItemMostCopiedBinding layoutStrategy1;

  @NonNull
  public final ItemItemMostCopiedBinding layoutStrategy2;

  @NonNull
  public final ItemItemMostCopiedBinding layoutStrategy3;

  private ItemMostCopiedBinding(@NonNull LinearLayout rootView,
      @NonNull ItemItemMostCopiedBinding layoutStrategy1,
      @NonNull ItemItemMostCopiedBinding layoutStrategy2,
      @NonNull ItemItemMostCopiedBinding layoutStrategy3) {
    this.rootView = rootView;
    this.layoutStrategy1 = layoutStrategy1;
    this.layoutStrategy2 = layoutStrategy2;
    this.layoutStrategy3 = layoutStrategy3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMostCopiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMostCopiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_most_copied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMostCopiedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The included row is found by its include ID; only that outer view is checked here, and its
      // inner views are checked by the nested bind.
      id = R.id.layoutStrategy1;
      View layoutStrategy1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStrategy1 == null) {
        break missingId;
      }
      // The nested bind runs before the next row is searched, so a missing child inside row 1
      // throws from ItemItemMostCopiedBinding, naming that inner ID, even if rows 2 and 3 are
      // fine.
      ItemItemMostCopiedBinding binding_layoutStrategy1 = ItemItemMostCopiedBinding.bind(layoutStrategy1);

      id = R.id.layoutStrategy2;
      View layoutStrategy2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStrategy2 == null) {
        break missingId;
      }
      ItemItemMostCopiedBinding binding_layoutStrategy2 = ItemItemMostCopiedBinding.bind(layoutStrategy2);

      id = R.id.layoutStrategy3;
      View layoutStrategy3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStrategy3 == null) {
        break missingId;
      }
      ItemItemMostCopiedBinding binding_layoutStrategy3 = ItemItemMostCopiedBinding.bind(layoutStrategy3);

      // All three nested bindings succeeded before this point, and rootView must be a LinearLayout
      // for the cast.
      return new ItemMostCopiedBinding((LinearLayout) rootView, binding_layoutStrategy1,
          binding_layoutStrategy2, binding_layoutStrategy3);
    }
    // Only an absent include view reaches here, so the message names layoutStrategy1,
    // layoutStrategy2 or layoutStrategy3, never an inner ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
