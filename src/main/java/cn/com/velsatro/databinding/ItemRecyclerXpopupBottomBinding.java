/*
 * Binds the item_recycler_xpopup_bottom layout, a ConstraintLayout root containing two TextViews,
 * to typed fields. The inflate overloads create the view and pass it to bind. bind returns the
 * holder only when both ids resolve; otherwise it throws a NullPointerException carrying the
 * missing id's resource name.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemRecyclerXpopupBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInfoContent;

  @NonNull
  public final TextView tvInfoTitle;

  private ItemRecyclerXpopupBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInfoContent, @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.tvInfoContent = tvInfoContent;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerXpopupBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerXpopupBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params only; the explicit
    // addView attaches root and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_xpopup_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerXpopupBottomBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // tvInfoContent is checked before tvInfoTitle, so when both are absent the message names
      // tvInfoContent.
      id = R.id.tvInfoContent;
      TextView tvInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoContent == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout to match getRoot; otherwise this cast throws
      // ClassCastException.
      return new ItemRecyclerXpopupBottomBinding((ConstraintLayout) rootView, tvInfoContent,
          tvInfoTitle);
    }
    // getResourceName produces a "package:id/name" string, so a missing tvInfoTitle gives a
    // message ending in "id/tvInfoTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
