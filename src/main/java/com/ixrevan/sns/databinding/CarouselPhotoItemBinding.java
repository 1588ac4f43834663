/*
 * Binds a carousel item whose FrameLayout root holds a single SNSRotationZoomableImageView with ID
 * sns_photo. inflate builds the item detached unless asked to attach it. bind looks up the photo
 * by ID and throws a NullPointerException with its resource name when it is absent.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSRotationZoomableImageView;

public final class CarouselPhotoItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SNSRotationZoomableImageView photo;

  public CarouselPhotoItemBinding(@NonNull FrameLayout rootView,
      @NonNull SNSRotationZoomableImageView photo) {
    this.rootView = rootView;
    this.photo = photo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes layout params, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.sns_carousel_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselPhotoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sns_photo;
      SNSRotationZoomableImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the photo is found, so a missing photo is reported
      // before a wrong root type.
      return new CarouselPhotoItemBinding((FrameLayout) rootView, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
