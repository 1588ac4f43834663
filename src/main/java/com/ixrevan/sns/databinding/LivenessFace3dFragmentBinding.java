/*
 * Binds the 3D face liveness screen: a camera frame with a CameraX PreviewView, a face view,
 * title, subtitle and hint texts, two icons, a primary button, a toolbar, a debug text view, and
 * an included "powered" layout wrapped in its own LayoutPoweredBinding. inflate builds
 * R.layout.sns_fragment_liveness_3dface and hands the root to bind. bind resolves sixteen views
 * one at a time and throws a NullPointerException naming the first id it cannot find. The root is
 * cast to SNSBackgroundView only in the final constructor call.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBackgroundView;
import com.ixrevan.sns.core.widget.SNSH2TextView;
import com.ixrevan.sns.core.widget.SNSImageView;
import com.ixrevan.sns.core.widget.SNSLivenessFaceView;
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class LivenessFace3dFragmentBinding implements ViewBinding {
  @NonNull
  public final SNSBackgroundView rootView;

  @NonNull
  public final FrameLayout camera;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final SNSImageView completeIcon;

  /**
   * A separate view found by id sns_container under the root; it is not the same object as
   * rootView, even though both have the same type.
   */
  @NonNull
  public final SNSBackgroundView container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView debug;

  @NonNull
  public final SNSLivenessFaceView faceView;

  @NonNull
  public final SNSH2TextView hint;

  @NonNull
  public final SNSImageView icon;

  @NonNull
  public final ConstraintLayout overlay;

  @NonNull
  public final View placeholder;

  /**
   * Holds the binding of the included layout rather than a plain view; its views are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutPoweredBinding powered;

  @NonNull
  public final SNSPrimaryButton primaryButton;

  @NonNull
  public final SNSSubtitle2TextView subtitle;

  @NonNull
  public final SNSH2TextView title;

  @NonNull
  public final SNSToolbarView toolbar;

  /**
   * The parameter order must match the argument order in bind; several parameters share a type,
   * such as SNSImageView, ConstraintLayout and SNSH2TextView, so swapping two of them still
   * compiles.
   */
  public LivenessFace3dFragmentBinding(@NonNull SNSBackgroundView rootView,
      @NonNull FrameLayout camera, @NonNull PreviewView cameraPreview,
      @NonNull SNSImageView completeIcon, @NonNull SNSBackgroundView container,
      @NonNull ConstraintLayout content, @NonNull TextView debug,
      @NonNull SNSLivenessFaceView faceView, @NonNull SNSH2TextView hint,
      @NonNull SNSImageView icon, @NonNull ConstraintLayout overlay, @NonNull View placeholder,
      @NonNull LayoutPoweredBinding powered, @NonNull SNSPrimaryButton primaryButton,
      @NonNull SNSSubtitle2TextView subtitle, @NonNull SNSH2TextView title,
      @NonNull SNSToolbarView toolbar) {
    this.rootView = rootView;
    this.camera = camera;
    this.cameraPreview = cameraPreview;
    this.completeIcon = completeIcon;
    this.container = container;
    this.content = content;
    this.debug = debug;
    this.faceView = faceView;
    this.hint = hint;
    this.icon = icon;
    this.overlay = overlay;
    this.placeholder = placeholder;
    this.powered = powered;
    this.primaryButton = primaryButton;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SNSBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static LivenessFace3dFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached hierarchy; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivenessFace3dFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent only on request; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.sns_fragment_liveness_3dface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivenessFace3dFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path can name the first of the sixteen
    // views that is absent.
    int id;
    missingId: {
      id = R.id.sns_camera;
      FrameLayout camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.sns_camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.sns_complete_icon;
      SNSImageView completeIcon = ViewBindings.findChildViewById(rootView, id);
      if (completeIcon == null) {
        break missingId;
      }

      id = R.id.sns_container;
      SNSBackgroundView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.sns_content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sns_debug;
      TextView debug = ViewBindings.findChildViewById(rootView, id);
      if (debug == null) {
        break missingId;
      }

      id = R.id.sns_face_view;
      SNSLivenessFaceView faceView = ViewBindings.findChildViewById(rootView, id);
      if (faceView == null) {
        break missingId;
      }

      id = R.id.sns_hint;
      SNSH2TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.sns_icon;
      SNSImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sns_overlay;
      ConstraintLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.sns_placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.sns_powered;
      // Looked up as a plain View, because only the nested binding needs its concrete type.
      View poweredView = ViewBindings.findChildViewById(rootView, id);
      if (poweredView == null) {
        break missingId;
      }
      // Delegates the included layout's children to LayoutPoweredBinding.bind. Any exception
      // thrown there propagates unchanged, since this method does not catch it.
      LayoutPoweredBinding powered = LayoutPoweredBinding.bind(poweredView);

      id = R.id.sns_primary_button;
      SNSPrimaryButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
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

      // Casting here means a wrong root type surfaces as ClassCastException only after every
      // lookup has succeeded.
      return new LivenessFace3dFragmentBinding((SNSBackgroundView) rootView, camera, cameraPreview,
          completeIcon, container, content, debug, faceView, hint, icon, overlay, placeholder,
          powered, primaryButton, subtitle, title, toolbar);
    }
    // getResourceName turns the last id tried into a package:id/entry string; for instance, a
    // missing toolbar gives a name ending in id/sns_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
