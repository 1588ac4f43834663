/*
 * Binds the item_screenimportance layout, a LinearLayout root containing a nested LinearLayout, a
 * VFXRatingBar and a TextView, to typed fields. The inflate overloads build the tree and hand it
 * to bind. bind resolves the three children in order and either returns the holder or throws a
 * NullPointerException naming the first id it could not find.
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
import cn.com.velsatro.view.VFXRatingBar;

public final class ItemScreenimportanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llImportance;

  @NonNull
  public final VFXRatingBar ratingbar;

  @NonNull
  public final TextView tvImportance;

  private ItemScreenimportanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llImportance, @NonNull VFXRatingBar ratingbar,
      @NonNull TextView tvImportance) {
    this.rootView = rootView;
    this.llImportance = llImportance;
    this.ratingbar = ratingbar;
    this.tvImportance = tvImportance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenimportanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenimportanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root unattached while still taking the parent's layout params; the
    // addView below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_screenimportance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenimportanceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // Unlike the trade type card binding, this LinearLayout is looked up by id among the root's
      // descendants, so it is a separate view from rootView and must carry ll_Importance itself.
      id = R.id.ll_Importance;
      LinearLayout llImportance = ViewBindings.findChildViewById(rootView, id);
      if (llImportance == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      // The assignment to VFXRatingBar relies on the layout declaring this id on that custom view;
      // a different view type throws ClassCastException here rather than being reported as
      // missing.
      VFXRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.tv_Importance;
      TextView tvImportance = ViewBindings.findChildViewById(rootView, id);
      if (tvImportance == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ItemScreenimportanceBinding((LinearLayout) rootView, llImportance, ratingbar,
          tvImportance);
    }
    // Example: with ll_Importance and ratingbar present but tv_Importance absent, id still holds
    // R.id.tv_Importance, and the message ends in "id/tv_Importance".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
