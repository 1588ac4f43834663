/*
 * Wraps the item_recycler_bottom_popup layout in a holder of typed view references. Both inflate
 * overloads build the view tree and then call bind, which finds the three children by id and
 * stores them with the RelativeLayout root in final fields. A layout whose root is not a
 * RelativeLayout, or that lacks any of the three ids, cannot be bound.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemRecyclerBottomPopupBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, so getRoot returns exactly the inflated or
   * supplied root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gapLine;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvItem;

  private ItemRecyclerBottomPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView gapLine, @NonNull ImageView ivCheck, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.gapLine = gapLine;
    this.ivCheck = ivCheck;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the root's layout_ attributes into layout
    // params, so callers that need them should pass a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps root as the layout's own root; with true
    // the inflater would return the parent, and bind would search the wrong view. If
    // attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.item_recycler_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerBottomPopupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still held in id.
    int id;
    missingId: {
      id = R.id.gap_line;
      // Ids are checked in this fixed order, so when several are absent only the first one is
      // named in the exception.
      TextView gapLine = ViewBindings.findChildViewById(rootView, id);
      if (gapLine == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemRecyclerBottomPopupBinding((RelativeLayout) rootView, gapLine, ivCheck,
          tvItem);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
