/*
 * Holds the views of a centred registration popup under a LinearLayout root: an image, a title
 * container and two text views. Callers obtain it through inflate, which builds the layout and
 * passes the root to bind, or by calling bind on an existing view. bind requires every one of the
 * four children to be present.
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

public final class PopupRegisterx1FromcenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView smilePic;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvMessage;

  private PopupRegisterx1FromcenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView smilePic, @NonNull LinearLayout title, @NonNull TextView tvFinish,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.smilePic = smilePic;
    this.title = title;
    this.tvFinish = tvFinish;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRegisterx1FromcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRegisterx1FromcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so the layout root is what gets
    // bound. A null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.popup_registerx1_fromcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRegisterx1FromcenterBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order smile_pic, title, tv_finish, tv_message, and the first absent
    // one ends the search. For example, if only tv_finish is missing, id is left at R.id.tv_finish
    // and tv_message is never searched.
    missingId: {
      id = R.id.smile_pic;
      ImageView smilePic = ViewBindings.findChildViewById(rootView, id);
      if (smilePic == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a root of the wrong type could throw ClassCastException.
      return new PopupRegisterx1FromcenterBinding((LinearLayout) rootView, smilePic, title,
          tvFinish, tvMessage);
    }
    // getResourceName turns the numeric ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
