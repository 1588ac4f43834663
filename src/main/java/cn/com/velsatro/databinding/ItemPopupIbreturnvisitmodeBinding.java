/*
 * Holds the one TextView of the item_popup_ibreturnvisitmode layout, whose root must be a
 * LinearLayout; inflate builds the layout and bind looks the view up, throwing a
 * NullPointerException when it is absent.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemPopupIbreturnvisitmodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popupPopupIB;

  private ItemPopupIbreturnvisitmodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popupPopupIB) {
    this.rootView = rootView;
    this.popupPopupIB = popupPopupIB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupIbreturnvisitmodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupIbreturnvisitmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root comes back; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_popup_ibreturnvisitmode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupIbreturnvisitmodeBinding bind(@NonNull View rootView) {
    // With a single view no labeled block is needed; the lookup searches only rootView's
    // descendants, and null means no such child exists.
    TextView popupPopupIB = ViewBindings.findChildViewById(rootView, R.id.popup_PopupIB);
    if (popupPopupIB == null) {
      // The message carries the id's full package:type/entry resource name.
      String missingId = rootView.getResources().getResourceName(R.id.popup_PopupIB);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if rootView is not a LinearLayout.
    return new ItemPopupIbreturnvisitmodeBinding((LinearLayout) rootView, popupPopupIB);
  }
}
