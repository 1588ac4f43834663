/*
 * Binds the views of the title_layout_order resource, whose root is a LinearLayout, to typed
 * fields. They include a currency text view, a title text view and several image views. The
 * inflate overloads build the tree and pass its root to bind. bind looks up each required child by
 * ID in a fixed order and creates the binding only if all are present; the first absent ID becomes
 * a NullPointerException naming it. The root is exposed both through getRoot and as titleBar.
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

/**
 * Each field is final and set by the private constructor, which only bind invokes after all
 * lookups succeed.
 */
public final class TitleLayoutOrderBinding implements ViewBinding {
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
  public final LinearLayout linearLayout2;

  @NonNull
  public final ProgressBar networkLoading;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvTitle;

  /**
   * rootView and titleBar receive the same LinearLayout instance from bind.
   */
  private TitleLayoutOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDotRight,
      @NonNull ImageView ivHideshow, @NonNull ImageView ivLogo, @NonNull ImageView ivRight,
      @NonNull LinearLayout linearLayout2, @NonNull ProgressBar networkLoading,
      @NonNull LinearLayout titleBar, @NonNull TextView tvCurrency, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDotRight = ivDotRight;
    this.ivHideshow = ivHideshow;
    this.ivLogo = ivLogo;
    this.ivRight = ivRight;
    this.linearLayout2 = linearLayout2;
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

  /**
   * A null parent leaves the inflated root detached, without layout parameters resolved against a
   * container.
   */
  @NonNull
  public static TitleLayoutOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout root for bind. Any requested
    // attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.title_layout_order, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutOrderBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here first, so the exception after a break names the first missing
    // child. For example, if iv_dot_right and iv_hideshow are found but iv_logo is absent, iv_logo
    // is reported.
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

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.network_loading;
      ProgressBar networkLoading = ViewBindings.findChildViewById(rootView, id);
      if (networkLoading == null) {
        break missingId;
      }

      // titleBar is the root, so it takes no lookup and id keeps the network_loading value. A root
      // that is not a LinearLayout throws a ClassCastException here, even though tv_currency and
      // tv_title have not been checked yet.
      LinearLayout titleBar = (LinearLayout) rootView;

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      // tv_title is the final lookup; only after it succeeds is the binding constructed.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleLayoutOrderBinding((LinearLayout) rootView, ivDotRight, ivHideshow, ivLogo,
          ivRight, linearLayout2, networkLoading, titleBar, tvCurrency, tvTitle);
    }
    // The missing ID is reported by its package:type/entry name, obtained from the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
