/*
 * Gives typed, non-null access to eighteen child views of a layout whose root must be a
 * CoordinatorLayout, plus a nested binding built over one more child. inflate creates a standalone
 * root, attaches it only when asked, and passes that root to bind. bind looks each child up by id
 * in a fixed order and hands the sns_warning child to IddocWarningBottomSheetBinding.bind. The
 * root is cast only after every lookup has succeeded. A missing child ends in a
 * NullPointerException that names its resource id.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSH2TextView;
import com.ixrevan.sns.core.widget.SNSImageButton;
import com.ixrevan.sns.core.widget.SNSImageView;
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSSecondaryButton;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class PreviewPhotoDocumentBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts the given view to CoordinatorLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Group is a ConstraintLayout helper that applies visibility changes to all the views it
   * references, so toggling it affects several views together.
   */
  @NonNull
  public final Group belowImageContent;

  @NonNull
  public final Group content;

  @NonNull
  public final SNSImageView contentIcon;

  @NonNull
  public final FrameLayout formPlaceholder;

  /**
   * Guideline, like the Barrier in rotationButtons, is an invisible ConstraintLayout helper that
   * other views are positioned against; moving it shifts those views.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final SNSH2TextView iddoc;

  /**
   * The binding only locates this pager. No adapter is attached here, so pages appear only once
   * other code sets one.
   */
  @NonNull
  public final ViewPager2 photos;

  @NonNull
  public final ConstraintLayout previewContent;

  @NonNull
  public final SNSPrimaryButton primaryButton;

  @NonNull
  public final SNSImageButton rotateCcw;

  @NonNull
  public final SNSImageButton rotateCw;

  @NonNull
  public final Barrier rotationButtons;

  @NonNull
  public final SNSSecondaryButton secondaryButton;

  @NonNull
  public final SNSSubtitle2TextView subtitle;

  @NonNull
  public final SNSH2TextView title;

  @NonNull
  public final SNSToolbarView toolbar;

  @NonNull
  public final LinearProgressIndicator uploadProgress;

  /**
   * Not a view but a binding of its own, built over the sns_warning child so that its inner views
   * are reachable through this field.
   */
  @NonNull
  public final IddocWarningBottomSheetBinding warning;

  public PreviewPhotoDocumentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Group belowImageContent, @NonNull Group content,
      @NonNull SNSImageView contentIcon, @NonNull FrameLayout formPlaceholder,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull SNSH2TextView iddoc, @NonNull ViewPager2 photos,
      @NonNull ConstraintLayout previewContent, @NonNull SNSPrimaryButton primaryButton,
      @NonNull SNSImageButton rotateCcw, @NonNull SNSImageButton rotateCw,
      @NonNull Barrier rotationButtons, @NonNull SNSSecondaryButton secondaryButton,
      @NonNull SNSSubtitle2TextView subtitle, @NonNull SNSH2TextView title,
      @NonNull SNSToolbarView toolbar, @NonNull LinearProgressIndicator uploadProgress,
      @NonNull IddocWarningBottomSheetBinding warning) {
    this.rootView = rootView;
    this.belowImageContent = belowImageContent;
    this.content = content;
    this.contentIcon = contentIcon;
    this.formPlaceholder = formPlaceholder;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.iddoc = iddoc;
    this.photos = photos;
    this.previewContent = previewContent;
    this.primaryButton = primaryButton;
    this.rotateCcw = rotateCcw;
    this.rotateCw = rotateCw;
    this.rotationButtons = rotationButtons;
    this.secondaryButton = secondaryButton;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
    this.uploadProgress = uploadProgress;
    this.warning = warning;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewPhotoDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent and attachToParent false, so the caller
    // gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewPhotoDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root comes back detached. Passing parent still lets the
    // inflater build layout params from it.
    View root = inflater.inflate(R.layout.sns_fragment_preview_photo_document, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is then called; for
    // example, inflate(inflater, null, true) throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewPhotoDocumentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // A missing id anywhere in this sequence stops the scan, and the views after it are not
      // looked up at all.
      id = R.id.sns_below_image_content;
      Group belowImageContent = ViewBindings.findChildViewById(rootView, id);
      if (belowImageContent == null) {
        break missingId;
      }

      id = R.id.sns_content;
      Group content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sns_content_icon;
      SNSImageView contentIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentIcon == null) {
        break missingId;
      }

      id = R.id.sns_form_placeholder;
      FrameLayout formPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (formPlaceholder == null) {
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

      id = R.id.sns_iddoc;
      SNSH2TextView iddoc = ViewBindings.findChildViewById(rootView, id);
      if (iddoc == null) {
        break missingId;
      }

      id = R.id.sns_photos;
      ViewPager2 photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.sns_preview_content;
      ConstraintLayout previewContent = ViewBindings.findChildViewById(rootView, id);
      if (previewContent == null) {
        break missingId;
      }

      id = R.id.sns_primary_button;
      SNSPrimaryButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.sns_rotate_ccw;
      SNSImageButton rotateCcw = ViewBindings.findChildViewById(rootView, id);
      if (rotateCcw == null) {
        break missingId;
      }

      id = R.id.sns_rotate_cw;
      SNSImageButton rotateCw = ViewBindings.findChildViewById(rootView, id);
      if (rotateCw == null) {
        break missingId;
      }

      id = R.id.sns_rotation_buttons;
      Barrier rotationButtons = ViewBindings.findChildViewById(rootView, id);
      if (rotationButtons == null) {
        break missingId;
      }

      id = R.id.sns_secondary_button;
      SNSSecondaryButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.sns_subtitle;
      SNSSubtitle2TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.sns_title;
      SNSH2TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.sns_toolbar;
      SNSToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.sns_upload_progress;
      LinearProgressIndicator uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      // Found as a plain View because its typed form is the nested binding built on the next line.
      id = R.id.sns_warning;
      View warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }
      // The nested bind runs on the warning subtree before the outer binding exists, so anything
      // it throws propagates out of this bind.
      IddocWarningBottomSheetBinding binding_warning = IddocWarningBottomSheetBinding.bind(warning);

      // The root cast happens only here, after every lookup, so a layout missing a child reports
      // the missing id rather than a ClassCastException.
      return new PreviewPhotoDocumentBinding((CoordinatorLayout) rootView, belowImageContent,
          content, contentIcon, formPlaceholder, guidelineEnd, guidelineStart, iddoc, photos,
          previewContent, primaryButton, rotateCcw, rotateCw, rotationButtons, secondaryButton,
          subtitle, title, toolbar, uploadProgress, binding_warning);
    }
    // id holds the last id assigned before the break, for example sns_photos if the pager is
    // absent, and getResourceName turns it into the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
