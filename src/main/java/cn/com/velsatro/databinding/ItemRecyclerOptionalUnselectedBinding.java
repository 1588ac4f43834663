/*
 * Turns the item_recycler_optional_unselected layout into a typed holder for its LinearLayout
 * root, an add image view and two text views. Either inflate overload passes the new tree to bind,
 * which needs all three children before it builds the binding.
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

public final class ItemRecyclerOptionalUnselectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvNameCn;

  @NonNull
  public final TextView tvNameEn;

  private ItemRecyclerOptionalUnselectedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdd, @NonNull TextView tvNameCn, @NonNull TextView tvNameEn) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.tvNameCn = tvNameCn;
    this.tvNameEn = tvNameEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerOptionalUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerOptionalUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true adds the view here and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_optional_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerOptionalUnselectedBinding bind(@NonNull View rootView) {
    // Records the id of the first missing child view.
    int id;
    // Checks run iv_add, tv_name_cn, tv_name_en and stop at the first null; with iv_add absent, id
    // is R.id.iv_add and neither text view is searched.
    missingId: {
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, R.id.iv_add);
      if (ivAdd == null) {
        id = R.id.iv_add;
        break missingId;
      }

      TextView tvNameCn = ViewBindings.findChildViewById(rootView, R.id.tv_name_cn);
      if (tvNameCn == null) {
        id = R.id.tv_name_cn;
        break missingId;
      }

      TextView tvNameEn = ViewBindings.findChildViewById(rootView, R.id.tv_name_en);
      if (tvNameEn == null) {
        id = R.id.tv_name_en;
        break missingId;
      }

      // The LinearLayout cast comes after all three lookups succeed, so a root of another type
      // fails here.
      return new ItemRecyclerOptionalUnselectedBinding((LinearLayout) rootView, ivAdd, tvNameCn,
          tvNameEn);
    }
    // id is set on every path reaching this line because only the breaks exit the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
