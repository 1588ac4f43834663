/*
 * Binds the st_include_titlebar_order layout, whose LinearLayout root holds image, progress and
 * text views. Either inflate overload inflates the layout without attaching it and passes the root
 * to bind. bind looks up each child by ID in a fixed order and takes titleBar from the root
 * itself. It calls the private constructor only once every lookup has succeeded. A missing view
 * stops the sequence and is reported by resource name in a NullPointerException.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class StIncludeTitlebarOrderBinding implements ViewBinding {
  /**
   * Same object as titleBar; bind passes the root, cast to LinearLayout, for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDotRight;

  @NonNull
  public final ImageView ivHideshow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ProgressBar networkLoading;

  /**
   * Not a looked-up child: findChildViewById skips the root, so bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvTitle;

  private StIncludeTitlebarOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDotRight,
      @NonNull ImageView ivHideshow, @NonNull ImageView ivLogo, @NonNull ImageView ivRight,
      @NonNull ProgressBar networkLoading, @NonNull LinearLayout titleBar,
      @NonNull TextView tvCurrency, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDotRight = ivDotRight;
    this.ivHideshow = ivHideshow;
    this.ivLogo = ivLogo;
    this.ivRight = ivRight;
    this.networkLoading = networkLoading;
    this.titleBar = titleBar;
    this.tvCurrency = tvCurrency;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StIncludeTitlebarOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StIncludeTitlebarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value. A parent,
    // when present, only provides LayoutParams until addView runs.
    View root = inflater.inflate(R.layout.st_include_titlebar_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root whose descendants carry all seven looked-up IDs. The checks run
   * in declaration order and stop at the first failure.
   */
  @NonNull
  public static StIncludeTitlebarOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_dot_right;
      ImageView ivDotRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDotRight == null) {
        break missingId;
      }

      id = R.id.iv_hideshow;
      ImageView ivHideshow = ViewBindings.findChildViewById(rootView, id);
      if (ivHideshow == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      // The cast comes after five lookups, so a root of another type throws ClassCastException
      // only if those five children were found.
      LinearLayout titleBar = (LinearLayout) rootView;

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new StIncludeTitlebarOrderBinding((LinearLayout) rootView, ivDotRight, ivHideshow,
          ivLogo, ivRight, networkLoading, titleBar, tvCurrency, tvTitle);
    }
    // Example: if tv_currency and tv_title are both missing, id still holds R.id.tv_currency, the
    // first failure, and only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
