/*
 * Gives typed access to a bottom sheet view and its content container. Unlike the
 * single-child-root bindings, inflate requires a parent: the layout is inflated straight into that
 * parent, and bind then searches the parent for both views. As a result, getRoot returns the
 * caller's own parent view, not a newly created one. If either view is absent, bind throws a
 * NullPointerException that names the resource id.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBottomSheetView;

public final class CommonBottomSheetBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SNSBottomSheetView bottomSheet;

  @NonNull
  public final ConstraintLayout content;

  public CommonBottomSheetBinding(@NonNull View rootView,
      @NonNull SNSBottomSheetView bottomSheet, @NonNull ConstraintLayout content) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.content = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early, with the message "parent", before any inflation; without a parent there is
    // nothing to inflate into or to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is ignored,
    // and bind searches parent itself.
    inflater.inflate(R.layout.sns_layout_common_bottom_sheet, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonBottomSheetBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error message names whichever of the two views was
    // missing first.
    int id;
    missingId: {
      id = R.id.sns_bottom_sheet;
      SNSBottomSheetView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.sns_content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new CommonBottomSheetBinding(rootView, bottomSheet, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
