/*
 * Gives typed access to the edit image and to the name and symbol text views of the
 * item_search_product_list layout, whose root is a RelativeLayout. inflate builds the tree and
 * calls bind. bind checks iv_edit_prod, tv_ProductName and tv_ProductSymbol in that order and
 * constructs the binding only once all three are found; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemSearchProductListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEditProd;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSymbol;

  private ItemSearchProductListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEditProd, @NonNull TextView tvProductName,
      @NonNull TextView tvProductSymbol) {
    this.rootView = rootView;
    this.ivEditProd = ivEditProd;
    this.tvProductName = tvProductName;
    this.tvProductSymbol = tvProductSymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchProductListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failing lookup breaks here with id already set, which is how the message below knows
    // which of the three views was absent.
    missingId: {
      id = R.id.iv_edit_prod;
      ImageView ivEditProd = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProd == null) {
        break missingId;
      }

      id = R.id.tv_ProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_ProductSymbol;
      TextView tvProductSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSymbol == null) {
        break missingId;
      }

      // The cast expects the view passed to bind to be a RelativeLayout. A root of any other type
      // causes a ClassCastException.
      return new ItemSearchProductListBinding((RelativeLayout) rootView, ivEditProd, tvProductName,
          tvProductSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
