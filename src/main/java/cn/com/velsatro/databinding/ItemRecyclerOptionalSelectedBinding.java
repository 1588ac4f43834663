/*
 * Turns the item_recycler_optional_selected layout into a typed holder for its LinearLayout root,
 * a CheckBox, three image views and two text views. The inflate overloads build the view tree and
 * pass it to bind, which requires all six children before returning a binding and otherwise throws
 * with the resource name of the first one missing.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemRecyclerOptionalSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivUp;

  /**
   * tv_name_cn and tv_name_en are also the ids used by ItemRecyclerOptionalUnselectedBinding;
   * lookups are limited to this root's descendants, so each binding finds its own views.
   */
  @NonNull
  public final TextView tvNameCn;

  @NonNull
  public final TextView tvNameEn;

  private ItemRecyclerOptionalSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull ImageView ivDelete, @NonNull ImageView ivEdit,
      @NonNull ImageView ivUp, @NonNull TextView tvNameCn, @NonNull TextView tvNameEn) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivUp = ivUp;
    this.tvNameCn = tvNameCn;
    this.tvNameEn = tvNameEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerOptionalSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerOptionalSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true adds the view here and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_optional_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerOptionalSelectedBinding bind(@NonNull View rootView) {
    // Records the id of the first missing child view.
    int id;
    // Lookups follow the constructor order, cb_select first; the first null wins, so with iv_edit
    // and tv_name_en both absent the message names iv_edit.
    missingId: {
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, R.id.cb_select);
      if (cbSelect == null) {
        id = R.id.cb_select;
        break missingId;
      }

      ImageView ivDelete = ViewBindings.findChildViewById(rootView, R.id.iv_delete);
      if (ivDelete == null) {
        id = R.id.iv_delete;
        break missingId;
      }

      ImageView ivEdit = ViewBindings.findChildViewById(rootView, R.id.iv_edit);
      if (ivEdit == null) {
        id = R.id.iv_edit;
        break missingId;
      }

      ImageView ivUp = ViewBindings.findChildViewById(rootView, R.id.iv_up);
      if (ivUp == null) {
        id = R.id.iv_up;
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

      return new ItemRecyclerOptionalSelectedBinding((LinearLayout) rootView, cbSelect, ivDelete,
          ivEdit, ivUp, tvNameCn, tvNameEn);
    }
    // getResourceName expands id to package:type/entry form, so the message reads "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
