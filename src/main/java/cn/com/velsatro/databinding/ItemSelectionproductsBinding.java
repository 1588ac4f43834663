/*
 * Builds a binding for the item_selectionproducts layout, either by inflating it or by wrapping an
 * already inflated root, and exposes one image view and two text views through final fields. Both
 * inflate overloads end in bind, which looks up each child by id, stops at the first one that is
 * absent, and uses the root itself as the RelativeLayout.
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

public final class ItemSelectionproductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgProductPic;

  /**
   * rl is the same object as the root view, not a separate child, so anything done to it acts on
   * the whole row.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSymbol;

  private ItemSelectionproductsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgProductPic, @NonNull RelativeLayout rl,
      @NonNull TextView tvProductName, @NonNull TextView tvProductSymbol) {
    this.rootView = rootView;
    this.imgProductPic = imgProductPic;
    this.rl = rl;
    this.tvProductName = tvProductName;
    this.tvProductSymbol = tvProductSymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionproductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionproductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater while attach stays false, so the root gets layout
    // params from the parent but is not added yet. It is added below only when asked; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_selectionproducts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionproductsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set for the error below.
    int id;
    missingId: {
      id = R.id.img_ProductPic;
      ImageView imgProductPic = ViewBindings.findChildViewById(rootView, id);
      if (imgProductPic == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before the text views are checked.
      RelativeLayout rl = (RelativeLayout) rootView;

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

      return new ItemSelectionproductsBinding((RelativeLayout) rootView, imgProductPic, rl,
          tvProductName, tvProductSymbol);
    }
    // For example, if tv_ProductName is absent, id still holds R.id.tv_ProductName, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
