/*
 * Connects the activity layout to typed fields: its SNSBackgroundView root, a fragment container
 * and a progress view. Both inflate overloads end in bind, which looks up each child by ID and
 * throws a NullPointerException naming the first ID it cannot find, so a binding returned by
 * inflate or bind has every field set.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBackgroundView;
import com.ixrevan.sns.core.widget.SNSProgressView;

public final class ActivityAppBinding implements ViewBinding {
  @NonNull
  public final SNSBackgroundView rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final SNSProgressView progress;

  public ActivityAppBinding(@NonNull SNSBackgroundView rootView,
      @NonNull FragmentContainerView container, @NonNull SNSProgressView progress) {
    this.rootView = rootView;
    this.container = container;
    this.progress = progress;
  }

  @Override
  @NonNull
  public SNSBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching is done by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sns_activity_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the missing ID
    // for the message below; sns_container is checked before sns_progress.
    missingId: {
      id = R.id.sns_container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.sns_progress;
      SNSProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ActivityAppBinding((SNSBackgroundView) rootView, container, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
