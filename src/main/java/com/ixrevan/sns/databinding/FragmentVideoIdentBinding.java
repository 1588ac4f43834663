/*
 * Binds the sns_fragment_video_ident layout to typed fields: a FrameLayout root carrying a local
 * VideoView, a remote VideoTextureView inside a MaterialCardView, and the ImageView switchCamera.
 * It also holds a timer, title, warning message, progress bar, inverse toolbar, photo frames, a
 * CoordinatorLayout container and two nested bottom-sheet bindings. inflate builds the tree and
 * calls bind. bind resolves sixteen ids in a fixed order and wraps the two bottom-sheet views in
 * their own bindings as soon as each is found. It either returns the full binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSCaptionTextView;
import com.ixrevan.sns.core.widget.SNSProgressBarView;
import com.ixrevan.sns.core.widget.SNSRecorderTextView;
import com.ixrevan.sns.core.widget.SNSToolbarViewInverse;
import com.ixrevan.sns.core.widget.SNSWarningView;
import com.twilio.video.VideoTextureView;
import com.twilio.video.VideoView;

public final class FragmentVideoIdentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout aboveBottomSheetContainer;

  @NonNull
  public final CoordinatorLayout bottomContainer;

  @NonNull
  public final ConstraintLayout localVideoSection;

  @NonNull
  public final VideoView localVideoView;

  @NonNull
  public final SNSWarningView message;

  /**
   * Stores the binding built from the view under phone_verification_bottom_sheet, not that view
   * itself.
   */
  @NonNull
  public final PhoneVerificationBottomSheetBinding phoneVerificationBottomSheet;

  @NonNull
  public final FrameLayout photoFrame;

  @NonNull
  public final FrameLayout photoMadeIndicator;

  @NonNull
  public final MaterialCardView remoteVideo;

  @NonNull
  public final VideoTextureView remoteVideoView;

  @NonNull
  public final SNSProgressBarView snsProgressBar;

  @NonNull
  public final SNSToolbarViewInverse snsToolbar;

  /**
   * Built by VideoIdentBottomSheetBinding.bind from the view under id sns_web_view_bottom_sheet,
   * so the field name follows the id rather than the binding type.
   */
  @NonNull
  public final VideoIdentBottomSheetBinding snsWebViewBottomSheet;

  @NonNull
  public final ImageView switchCamera;

  @NonNull
  public final SNSRecorderTextView timer;

  @NonNull
  public final SNSCaptionTextView title;

  public FragmentVideoIdentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout aboveBottomSheetContainer, @NonNull CoordinatorLayout bottomContainer,
      @NonNull ConstraintLayout localVideoSection, @NonNull VideoView localVideoView,
      @NonNull SNSWarningView message,
      @NonNull PhoneVerificationBottomSheetBinding phoneVerificationBottomSheet,
      @NonNull FrameLayout photoFrame, @NonNull FrameLayout photoMadeIndicator,
      @NonNull MaterialCardView remoteVideo, @NonNull VideoTextureView remoteVideoView,
      @NonNull SNSProgressBarView snsProgressBar, @NonNull SNSToolbarViewInverse snsToolbar,
      @NonNull VideoIdentBottomSheetBinding snsWebViewBottomSheet,
      @NonNull ImageView switchCamera, @NonNull SNSRecorderTextView timer,
      @NonNull SNSCaptionTextView title) {
    this.rootView = rootView;
    this.aboveBottomSheetContainer = aboveBottomSheetContainer;
    this.bottomContainer = bottomContainer;
    this.localVideoSection = localVideoSection;
    this.localVideoView = localVideoView;
    this.message = message;
    this.phoneVerificationBottomSheet = phoneVerificationBottomSheet;
    this.photoFrame = photoFrame;
    this.photoMadeIndicator = photoMadeIndicator;
    this.remoteVideo = remoteVideo;
    this.remoteVideoView = remoteVideoView;
    this.snsProgressBar = snsProgressBar;
    this.snsToolbar = snsToolbar;
    this.snsWebViewBottomSheet = snsWebViewBottomSheet;
    this.switchCamera = switchCamera;
    this.timer = timer;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoIdentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoIdentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the FrameLayout root that bind expects.
    // The manual addView below means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.sns_fragment_video_ident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoIdentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the break leaves it on the view that was missing.
    // Example: if phone_verification_bottom_sheet is absent, the five lookups before it have
    // passed, photo_frame and everything after it are never looked up, and the message names
    // phone_verification_bottom_sheet.
    missingId: {
      id = R.id.above_bottom_sheet_container;
      FrameLayout aboveBottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboveBottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      CoordinatorLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.local_video_section;
      ConstraintLayout localVideoSection = ViewBindings.findChildViewById(rootView, id);
      if (localVideoSection == null) {
        break missingId;
      }

      id = R.id.local_video_view;
      VideoView localVideoView = ViewBindings.findChildViewById(rootView, id);
      if (localVideoView == null) {
        break missingId;
      }

      id = R.id.message;
      SNSWarningView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.phone_verification_bottom_sheet;
      // Kept as a plain View because it is turned into a nested binding on the next step rather
      // than stored.
      View phoneVerificationBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerificationBottomSheet == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups. Any exception it throws reaches the
      // caller in place of this method's missing-id message, and photo_frame onward are not
      // checked.
      PhoneVerificationBottomSheetBinding binding_phoneVerificationBottomSheet = PhoneVerificationBottomSheetBinding.bind(phoneVerificationBottomSheet);

      id = R.id.photo_frame;
      FrameLayout photoFrame = ViewBindings.findChildViewById(rootView, id);
      if (photoFrame == null) {
        break missingId;
      }

      id = R.id.photo_made_indicator;
      FrameLayout photoMadeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (photoMadeIndicator == null) {
        break missingId;
      }

      id = R.id.remote_video;
      MaterialCardView remoteVideo = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideo == null) {
        break missingId;
      }

      id = R.id.remote_video_view;
      VideoTextureView remoteVideoView = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoView == null) {
        break missingId;
      }

      id = R.id.sns_progress_bar;
      SNSProgressBarView snsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (snsProgressBar == null) {
        break missingId;
      }

      id = R.id.sns_toolbar;
      SNSToolbarViewInverse snsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (snsToolbar == null) {
        break missingId;
      }

      id = R.id.sns_web_view_bottom_sheet;
      View snsWebViewBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (snsWebViewBottomSheet == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, like the phone sheet above. The switchCamera, timer and
      // title checks only run if this call returns.
      VideoIdentBottomSheetBinding binding_snsWebViewBottomSheet = VideoIdentBottomSheetBinding.bind(snsWebViewBottomSheet);

      // This id is camelCase unlike the others, so an error for it reads with the entry name
      // switchCamera.
      id = R.id.switchCamera;
      ImageView switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.timer;
      SNSRecorderTextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.title;
      SNSCaptionTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all sixteen lookups succeed; any other root
      // type throws ClassCastException here.
      return new FragmentVideoIdentBinding((FrameLayout) rootView, aboveBottomSheetContainer,
          bottomContainer, localVideoSection, localVideoView, message,
          binding_phoneVerificationBottomSheet, photoFrame, photoMadeIndicator, remoteVideo,
          remoteVideoView, snsProgressBar, snsToolbar, binding_snsWebViewBottomSheet, switchCamera,
          timer, title);
    }
    // Converts the remembered numeric id into its package:type/entry resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
