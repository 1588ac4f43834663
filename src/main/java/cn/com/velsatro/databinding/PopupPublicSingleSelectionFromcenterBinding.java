/*
 * Holds the views of a centred single-selection popup whose root is a LinearLayout, with a title
 * text and a confirm text. Both inflate methods end in bind, and bind can also be called on a view
 * inflated elsewhere. bind looks up each child by ID, stops at the first one that is absent, and
 * either returns a filled holder or throws.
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

public final class PopupPublicSingleSelectionFromcenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  private PopupPublicSingleSelectionFromcenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPublicSingleSelectionFromcenterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into layout params here, so
    // whoever adds the root to a container later sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPublicSingleSelectionFromcenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so bind receives the
    // layout's own root rather than the parent. If attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_public_single_selection_fromcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPublicSingleSelectionFromcenterBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being searched, so a break reports the first missing view.
    // For example, if tv_Title is found but tv_Yes is not, the message reads "Missing required
    // view with ID: " followed by a name of the form package:id/tv_Yes.
    missingId: {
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

      return new PopupPublicSingleSelectionFromcenterBinding((LinearLayout) rootView, tvTitle,
          tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
