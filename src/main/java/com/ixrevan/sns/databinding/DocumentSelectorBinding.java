/*
 * Binds the document-selector screen, whose root is a background-aware constraint layout holding a
 * toolbar, country and document titles, a country selector, a list container, an empty-state text,
 * a footer, two guidelines and a fragment container. The inflate overloads create the root
 * detached or add it to a parent on request, and both end in bind. bind resolves all ten children
 * by id in a fixed order and returns them with the cast root. A lookup failure throws before any
 * binding exists.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBackgroundConstraintLayout;
import com.ixrevan.sns.core.widget.SNSCaptionTextView;
import com.ixrevan.sns.core.widget.SNSCountrySelectorView;
import com.ixrevan.sns.core.widget.SNSH2TextView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class DocumentSelectorBinding implements ViewBinding {
  @NonNull
  public final SNSBackgroundConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final SNSCountrySelectorView countrySelector;

  @NonNull
  public final SNSH2TextView countryTitle;

  @NonNull
  public final SNSSubtitle2TextView documentsEmpty;

  @NonNull
  public final SNSH2TextView documentsTitle;

  @NonNull
  public final SNSCaptionTextView footer;

  /**
   * Guidelines are zero-size layout helpers, but they are still looked up and must exist, or bind
   * fails.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Typed as a plain LinearLayout, so code adding document rows works against the standard widget
   * API.
   */
  @NonNull
  public final LinearLayout list;

  @NonNull
  public final SNSToolbarView toolbar;

  /**
   * Takes already-resolved views and stores them with no checks; bind is the normal way to obtain
   * a consistent set.
   */
  public DocumentSelectorBinding(@NonNull SNSBackgroundConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull SNSCountrySelectorView countrySelector,
      @NonNull SNSH2TextView countryTitle, @NonNull SNSSubtitle2TextView documentsEmpty,
      @NonNull SNSH2TextView documentsTitle, @NonNull SNSCaptionTextView footer,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull LinearLayout list, @NonNull SNSToolbarView toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.countrySelector = countrySelector;
    this.countryTitle = countryTitle;
    this.documentsEmpty = documentsEmpty;
    this.documentsTitle = documentsTitle;
    this.footer = footer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.list = list;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root with its concrete layout type, narrowing the View return type of the
   * ViewBinding interface so callers need no cast.
   */
  @Override
  @NonNull
  public SNSBackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root is not given layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params suited to it, while attachToRoot is false so
    // that attaching stays under this method's control.
    View root = inflater.inflate(R.layout.sns_fragment_document_selector, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentSelectorBinding bind(@NonNull View rootView) {
    // Looks up each child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The ten lookups run in a fixed order, and only the first missing id is reported; later ids
      // are never checked.
      id = R.id.sns_container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.sns_country_selector;
      SNSCountrySelectorView countrySelector = ViewBindings.findChildViewById(rootView, id);
      if (countrySelector == null) {
        break missingId;
      }

      id = R.id.sns_country_title;
      SNSH2TextView countryTitle = ViewBindings.findChildViewById(rootView, id);
      if (countryTitle == null) {
        break missingId;
      }

      id = R.id.sns_documents_empty;
      SNSSubtitle2TextView documentsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (documentsEmpty == null) {
        break missingId;
      }

      id = R.id.sns_documents_title;
      SNSH2TextView documentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentsTitle == null) {
        break missingId;
      }

      id = R.id.sns_footer;
      SNSCaptionTextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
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

      id = R.id.sns_list;
      LinearLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.sns_toolbar;
      SNSToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after every child has been found, so a root of the wrong type throws
      // ClassCastException rather than the missing-view message.
      return new DocumentSelectorBinding((SNSBackgroundConstraintLayout) rootView, container,
          countrySelector, countryTitle, documentsEmpty, documentsTitle, footer, guidelineEnd,
          guidelineStart, list, toolbar);
    }
    // Resolves the id to its resource name so the exception names the view, for example
    // "com.ixrevan.sns:id/sns_footer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
