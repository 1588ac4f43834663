/*
 * Binds the sns_fragment_video_ident_language_selection layout. Its root is an
 * SNSBackgroundConstraintLayout holding start and end guidelines, a RecyclerView list, an
 * SNSH1TextView title and a toolbar. inflate builds the tree and calls bind, which looks up the
 * five children in a fixed order. bind returns a binding only when all five are present; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBackgroundConstraintLayout;
import com.ixrevan.sns.core.widget.SNSH1TextView;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class FragmentVideoIdentLanguageSelectionBinding implements ViewBinding {
  @NonNull
  public final SNSBackgroundConstraintLayout rootView;

  @NonNull
  public final Guideline snsGuidelineEnd;

  @NonNull
  public final Guideline snsGuidelineStart;

  @NonNull
  public final RecyclerView snsList;

  @NonNull
  public final SNSH1TextView snsTitle;

  @NonNull
  public final SNSToolbarView snsToolbar;

  public FragmentVideoIdentLanguageSelectionBinding(
      @NonNull SNSBackgroundConstraintLayout rootView, @NonNull Guideline snsGuidelineEnd,
      @NonNull Guideline snsGuidelineStart, @NonNull RecyclerView snsList,
      @NonNull SNSH1TextView snsTitle, @NonNull SNSToolbarView snsToolbar) {
    this.rootView = rootView;
    this.snsGuidelineEnd = snsGuidelineEnd;
    this.snsGuidelineStart = snsGuidelineStart;
    this.snsList = snsList;
    this.snsTitle = snsTitle;
    this.snsToolbar = snsToolbar;
  }

  @Override
  @NonNull
  public SNSBackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoIdentLanguageSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoIdentLanguageSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is left to the step below so the
    // inflater returns the layout root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sns_fragment_video_ident_language_selection, parent,
      false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoIdentLanguageSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break reports the view that failed. Example: if
    // sns_list is missing, both guideline lookups have already passed, sns_title and sns_toolbar
    // are never looked up, and the message names sns_list.
    missingId: {
      id = R.id.sns_guideline_end;
      Guideline snsGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (snsGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.sns_guideline_start;
      Guideline snsGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (snsGuidelineStart == null) {
        break missingId;
      }

      id = R.id.sns_list;
      RecyclerView snsList = ViewBindings.findChildViewById(rootView, id);
      if (snsList == null) {
        break missingId;
      }

      id = R.id.sns_title;
      SNSH1TextView snsTitle = ViewBindings.findChildViewById(rootView, id);
      if (snsTitle == null) {
        break missingId;
      }

      id = R.id.sns_toolbar;
      SNSToolbarView snsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (snsToolbar == null) {
        break missingId;
      }

      // The cast runs after all lookups succeed; a root of any other type throws
      // ClassCastException instead of the missing-id error.
      return new FragmentVideoIdentLanguageSelectionBinding(
          (SNSBackgroundConstraintLayout) rootView, snsGuidelineEnd, snsGuidelineStart, snsList,
          snsTitle, snsToolbar);
    }
    // getResourceName gives the package:type/entry form of the remembered id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
