/*
 * Collects the views of the title_layout_main resource into typed fields. That layout's root is a
 * ConstraintLayout, and the children include a TabLayout and two LinearLayout containers. The
 * inflate overloads produce the view tree and give its root to bind. bind looks up eight children
 * by ID, in the order they are declared, and constructs the binding only if each exists; the first
 * one absent causes a NullPointerException naming its ID. The root is stored both as rootView and
 * as titleBar, and titleBar is taken last, after every child has been found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Unlike the RelativeLayout title bindings, this one has no left text button or title text view.
 * Instead it exposes ivLogo, tablayout and two LinearLayout containers.
 */
public final class TitleLayoutMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout layoutConnecting;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ProgressBar networkLoading;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Only bind calls this constructor, and it passes the same root object for rootView and
   * titleBar.
   */
  private TitleLayoutMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRight,
      @NonNull ImageView ivLeft, @NonNull ImageView ivLogo, @NonNull ImageView ivRight,
      @NonNull LinearLayout layoutConnecting, @NonNull LinearLayout linearLayout2,
      @NonNull ProgressBar networkLoading, @NonNull TabLayout tablayout,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.ivLeft = ivLeft;
    this.ivLogo = ivLogo;
    this.ivRight = ivRight;
    this.layoutConnecting = layoutConnecting;
    this.linearLayout2 = linearLayout2;
    this.networkLoading = networkLoading;
    this.tablayout = tablayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated unattached and lacks parent-resolved layout parameters.
   */
  @NonNull
  public static TitleLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ConstraintLayout root, not the parent. The
    // parent, if any, only provides layout parameters for that root.
    View root = inflater.inflate(R.layout.title_layout_main, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutMainBinding bind(@NonNull View rootView) {
    // Each ID is written here just before its lookup, so after a break it identifies the missing
    // view. For example, if every view up to linearLayout2 is found but network_loading is not,
    // the message names network_loading.
    int id;
    missingId: {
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

      id = R.id.layoutConnecting;
      LinearLayout layoutConnecting = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnecting == null) {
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

      // tablayout is the last lookup. If it is absent, id still holds its ID when the block is
      // left.
      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // Cast only after every lookup has succeeded. A root that is not a ConstraintLayout throws a
      // ClassCastException here, never the missing-ID exception.
      ConstraintLayout titleBar = (ConstraintLayout) rootView;

      return new TitleLayoutMainBinding((ConstraintLayout) rootView, btnRight, ivLeft, ivLogo,
          ivRight, layoutConnecting, linearLayout2, networkLoading, tablayout, titleBar);
    }
    // The integer ID is turned into its package:type/entry resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
