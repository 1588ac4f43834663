/*
 * Binds a bottom-sheet layout rooted in an SNSBackgroundConstraintLayout that holds two
 * guidelines, a list container, title texts and a toolbar. A binding comes from one of the inflate
 * overloads, which inflate the layout detached and then call bind, or from calling bind on a view
 * inflated elsewhere. bind resolves six children by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The root is exposed twice, as rootView
 * and rootCopy.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBackgroundConstraintLayout;
import com.ixrevan.sns.core.widget.SNSH1TextView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class BottomSheetSupportBinding implements ViewBinding {
  @NonNull
  public final SNSBackgroundConstraintLayout rootView;

  /**
   * bind passes the same root object for this field and for rootView.
   */
  @NonNull
  public final SNSBackgroundConstraintLayout rootCopy;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final SNSSubtitle2TextView subtitle;

  @NonNull
  public final SNSH1TextView title;

  @NonNull
  public final SNSToolbarView toolbar;

  public BottomSheetSupportBinding(@NonNull SNSBackgroundConstraintLayout rootView,
      @NonNull SNSBackgroundConstraintLayout rootCopy, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LinearLayout list,
      @NonNull SNSSubtitle2TextView subtitle, @NonNull SNSH1TextView title,
      @NonNull SNSToolbarView toolbar) {
    this.rootView = rootView;
    this.rootCopy = rootCopy;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.list = list;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SNSBackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sns_bottom_sheet_support, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than inside inflate, and bind then runs on the root whether
      // or not it was attached; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSupportBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type throws ClassCastException even
    // when children are missing, and no missing-ID error is reported.
    SNSBackgroundConstraintLayout rootCopy = (SNSBackgroundConstraintLayout) rootView;

    int id;
    missingId: {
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

      // sns_list is bound as a LinearLayout; a view of another type under this ID fails the cast
      // at the assignment with ClassCastException.
      id = R.id.sns_list;
      LinearLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.sns_subtitle;
      SNSSubtitle2TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.sns_title;
      SNSH1TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.sns_toolbar;
      SNSToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new BottomSheetSupportBinding(rootCopy, rootCopy, guidelineEnd, guidelineStart, list, subtitle, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
