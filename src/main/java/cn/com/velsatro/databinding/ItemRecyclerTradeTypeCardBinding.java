/*
 * Binds the item_recycler_trade_type_card layout, whose root is a LinearLayout, to an ImageView, a
 * TextView and a field for the root itself. inflate creates the view and delegates to bind. bind
 * looks up the two children and throws on the first missing one; the root needs no lookup.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemRecyclerTradeTypeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTradeTypeIcon;

  @NonNull
  public final LinearLayout llTradeTypeCard;

  @NonNull
  public final TextView tvTradeDirectTitle1;

  private ItemRecyclerTradeTypeCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTradeTypeIcon, @NonNull LinearLayout llTradeTypeCard,
      @NonNull TextView tvTradeDirectTitle1) {
    this.rootView = rootView;
    this.ivTradeTypeIcon = ivTradeTypeIcon;
    this.llTradeTypeCard = llTradeTypeCard;
    this.tvTradeDirectTitle1 = tvTradeDirectTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTradeTypeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTradeTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; root is attached by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_trade_type_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTradeTypeCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_trade_type_icon;
      ImageView ivTradeTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTradeTypeIcon == null) {
        break missingId;
      }

      // This field is the root view itself, so it is taken by a cast rather than found by
      // findChildViewById, which searches only below the root. It therefore can never be missing,
      // and llTradeTypeCard and rootView always refer to the same object.
      LinearLayout llTradeTypeCard = (LinearLayout) rootView;

      // Reassigning id before the lookup keeps the failure message accurate: if the icon was found
      // but tv_trade_direct_title1 is absent, the thrown message names tv_trade_direct_title1.
      id = R.id.tv_trade_direct_title1;
      TextView tvTradeDirectTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeDirectTitle1 == null) {
        break missingId;
      }

      // Both this cast and the one above require the layout's root to be a LinearLayout; any other
      // type throws ClassCastException.
      return new ItemRecyclerTradeTypeCardBinding((LinearLayout) rootView, ivTradeTypeIcon,
          llTradeTypeCard, tvTradeDirectTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
