/*
 * Binds one row of a follow list, rooted at a LinearLayout, that holds an avatar, a follow-state
 * image and three text views. inflate builds the row from its layout and passes it to bind. bind
 * looks up the five children by id in order and either returns a filled holder or throws, naming
 * the first id it could not find.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRecyclerFollowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView ivFollowState;

  @NonNull
  public final TextView tvDataLogin;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, after every child lookup has returned non-null.
   */
  private ItemRecyclerFollowListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHead, @NonNull ImageView ivFollowState,
      @NonNull TextView tvDataLogin, @NonNull TextView tvFansCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivFollowState = ivFollowState;
    this.tvDataLogin = tvDataLogin;
    this.tvFansCount = tvFansCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; when attachToParent is true it must be
    // non-null, since the next step calls addView on it.
    View root = inflater.inflate(R.layout.item_recycler_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerFollowListBinding bind(@NonNull View rootView) {
    // Every lookup stores its id first so the error below can name the missing view.
    int id;
    // Lookup order decides which id the error names. Example: with civ_head present and
    // iv_follow_state missing, the jump happens at the second check and the remaining three views
    // are never looked up.
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_follow_state;
      ImageView ivFollowState = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowState == null) {
        break missingId;
      }

      id = R.id.tv_data_login;
      TextView tvDataLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvDataLogin == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the row layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemRecyclerFollowListBinding((LinearLayout) rootView, civHead, ivFollowState,
          tvDataLogin, tvFansCount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
