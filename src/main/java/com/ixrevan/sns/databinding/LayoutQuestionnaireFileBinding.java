/*
 * Binds the questionnaire file row (an image, a start and an end icon, an end container, a
 * progress bar and a text) into a parent provided by the caller. inflate adds the layout to that
 * parent and binds the parent, so getRoot returns the caller's own view rather than one created
 * here. bind checks six ids in order and throws a NullPointerException naming the first one
 * absent.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSImageView;
import com.ixrevan.sns.core.widget.SNSProgressBarView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;

public final class LayoutQuestionnaireFileBinding implements ViewBinding {
  /**
   * Whatever view bind received; this is the parent when the binding is built through inflate.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout endContainer;

  @NonNull
  public final SNSImageView endIcon;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final SNSProgressBarView progressBar;

  @NonNull
  public final SNSImageView startIcon;

  @NonNull
  public final SNSSubtitle2TextView text;

  public LayoutQuestionnaireFileBinding(@NonNull View rootView,
      @NonNull FrameLayout endContainer, @NonNull SNSImageView endIcon,
      @NonNull ShapeableImageView image, @NonNull SNSProgressBarView progressBar,
      @NonNull SNSImageView startIcon, @NonNull SNSSubtitle2TextView text) {
    this.rootView = rootView;
    this.endContainer = endContainer;
    this.endIcon = endIcon;
    this.image = image;
    this.progressBar = progressBar;
    this.startIcon = startIcon;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionnaireFileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null at run time, since the annotation alone is not enforced, and reports the
    // parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The result of inflate is ignored; with a non-null parent, the views land under parent, which
    // is bound next.
    inflater.inflate(R.layout.sns_layout_questionnaire_file, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutQuestionnaireFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A layout lacking sns_image breaks out here after endContainer and endIcon succeed, and the
    // message names sns_image.
    missingId: {
      id = R.id.sns_end_container;
      FrameLayout endContainer = ViewBindings.findChildViewById(rootView, id);
      if (endContainer == null) {
        break missingId;
      }

      id = R.id.sns_end_icon;
      SNSImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.sns_image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.sns_progress_bar;
      SNSProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sns_start_icon;
      SNSImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.sns_text;
      SNSSubtitle2TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView is stored uncast, so this binding accepts any View hierarchy containing the six
      // ids.
      return new LayoutQuestionnaireFileBinding(rootView, endContainer, endIcon, image,
          progressBar, startIcon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
