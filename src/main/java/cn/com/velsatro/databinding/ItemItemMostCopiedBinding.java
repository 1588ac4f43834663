/*
 * Binds the item_item_most_copied layout, whose ConstraintLayout root holds an inner
 * ConstraintLayout, a ShapeableImageView, a LinearLayout and five TextViews. The inflate overloads
 * inflate the layout, optionally attach it and then call bind. bind looks up the eight children in
 * a fixed order and builds the instance only when all are present. ItemMostCopiedBinding calls
 * bind here once for each of its three included rows, so the same checks and field names serve
 * every row.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemItemMostCopiedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView tvCopiers;

  @NonNull
  public final TextView tvCopiersNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoi;

  @NonNull
  public final TextView tvRoiRate;

  private ItemItemMostCopiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ShapeableImageView ivAvatar,
      @NonNull LinearLayout linearLayout5, @NonNull TextView tvCopiers,
      @NonNull TextView tvCopiersNum, @NonNull TextView tvName, @NonNull TextView tvRoi,
      @NonNull TextView tvRoiRate) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.ivAvatar = ivAvatar;
    this.linearLayout5 = linearLayout5;
    this.tvCopiers = tvCopiers;
    this.tvCopiersNum = tvCopiersNum;
    this.tvName = tvName;
    this.tvRoi = tvRoi;
    this.tvRoiRate = tvRoiRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemMostCopiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemMostCopiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added to parent by hand, and
    // parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_item_most_copied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemMostCopiedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order from clInfo to tvRoiRate, and the first missing view stops the
    // search; later IDs are not checked, so only one missing view is reported per failure.
    missingId: {
      id = R.id.clInfo;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.tvCopiers;
      TextView tvCopiers = ViewBindings.findChildViewById(rootView, id);
      if (tvCopiers == null) {
        break missingId;
      }

      id = R.id.tvCopiersNum;
      TextView tvCopiersNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCopiersNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRoi;
      TextView tvRoi = ViewBindings.findChildViewById(rootView, id);
      if (tvRoi == null) {
        break missingId;
      }

      id = R.id.tvRoiRate;
      TextView tvRoiRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRoiRate == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the bound root to be one; when this is called on an
      // included row, that row's root view must also be a ConstraintLayout.
      return new ItemItemMostCopiedBinding((ConstraintLayout) rootView, clInfo, ivAvatar,
          linearLayout5, tvCopiers, tvCopiersNum, tvName, tvRoi, tvRoiRate);
    }
    // id still holds the ID of the lookup that broke out, so the resource name in the message
    // matches the missing child, for example tvCopiersNum when only the first four were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
