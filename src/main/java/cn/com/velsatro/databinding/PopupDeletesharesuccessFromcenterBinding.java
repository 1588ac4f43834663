/*
 * Binds the popup_deletesharesuccess_fromcenter layout: a LinearLayout root holding two images, a
 * scrolling description area and two text views. The inflate overloads create the view tree and
 * hand its root to bind. bind resolves the five child IDs in a fixed order and either builds the
 * binding or throws a NullPointerException that names the first ID it could not find.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class PopupDeletesharesuccessFromcenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView ivSmile;

  @NonNull
  public final ScrollView layoutDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private PopupDeletesharesuccessFromcenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDelete, @NonNull ImageView ivSmile, @NonNull ScrollView layoutDesc,
      @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.ivSmile = ivSmile;
    this.layoutDesc = layoutDesc;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeletesharesuccessFromcenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params from a container for the root, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeletesharesuccessFromcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_deletesharesuccess_fromcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeletesharesuccessFromcenterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Checks run in the order img_Delete, iv_smile, layout_desc, tv_desc, tv_Name. If both tv_desc
    // and tv_Name are absent, id still holds tv_desc when the break happens, so only that name
    // appears in the message.
    missingId: {
      id = R.id.img_Delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.iv_smile;
      ImageView ivSmile = ViewBindings.findChildViewById(rootView, id);
      if (ivSmile == null) {
        break missingId;
      }

      id = R.id.layout_desc;
      ScrollView layoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_Name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, and a root of another type
      // raises ClassCastException here, but only after all five lookups succeeded.
      return new PopupDeletesharesuccessFromcenterBinding((LinearLayout) rootView, imgDelete,
          ivSmile, layoutDesc, tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
