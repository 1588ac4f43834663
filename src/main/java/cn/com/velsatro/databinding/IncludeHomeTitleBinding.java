/*
 * Binds the include_home_title layout, a RelativeLayout root holding three ImageViews and a
 * LinearLayout, to final fields. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or call bind on an existing root. bind returns a binding
 * only after all four children are found and otherwise throws naming the first missing id.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class IncludeHomeTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imTitle;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout networkLoading;

  private IncludeHomeTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imTitle,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull LinearLayout networkLoading) {
    this.rootView = rootView;
    this.imTitle = imTitle;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.networkLoading = networkLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent the root is returned without being added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation instead of being passed to the inflater, which
    // lets bind always receive the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.include_home_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeTitleBinding bind(@NonNull View rootView) {
    int id;
    // Checks go im_title, iv_left, iv_right, network_loading; for example, with iv_right absent
    // the block is left with id set to R.id.iv_right and network_loading is never looked up.
    missingId: {
      id = R.id.im_title;
      ImageView imTitle = ViewBindings.findChildViewById(rootView, id);
      if (imTitle == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.network_loading;
      LinearLayout networkLoading = ViewBindings.findChildViewById(rootView, id);
      if (networkLoading == null) {
        break missingId;
      }

      return new IncludeHomeTitleBinding((RelativeLayout) rootView, imTitle, ivLeft, ivRight,
          networkLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
