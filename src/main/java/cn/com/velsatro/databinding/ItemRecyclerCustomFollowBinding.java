/*
 * Wraps the item_recycler_custom_follow layout in a holder of typed references. The layout has a
 * LinearLayout root with three icons, a data container, four text views and a plain view. Both
 * inflate overloads build the tree and pass it to bind. bind resolves nine children by id in a
 * fixed order and stores them with the root in final fields. The first id not found stops binding
 * with a NullPointerException that names it; a root that is not a LinearLayout fails with
 * ClassCastException.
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

public final class ItemRecyclerCustomFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivUpDown;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNameProd;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTypeProd;

  /**
   * Declared as plain View, so the view_left child may be of any view type without breaking the
   * lookup.
   */
  @NonNull
  public final View viewLeft;

  /**
   * The argument order in bind must line up with these parameters. ivAdd, ivDelete and ivUpDown
   * share a type, so a swap there would compile and bind the wrong icon.
   */
  private ItemRecyclerCustomFollowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDelete, @NonNull ImageView ivUpDown, @NonNull LinearLayout llData,
      @NonNull TextView tvContent, @NonNull TextView tvNameProd, @NonNull TextView tvRate,
      @NonNull TextView tvTypeProd, @NonNull View viewLeft) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivUpDown = ivUpDown;
    this.llData = llData;
    this.tvContent = tvContent;
    this.tvNameProd = tvNameProd;
    this.tvRate = tvRate;
    this.tvTypeProd = tvTypeProd;
    this.viewLeft = viewLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCustomFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes give no layout params. Pass a parent
    // through the other overload when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCustomFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, which keeps root as the layout's root rather than the
    // parent. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_recycler_custom_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCustomFollowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still held in id.
    int id;
    missingId: {
      id = R.id.iv_add;
      // Lookups run from iv_add to view_left, so the earliest absent id in this order is the one
      // reported.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_up_down;
      ImageView ivUpDown = ViewBindings.findChildViewById(rootView, id);
      if (ivUpDown == null) {
        break missingId;
      }

      id = R.id.ll_data;
      // ll_data is typed as LinearLayout, so a view of another type under that id throws
      // ClassCastException on assignment instead of being treated as missing.
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name_prod;
      TextView tvNameProd = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProd == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_type_prod;
      TextView tvTypeProd = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeProd == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, so a missing id is reported
      // before a wrong root type.
      return new ItemRecyclerCustomFollowBinding((LinearLayout) rootView, ivAdd, ivDelete, ivUpDown,
          llData, tvContent, tvNameProd, tvRate, tvTypeProd, viewLeft);
    }
    // The resource name of the id that failed is put into the message so the missing view can be
    // traced in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
