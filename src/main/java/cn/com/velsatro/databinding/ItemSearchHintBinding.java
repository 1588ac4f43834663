/*
 * Gives typed access to the three child views of the item_search_hint layout under its
 * RelativeLayout root. Both inflate methods end in bind, which looks up each child by id and
 * throws a NullPointerException naming the first one it cannot find. The private constructor
 * stores the results in final fields.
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

public final class ItemSearchHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEditProd;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final TextView tvSearchHintCode;

  private ItemSearchHintBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEditProd,
      @NonNull TextView tvSearchHint, @NonNull TextView tvSearchHintCode) {
    this.rootView = rootView;
    this.ivEditProd = ivEditProd;
    this.tvSearchHint = tvSearchHint;
    this.tvSearchHintCode = tvSearchHintCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout parameters. Attaching is left to the
    // attachToParent flag below.
    View root = inflater.inflate(R.layout.item_search_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so any break leaves id naming the view that failed.
    // Only the return skips the throw.
    missingId: {
      id = R.id.iv_edit_prod;
      ImageView ivEditProd = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProd == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.tv_search_hint_code;
      TextView tvSearchHintCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHintCode == null) {
        break missingId;
      }

      return new ItemSearchHintBinding((RelativeLayout) rootView, ivEditProd, tvSearchHint,
          tvSearchHintCode);
    }
    // If tv_search_hint were absent, id holds R.id.tv_search_hint and the message ends with its
    // name, in the form package:id/tv_search_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
