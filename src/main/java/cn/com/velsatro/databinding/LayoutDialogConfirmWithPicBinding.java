/*
 * Binds the LinearLayout root of R.layout.layout_dialog_confirm_with_pic and six of its
 * descendants: one ImageView and five TextViews. Inflating always goes through bind, which finds
 * all six and only then calls the private constructor, so every field of a built instance is
 * non-null. getRoot hands back the root for adding to a screen.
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

public final class LayoutDialogConfirmWithPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the five TextView fields are set once in the constructor from lookups under the
   * root.
   */
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  /**
   * Arguments follow bind's lookup order and are stored unchanged.
   */
  private LayoutDialogConfirmWithPicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatus, @NonNull TextView tvConfirm, @NonNull TextView tvDesc,
      @NonNull TextView tvNo, @NonNull TextView tvTitle, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogConfirmWithPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogConfirmWithPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and parent only supplies layout
    // params. Attaching happens below when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_dialog_confirm_with_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDialogConfirmWithPicBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // Lookups run in field order and stop at the first gap. For example, if tvNo is absent,
    // ivStatus, tvConfirm and tvDesc are found, id holds R.id.tvNo at the break, and tvNo is the
    // one reported even if tvTitle or tvYes are also missing.
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all six lookups succeed; any other root type throws
      // ClassCastException here.
      return new LayoutDialogConfirmWithPicBinding((LinearLayout) rootView, ivStatus, tvConfirm,
          tvDesc, tvNo, tvTitle, tvYes);
    }
    // id still holds the failed lookup's ID, and getResourceName renders it in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
