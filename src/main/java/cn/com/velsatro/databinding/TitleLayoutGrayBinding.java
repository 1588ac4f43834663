/*
 * Binds the views of the title_layout_gray resource to typed fields, so they are looked up once
 * when the binding is created. inflate builds the view tree and optionally adds it to a parent,
 * then hands the root to bind. bind fetches each required child by ID in turn and stops at the
 * first one absent, throwing a NullPointerException that names it. The root RelativeLayout is also
 * published as titleBar, so the two references point to the same view.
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
 * Immutable once built: the private constructor assigns each final field, and only bind calls it.
 */
public final class TitleLayoutGrayBinding implements ViewBinding {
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

  private TitleLayoutGrayBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLeft,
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
   * A null parent means the root is returned unattached, with no container to resolve its layout
   * parameters.
   */
  @NonNull
  public static TitleLayoutGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs.
    // Attaching to parent is done afterwards by addView.
    View root = inflater.inflate(R.layout.title_layout_gray, parent, false);
    // parent may be null only when attachToParent is false; attaching to a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutGrayBinding bind(@NonNull View rootView) {
    // Because id is set before every lookup, the failure path after the labelled block knows which
    // view was absent. For example, a missing network_loading is reported by its ID even though
    // all four views before it resolved.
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

      // The root doubles as titleBar, so no lookup is made and id is untouched. A root that is not
      // a RelativeLayout throws a ClassCastException at this cast.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleLayoutGrayBinding((RelativeLayout) rootView, btnLeft, btnRight, ivLeft,
          ivRight, networkLoading, titleBar, tvTitle);
    }
    // getResourceName converts the integer ID into its package:type/entry name for a readable
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
