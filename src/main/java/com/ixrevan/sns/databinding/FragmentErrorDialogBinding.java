/*
 * Binds the error dialog layout, whose root is an SNSBottomSheetView, exposing its button,
 * divider, icon and text. inflate builds the layout from sns_fragment_error_dialog, optionally
 * adds it to a parent, and passes the new root to bind. bind looks up the four children in order
 * and throws a NullPointerException naming the first one absent, so any returned binding has all
 * of them.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBottomSheetView;
import com.ixrevan.sns.core.widget.SNSImageView;
import com.ixrevan.sns.core.widget.SNSSecondaryButton;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;

public final class FragmentErrorDialogBinding implements ViewBinding {
  @NonNull
  public final SNSBottomSheetView rootView;

  @NonNull
  public final SNSSecondaryButton button;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final SNSImageView icon;

  @NonNull
  public final SNSSubtitle2TextView text;

  public FragmentErrorDialogBinding(@NonNull SNSBottomSheetView rootView,
      @NonNull SNSSecondaryButton button, @NonNull ImageView divider, @NonNull SNSImageView icon,
      @NonNull SNSSubtitle2TextView text) {
    this.rootView = rootView;
    this.button = button;
    this.divider = divider;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public SNSBottomSheetView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the explicit addView below decides attachment; passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.sns_fragment_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so the failing id survives the break; e.g. with sns_button and
    // sns_divider found but sns_icon absent, the message names sns_icon and sns_text is never
    // searched.
    missingId: {
      id = R.id.sns_button;
      SNSSecondaryButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The divider is a plain ImageView rather than an SNS widget, but it is still required: a
      // layout without it fails binding.
      id = R.id.sns_divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.sns_icon;
      SNSImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sns_text;
      SNSSubtitle2TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The layout's top element must be an SNSBottomSheetView; this cast is attempted only after
      // all four children were found.
      return new FragmentErrorDialogBinding((SNSBottomSheetView) rootView, button, divider, icon,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
