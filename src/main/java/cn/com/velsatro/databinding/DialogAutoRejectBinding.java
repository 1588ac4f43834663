/*
 * Binds the auto-reject dialog layout, whose root is a ConstraintLayout holding four
 * AppCompatTextViews, to typed fields. inflate builds the tree and passes it to bind. bind checks
 * the four ids in a fixed order, throws on the first one missing, and otherwise builds the
 * binding. The dialog code reaches the views only through these fields and getRoot().
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class DialogAutoRejectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDetail;

  /**
   * Private, so bind is the only producer of instances. Every argument has already been checked
   * for null there.
   */
  private DialogAutoRejectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAgree, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvDetail) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always receives the layout's root. When a parent is
    // given, it is only used for layout params.
    View root = inflater.inflate(R.layout.dialog_auto_reject, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoRejectBinding bind(@NonNull View rootView) {
    // After an early exit this holds the id that could not be found.
    int id;
    missingId:
    {
      id = R.id.tvAgree;
      // The implicit cast requires each view under these ids to be an AppCompatTextView or a
      // subclass. A plain TextView would throw ClassCastException here.
      AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, after all four lookups have succeeded.
      return new DialogAutoRejectBinding((ConstraintLayout) rootView, tvAgree, tvCancel, tvConfirm,
          tvDetail);
    }
    // Example: if tvAgree, tvCancel and tvConfirm exist but tvDetail does not, the message names
    // tvDetail's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
