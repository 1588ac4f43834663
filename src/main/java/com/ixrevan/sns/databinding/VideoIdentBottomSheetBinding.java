/*
 * Gives typed access to sixteen children of a layout whose root is an SNSBottomSheetView: a scroll
 * container, two LinearLayouts, four buttons, a handle, four text views, an image, a card, a
 * progress bar and a warning view. inflate builds a detached root, attaches it to the parent only
 * when asked, and binds it. bind looks up each child by id in a fixed order and then casts the
 * root. Several fields are named differently from their ids, so the id behind each field is fixed
 * only in bind. The root is exposed both as rootView and as rootSheet, which refer to the same
 * object.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBottomSheetHandleView;
import com.ixrevan.sns.core.widget.SNSBottomSheetView;
import com.ixrevan.sns.core.widget.SNSImageView;
import com.ixrevan.sns.core.widget.SNSLinkButton;
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSProgressBarView;
import com.ixrevan.sns.core.widget.SNSSecondaryButton;
import com.ixrevan.sns.core.widget.SNSSubtitle1TextView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSWarningView;

public final class VideoIdentBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to SNSBottomSheetView, so a layout with any
   * other root type fails with ClassCastException.
   */
  @NonNull
  public final SNSBottomSheetView rootView;

  @NonNull
  public final NestedScrollView bottomSheetScroll;

  @NonNull
  public final LinearLayout documents;

  @NonNull
  public final LinearLayout languageSection;

  /**
   * Looked up under id sns_button, while primaryButton, secondaryButton and linkButton2 come from
   * sns_button1, sns_button2 and sns_button3. Match fields to ids through bind, not through the
   * names.
   */
  @NonNull
  public final SNSLinkButton linkButton;

  @NonNull
  public final SNSPrimaryButton primaryButton;

  @NonNull
  public final SNSSecondaryButton secondaryButton;

  @NonNull
  public final SNSLinkButton linkButton2;

  /**
   * Typed as a handle view but bound from id sns_divider.
   */
  @NonNull
  public final SNSBottomSheetHandleView handle;

  @NonNull
  public final SNSSubtitle1TextView label;

  @NonNull
  public final SNSSubtitle2TextView languageSectionTitle;

  @NonNull
  public final SNSImageView photo;

  @NonNull
  public final MaterialCardView photoPreview;

  @NonNull
  public final SNSSubtitle2TextView text;

  @NonNull
  public final SNSSubtitle1TextView title;

  @NonNull
  public final SNSProgressBarView progressBar;

  @NonNull
  public final SNSWarningView warning;

  /**
   * The same object as rootView; both are cast from the view passed to bind.
   */
  @NonNull
  public final SNSBottomSheetView rootSheet;

  public VideoIdentBottomSheetBinding(@NonNull SNSBottomSheetView rootView,
      @NonNull NestedScrollView bottomSheetScroll, @NonNull LinearLayout documents,
      @NonNull LinearLayout languageSection, @NonNull SNSLinkButton linkButton,
      @NonNull SNSPrimaryButton primaryButton, @NonNull SNSSecondaryButton secondaryButton,
      @NonNull SNSLinkButton linkButton2, @NonNull SNSBottomSheetHandleView handle,
      @NonNull SNSSubtitle1TextView label, @NonNull SNSSubtitle2TextView languageSectionTitle,
      @NonNull SNSImageView photo, @NonNull MaterialCardView photoPreview,
      @NonNull SNSSubtitle2TextView text, @NonNull SNSSubtitle1TextView title,
      @NonNull SNSProgressBarView progressBar, @NonNull SNSWarningView warning,
      @NonNull SNSBottomSheetView rootSheet) {
    this.rootView = rootView;
    this.bottomSheetScroll = bottomSheetScroll;
    this.documents = documents;
    this.languageSection = languageSection;
    this.linkButton = linkButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.linkButton2 = linkButton2;
    this.handle = handle;
    this.label = label;
    this.languageSectionTitle = languageSectionTitle;
    this.photo = photo;
    this.photoPreview = photoPreview;
    this.text = text;
    this.title = title;
    this.progressBar = progressBar;
    this.warning = warning;
    this.rootSheet = rootSheet;
  }

  @Override
  @NonNull
  public SNSBottomSheetView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoIdentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, returning a binding over a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoIdentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view to it.
    View root = inflater.inflate(R.layout.sns_video_ident_bottom_sheet, parent, false);
    // Requires a non-null parent when true; inflate(inflater, null, true) throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoIdentBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The first three ids lack the sns_ prefix the others use, so a layout rename must be
      // matched exactly here.
      id = R.id.bottom_sheet_scroll;
      NestedScrollView bottomSheetScroll = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetScroll == null) {
        break missingId;
      }

      id = R.id.documents;
      LinearLayout documents = ViewBindings.findChildViewById(rootView, id);
      if (documents == null) {
        break missingId;
      }

      id = R.id.language_section;
      LinearLayout languageSection = ViewBindings.findChildViewById(rootView, id);
      if (languageSection == null) {
        break missingId;
      }

      id = R.id.sns_button;
      SNSLinkButton linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.sns_button1;
      SNSPrimaryButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.sns_button2;
      SNSSecondaryButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.sns_button3;
      SNSLinkButton linkButton2 = ViewBindings.findChildViewById(rootView, id);
      if (linkButton2 == null) {
        break missingId;
      }

      id = R.id.sns_divider;
      SNSBottomSheetHandleView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.sns_label;
      SNSSubtitle1TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.sns_language_section_title;
      SNSSubtitle2TextView languageSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageSectionTitle == null) {
        break missingId;
      }

      id = R.id.sns_photo;
      SNSImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.sns_photo_preview;
      MaterialCardView photoPreview = ViewBindings.findChildViewById(rootView, id);
      if (photoPreview == null) {
        break missingId;
      }

      id = R.id.sns_text;
      SNSSubtitle2TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.sns_title;
      SNSSubtitle1TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Found under sns_vi_bottom_progress_bar. If any earlier lookup fails, this lookup and the
      // sns_warning lookup are never reached.
      id = R.id.sns_vi_bottom_progress_bar;
      SNSProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sns_warning;
      SNSWarningView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported by its id before a wrong
      // root type surfaces as ClassCastException.
      SNSBottomSheetView rootSheet = (SNSBottomSheetView) rootView;

      // The same root reference is passed twice, once as rootView and once as rootSheet.
      return new VideoIdentBottomSheetBinding((SNSBottomSheetView) rootView, bottomSheetScroll,
          documents, languageSection, linkButton, primaryButton, secondaryButton, linkButton2,
          handle, label, languageSectionTitle, photo, photoPreview, text, title, progressBar,
          warning, rootSheet);
    }
    // id still holds the failed id, for example sns_photo_preview if the card is absent, and
    // getResourceName expands it to the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
