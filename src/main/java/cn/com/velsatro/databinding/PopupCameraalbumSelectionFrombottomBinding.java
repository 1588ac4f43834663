/*
 * Binds the popup_cameraalbum_selection_frombottom layout, whose root is a RelativeLayout, to four
 * typed child views and the root. Inflation always goes through bind. bind resolves each child by
 * id in a fixed order and builds the object only if all four are found.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class PopupCameraalbumSelectionFrombottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the root, this LinearLayout is found by id lookup, so it must exist as a child below
   * the root.
   */
  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final TextView popupAlbum;

  @NonNull
  public final TextView popupCamera;

  @NonNull
  public final TextView popupDismiss;

  private PopupCameraalbumSelectionFrombottomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPopup, @NonNull TextView popupAlbum, @NonNull TextView popupCamera,
      @NonNull TextView popupDismiss) {
    this.rootView = rootView;
    this.llPopup = llPopup;
    this.popupAlbum = popupAlbum;
    this.popupCamera = popupCamera;
    this.popupDismiss = popupDismiss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCameraalbumSelectionFrombottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCameraalbumSelectionFrombottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asks to attach; the addView below does the
    // attaching. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_cameraalbum_selection_frombottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCameraalbumSelectionFrombottomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      // ll_popup is checked first, so if it and a later id are both absent, the error names
      // ll_popup.
      id = R.id.ll_popup;
      LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
      if (llPopup == null) {
        break missingId;
      }

      id = R.id.popup_Album;
      TextView popupAlbum = ViewBindings.findChildViewById(rootView, id);
      if (popupAlbum == null) {
        break missingId;
      }

      id = R.id.popup_Camera;
      TextView popupCamera = ViewBindings.findChildViewById(rootView, id);
      if (popupCamera == null) {
        break missingId;
      }

      id = R.id.popup_dismiss;
      TextView popupDismiss = ViewBindings.findChildViewById(rootView, id);
      if (popupDismiss == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws a ClassCastException if bind is given a root of another
      // type.
      return new PopupCameraalbumSelectionFrombottomBinding((RelativeLayout) rootView, llPopup,
          popupAlbum, popupCamera, popupDismiss);
    }
    // Reached only through a break, when id holds the lookup that failed, for example
    // R.id.popup_Camera if the album view was found but the camera view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
