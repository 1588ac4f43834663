/*
 * Binds the popup_public_fromcenter layout, a LinearLayout root holding three TextViews. inflate
 * creates the tree from the resource and passes its root to bind. bind looks up each text view by
 * ID and builds the binding only when all three exist. Otherwise it throws, naming the first
 * missing ID.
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

public final class PopupPublicFromcenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCheckBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  private PopupPublicFromcenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCheckBtn, @NonNull TextView tvTitle, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.tvCheckBtn = tvCheckBtn;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPublicFromcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent supplied, the inflater can build layout parameters for that container, but the
   * view is added only when attachToParent is true.
   */
  @NonNull
  public static PopupPublicFromcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_public_fromcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPublicFromcenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, so when more than one view is absent the exception below
    // reports only the earliest in this order.
    missingId: {
      id = R.id.tv_check_btn;
      TextView tvCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBtn == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_Yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException on this
      // cast.
      return new PopupPublicFromcenterBinding((LinearLayout) rootView, tvCheckBtn, tvTitle, tvYes);
    }
    // Converts the failing numeric ID into its resource name so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
