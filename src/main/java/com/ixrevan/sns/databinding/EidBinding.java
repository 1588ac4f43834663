/*
 * Binds the eID screen: a background root view containing a constraint-layout content area, a
 * common bottom sheet, a toolbar and start and end guidelines. inflate creates the root,
 * optionally adds it to a parent, and passes it to bind. bind looks up the five children in order
 * and casts the root to its expected type. Code using the screen reads the views as fields of the
 * returned binding.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBackgroundView;
import com.ixrevan.sns.core.widget.SNSCommonBottomSheetView;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class EidBinding implements ViewBinding {
  @NonNull
  public final SNSBackgroundView rootView;

  /**
   * Filled from the view with id sns_content, not an id matching the field name, so a layout
   * change to that id must be matched in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SNSCommonBottomSheetView bottomSheet;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final SNSToolbarView toolbar;

  /**
   * Stores the views as passed, with no null or type checks.
   */
  public EidBinding(@NonNull SNSBackgroundView rootView, @NonNull ConstraintLayout container,
      @NonNull SNSCommonBottomSheetView bottomSheet, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull SNSToolbarView toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.bottomSheet = bottomSheet;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.toolbar = toolbar;
  }

  /**
   * Returns the concrete root type, so callers get the background view directly without casting
   * from View.
   */
  @Override
  @NonNull
  public SNSBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static EidBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot generate layout params for the root, and the new view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so that the addView below, not the inflater, decides whether the
    // root joins parent.
    View root = inflater.inflate(R.layout.sns_fragment_eid, parent, false);
    // When attaching, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EidBinding bind(@NonNull View rootView) {
    // Looks up each child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Any id that is not found breaks out with id pointing at that view; for example, a layout
      // lacking sns_eid_bottom_sheet makes the exception name sns_eid_bottom_sheet.
      id = R.id.sns_content;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.sns_eid_bottom_sheet;
      SNSCommonBottomSheetView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.sns_guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.sns_guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.sns_toolbar;
      SNSToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all children resolve, so a root that is not an
      // SNSBackgroundView throws ClassCastException at this point.
      return new EidBinding((SNSBackgroundView) rootView, container, bottomSheet, guidelineEnd,
          guidelineStart, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
