/*
 * Binds popup_display_setup, a RelativeLayout root holding an inner LinearLayout and three text
 * views. Creation always passes through bind. The inflate overloads produce the tree, and bind
 * looks up ll_popup, tv_Cancel, tv_GreenUp and tv_RedUp in that order, returning a binding that
 * holds all of them or throwing a NullPointerException with the first missing resource name.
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

public final class PopupDisplaySetupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout to
   * match the layout's root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGreenUp;

  @NonNull
  public final TextView tvRedUp;

  private PopupDisplaySetupBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llPopup,
      @NonNull TextView tvCancel, @NonNull TextView tvGreenUp, @NonNull TextView tvRedUp) {
    this.rootView = rootView;
    this.llPopup = llPopup;
    this.tvCancel = tvCancel;
    this.tvGreenUp = tvGreenUp;
    this.tvRedUp = tvRedUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDisplaySetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDisplaySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root layout params
    // from parent, yet still return the inflated root instead of parent.
    View root = inflater.inflate(R.layout.popup_display_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDisplaySetupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_popup;
      LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
      if (llPopup == null) {
        break missingId;
      }

      id = R.id.tv_Cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_GreenUp;
      TextView tvGreenUp = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenUp == null) {
        break missingId;
      }

      id = R.id.tv_RedUp;
      TextView tvRedUp = ViewBindings.findChildViewById(rootView, id);
      if (tvRedUp == null) {
        break missingId;
      }

      // Because of the root cast, this binding accepts only views whose root is a RelativeLayout,
      // and any other root class fails here with ClassCastException.
      return new PopupDisplaySetupBinding((RelativeLayout) rootView, llPopup, tvCancel, tvGreenUp,
          tvRedUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
