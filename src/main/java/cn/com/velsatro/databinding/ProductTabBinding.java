/*
 * Binds the product_tab layout: a LinearLayout root holding an arrow image and a title text.
 * inflate creates the tree and calls bind. bind looks up iv_tab_arrow, then tv_tab_title, and
 * either returns a binding holding both or throws a NullPointerException naming the first one not
 * found.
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

public final class ProductTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTabArrow;

  @NonNull
  public final TextView tvTabTitle;

  private ProductTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTabArrow,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.ivTabArrow = ivTabArrow;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params, and attaching happens below. So
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.product_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If iv_tab_arrow is missing, the title is never searched, and the message names only the
    // arrow even when the title is also missing.
    missingId: {
      id = R.id.iv_tab_arrow;
      ImageView ivTabArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTabArrow == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout rather than looked up, so a root of another type throws
      // ClassCastException here.
      return new ProductTabBinding((LinearLayout) rootView, ivTabArrow, tvTabTitle);
    }
    // getResourceName gives the full name of the failed id, and it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
