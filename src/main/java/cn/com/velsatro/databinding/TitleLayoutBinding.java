/*
 * Wraps the views of the title_layout resource in one object, so callers reach each required child
 * as a typed field instead of looking it up again. Both inflate overloads end in bind, which
 * resolves the children by ID in a fixed order. The binding is built only when every lookup
 * succeeds; the first absent view ends the method with a NullPointerException that names its ID.
 * The root RelativeLayout is also exposed as titleBar, so those two fields hold the same object.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

/**
 * All fields are final and are set once by the private constructor, which only bind calls, so a
 * binding always refers to the views it was built from.
 */
public final class TitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ProgressBar networkLoading;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  private TitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull ProgressBar networkLoading, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.networkLoading = networkLoading;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached, and its XML layout parameters have no container
   * to be resolved against.
   */
  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because inflating with true would
    // return the parent instead of the layout root. The parent only supplies layout parameters,
    // and attaching is done by addView below.
    View root = inflater.inflate(R.layout.title_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the ID that failed. For
    // example, if btn_left and btn_right resolve but iv_left does not, the exception names
    // iv_left.
    int id;
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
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
      ProgressBar networkLoading = ViewBindings.findChildViewById(rootView, id);
      if (networkLoading == null) {
        break missingId;
      }

      // titleBar is the root itself, not a child, so it needs no lookup and leaves id unchanged. A
      // root that is not a RelativeLayout fails here with a ClassCastException, not the missing-ID
      // exception.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleLayoutBinding((RelativeLayout) rootView, btnLeft, btnRight, ivLeft, ivRight,
          networkLoading, titleBar, tvTitle);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so a missing tv_title is
    // reported by a name ending in id/tv_title rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
