/*
 * Gives typed access to the views of the item_st_follow_list layout: one ShapeableImageView, one
 * AppCompatImageView and four TextViews under a ConstraintLayout root. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up each required child and either wraps
 * them all in a new instance or throws. An instance holds only these final references, set once
 * and never changed.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemStFollowListBinding implements ViewBinding {
  /**
   * Outermost view of the layout; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final TextView tvDelisted;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvReturnKey;

  /**
   * Private, so instances come only from bind after every child was found; each public field is
   * therefore non-null for the life of the binding.
   */
  private ItemStFollowListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivCollect,
      @NonNull TextView tvDelisted, @NonNull TextView tvNick, @NonNull TextView tvReturn,
      @NonNull TextView tvReturnKey) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCollect = ivCollect;
    this.tvDelisted = tvDelisted;
    this.tvNick = tvNick;
    this.tvReturn = tvReturn;
    this.tvReturnKey = tvReturnKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater gives the root no layout params; it gets them only once
   * some parent adds it.
   */
  @NonNull
  public static ItemStFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, because attaching here would make inflate return parent instead of
    // the item root that bind needs. The parent only supplies layout params, and addView below
    // does the attach. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_st_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStFollowListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one that was not found.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.tvDelisted;
      TextView tvDelisted = ViewBindings.findChildViewById(rootView, id);
      if (tvDelisted == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvReturnKey;
      TextView tvReturnKey = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnKey == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemStFollowListBinding((ConstraintLayout) rootView, ivAvatar, ivCollect,
          tvDelisted, tvNick, tvReturn, tvReturnKey);
    }
    // Turns the int id into a readable resource name, so a missing tvReturn gives a message ending
    // in id/tvReturn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
