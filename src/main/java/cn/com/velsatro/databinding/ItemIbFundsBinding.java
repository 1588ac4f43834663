/*
 * Binds the item_ib_funds layout: a ConstraintLayout root with seven required children, one
 * ImageView, a plain View and five TextViews. inflate creates the hierarchy and delegates to bind.
 * bind resolves the children in a fixed order and only then builds the holder of final fields. Any
 * gap aborts the whole bind with an exception naming the first missing id.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemIbFundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFoundDetail;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateYM;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private ItemIbFundsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFoundDetail,
      @NonNull View line1, @NonNull TextView tvDate, @NonNull TextView tvDateYM,
      @NonNull TextView tvMoney, @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFoundDetail = ivFoundDetail;
    this.line1 = line1;
    this.tvDate = tvDate;
    this.tvDateYM = tvDateYM;
    this.tvMoney = tvMoney;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIbFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIbFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, and parent only supplies LayoutParams here. The
    // explicit addView requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ib_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIbFundsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ivFoundDetail;
      ImageView ivFoundDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivFoundDetail == null) {
        break missingId;
      }

      id = R.id.line1;
      // line1 is typed as a plain View, so any view class under this id passes; only its absence
      // fails.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateYM;
      TextView tvDateYM = ViewBindings.findChildViewById(rootView, id);
      if (tvDateYM == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every child is non-null at this point. The cast requires a ConstraintLayout root,
      // otherwise it throws ClassCastException.
      return new ItemIbFundsBinding((ConstraintLayout) rootView, ivFoundDetail, line1, tvDate,
          tvDateYM, tvMoney, tvState, tvTitle);
    }
    // id is reassigned before each lookup, so it names the failing one. For example, a layout
    // without tvMoney but with the four ids before it produces a message ending in id/tvMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
