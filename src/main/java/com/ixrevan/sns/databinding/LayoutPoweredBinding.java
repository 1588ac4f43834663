/*
 * Wraps the sns_layout_powered layout, whose root is a single SNSCaptionTextView, so rootView and
 * caption are the same object. FragmentAgreementSelectorBinding.bind also calls bind here with the
 * view it finds under sns_powered.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSCaptionTextView;

public final class LayoutPoweredBinding implements ViewBinding {
  @NonNull
  public final SNSCaptionTextView rootView;

  @NonNull
  public final SNSCaptionTextView caption;

  public LayoutPoweredBinding(@NonNull SNSCaptionTextView rootView,
      @NonNull SNSCaptionTextView caption) {
    this.rootView = rootView;
    this.caption = caption;
  }

  @Override
  @NonNull
  public SNSCaptionTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPoweredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPoweredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so it can be cast below; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sns_layout_powered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPoweredBinding bind(@NonNull View rootView) {
    // There are no child lookups. The only failures are a null root, reported with the message
    // rootView, and a root of the wrong type at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SNSCaptionTextView snsCaptionTextView = (SNSCaptionTextView) rootView;

    return new LayoutPoweredBinding((SNSCaptionTextView) rootView, snsCaptionTextView);
  }
}
