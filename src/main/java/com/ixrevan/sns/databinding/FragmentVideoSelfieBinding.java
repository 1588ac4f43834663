/*
 * Holds typed references to the video selfie screen: a camera preview inside a frame, a phrase
 * view, a counter, two description texts, done and stop controls, a circular progress bar, a
 * toolbar and three guidelines. The inflate overloads build the tree and delegate to bind, which
 * looks up thirteen children in order. It stops at the first one missing and reports it by
 * resource name through a NullPointerException. The root is cast and the binding built only after
 * every lookup succeeds, so a binding returned by bind has no null field.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBackgroundView;
import com.ixrevan.sns.core.widget.SNSH1TextView;
import com.ixrevan.sns.core.widget.SNSH2TextView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSToolbarView;
import com.ixrevan.sns.core.widget.SNSVideoSelfieFrameView;
import com.ixrevan.sns.core.widget.SNSVideoSelfiePhraseView;

public final class FragmentVideoSelfieBinding implements ViewBinding {
  @NonNull
  public final SNSBackgroundView rootView;

  /**
   * Bound from the sns_camera id rather than an id matching the field name, so layout edits must
   * keep that id.
   */
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final SNSH2TextView counter;

  @NonNull
  public final SNSH1TextView description1;

  @NonNull
  public final SNSSubtitle2TextView description2;

  /**
   * Typed only as View, so bind accepts any view class carrying sns_done; callers that need a
   * subtype must cast.
   */
  @NonNull
  public final View done;

  @NonNull
  public final SNSVideoSelfieFrameView frame;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Like done, this accepts any view type under sns_stop.
   */
  @NonNull
  public final View stop;

  @NonNull
  public final SNSVideoSelfiePhraseView text;

  @NonNull
  public final SNSToolbarView toolbar;

  @NonNull
  public final ProgressBar videoCircleProgress;

  public FragmentVideoSelfieBinding(@NonNull SNSBackgroundView rootView,
      @NonNull PreviewView cameraPreview,
      @NonNull SNSH2TextView counter, @NonNull SNSH1TextView description1,
      @NonNull SNSSubtitle2TextView description2, @NonNull View done,
      @NonNull SNSVideoSelfieFrameView frame, @NonNull Guideline guidelineCenter,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull View stop,
      @NonNull SNSVideoSelfiePhraseView text, @NonNull SNSToolbarView toolbar,
      @NonNull ProgressBar videoCircleProgress) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.counter = counter;
    this.description1 = description1;
    this.description2 = description2;
    this.done = done;
    this.frame = frame;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.stop = stop;
    this.text = text;
    this.toolbar = toolbar;
    this.videoCircleProgress = videoCircleProgress;
  }

  @Override
  @NonNull
  public SNSBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and it is added to parent only when attachToParent is true;
    // otherwise the caller places getRoot itself.
    View root = inflater.inflate(R.layout.sns_fragment_video_selfie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoSelfieBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow field order, so a layout missing several views reports only the earliest in
      // this sequence; with both sns_frame and sns_stop absent, sns_frame is named.
      id = R.id.sns_camera;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.sns_counter;
      SNSH2TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.sns_description_1;
      SNSH1TextView description1 = ViewBindings.findChildViewById(rootView, id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.sns_description_2;
      SNSSubtitle2TextView description2 = ViewBindings.findChildViewById(rootView, id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.sns_done;
      View done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.sns_frame;
      SNSVideoSelfieFrameView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.sns_guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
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

      id = R.id.sns_stop;
      View stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.sns_text;
      SNSVideoSelfiePhraseView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.sns_toolbar;
      SNSToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.sns_video_circle_progress;
      ProgressBar videoCircleProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoCircleProgress == null) {
        break missingId;
      }

      // The cast comes last, after all lookups, so a root that is not an SNSBackgroundView raises
      // ClassCastException here.
      return new FragmentVideoSelfieBinding((SNSBackgroundView) rootView,
          cameraPreview, counter, description1, description2, done, frame, guidelineCenter,
          guidelineEnd, guidelineStart, stop, text, toolbar, videoCircleProgress);
    }
    // getResourceName turns the stored int id back into its package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
