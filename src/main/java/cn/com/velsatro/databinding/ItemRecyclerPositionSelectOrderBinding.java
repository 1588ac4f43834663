/*
 * Binds a position order-selection row built from R.layout.item_recycler_position_select_order: a
 * RelativeLayout container and four text views under a LinearLayout root. inflate creates the row
 * and hands it to bind, which resolves the five views in a fixed order and stops at the first
 * missing id. The constructor runs only after every lookup succeeds, so no holder is ever built
 * with some views missing.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemRecyclerPositionSelectOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout orderContainer;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderVolume;

  private ItemRecyclerPositionSelectOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout orderContainer, @NonNull TextView orderDate,
      @NonNull TextView orderNo, @NonNull TextView orderPrice, @NonNull TextView orderVolume) {
    this.rootView = rootView;
    this.orderContainer = orderContainer;
    this.orderDate = orderDate;
    this.orderNo = orderNo;
    this.orderPrice = orderPrice;
    this.orderVolume = orderVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPositionSelectOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the three-argument form is the one that gets
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerPositionSelectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_position_select_order, parent, false);
    // Attaching happens here instead of in the inflater, so a true flag with a null parent fails
    // on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPositionSelectOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The container is searched for like the text views, not taken from the root, so it must be
      // a view below the root carrying the id order_container.
      id = R.id.order_container;
      RelativeLayout orderContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderContainer == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      // Example: if order_container, order_date, order_no and order_price all resolve but
      // order_volume does not, id ends as R.id.order_volume and the exception names it.
      id = R.id.order_volume;
      TextView orderVolume = ViewBindings.findChildViewById(rootView, id);
      if (orderVolume == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemRecyclerPositionSelectOrderBinding((LinearLayout) rootView, orderContainer,
          orderDate, orderNo, orderPrice, orderVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
