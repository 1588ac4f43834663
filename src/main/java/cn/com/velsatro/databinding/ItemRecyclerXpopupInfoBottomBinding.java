/*
 * Binds the item_recycler_xpopup_info_bottom layout, a ConstraintLayout root with two TextViews,
 * to typed fields. It looks up the same two ids as the other xpopup binding, but inside this
 * layout. Both inflate overloads end in bind, which resolves the two children in order and either
 * returns a fully populated holder or throws on the first absent id.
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

public final class ItemRecyclerXpopupInfoBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInfoContent;

  @NonNull
  public final TextView tvInfoTitle;

  private ItemRecyclerXpopupInfoBottomBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRecyclerXpopupInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerXpopupInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater does not attach root and uses the parent only for layout params;
    // attachment is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_xpopup_info_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerXpopupInfoBottomBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both views are absent, only
      // tvInfoContent is named, because the block is left at its first failure.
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

      // A root of any type other than ConstraintLayout throws ClassCastException at this cast.
      return new ItemRecyclerXpopupInfoBottomBinding((ConstraintLayout) rootView, tvInfoContent,
          tvInfoTitle);
    }
    // Example: tvInfoContent found and tvInfoTitle missing leaves id at R.id.tvInfoTitle, so the
    // message ends in "id/tvInfoTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
