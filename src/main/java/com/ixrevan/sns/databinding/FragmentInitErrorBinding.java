/*
 * Binds an error screen rooted in an SNSBackgroundView with an error icon, a button and a toolbar.
 * The inflate overloads inflate detached, attach on request and pass the root to bind. bind finds
 * the three children by ID in that order and throws a NullPointerException with the resource name
 * of the first one absent.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBackgroundView;
import com.ixrevan.sns.core.widget.SNSImageView;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class FragmentInitErrorBinding implements ViewBinding {
  @NonNull
  public final SNSBackgroundView rootView;

  @NonNull
  public final SNSImageView errorIcon;

  /**
   * Typed as a plain ImageButton rather than an SNS button class, so the view with ID
   * sns_primary_button must be an ImageButton or the assignment from the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final ImageButton primaryButton;

  @NonNull
  public final SNSToolbarView toolbar;

  public FragmentInitErrorBinding(@NonNull SNSBackgroundView rootView,
      @NonNull SNSImageView errorIcon, @NonNull ImageButton primaryButton,
      @NonNull SNSToolbarView toolbar) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.primaryButton = primaryButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SNSBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInitErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInitErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.sns_fragment_init_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInitErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sns_error_icon;
      SNSImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.sns_primary_button;
      ImageButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.sns_toolbar;
      SNSToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast to SNSBackgroundView runs last, after all three children are found, so a
      // missing child is reported before a wrong root type.
      return new FragmentInitErrorBinding((SNSBackgroundView) rootView, errorIcon, primaryButton,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
