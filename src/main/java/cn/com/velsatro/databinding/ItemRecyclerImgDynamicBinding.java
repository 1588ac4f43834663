/*
 * Binds an image cell, a LinearLayout holding an image and a trailing view. inflate builds it from
 * the item layout, and bind resolves both children, throwing with the name of the first one
 * missing.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemRecyclerImgDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final View viewRight;

  private ItemRecyclerImgDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageview, @NonNull View viewRight) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerImgDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerImgDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the cell root itself; addView below attaches it
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_img_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerImgDynamicBinding bind(@NonNull View rootView) {
    // Every lookup stores its id first so the error below can name the missing view.
    int id;
    // Two lookups: if imageview is missing, the jump happens before view_right is searched, so
    // only imageview is named in the error.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException for a view of any other type.
      return new ItemRecyclerImgDynamicBinding((LinearLayout) rootView, imageview, viewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
