/*
 * Binds a toolbar layout that holds a close button and an option button. inflate merges the layout
 * into the given parent and binds the parent, so the parent is the root; bind requires both
 * buttons and reports the first id that is missing.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSImageButton;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SNSImageButton closeButton;

  @NonNull
  public final SNSImageButton optionButton;

  public ToolbarBinding(@NonNull View rootView, @NonNull SNSImageButton closeButton,
      @NonNull SNSImageButton optionButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.optionButton = optionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, since the merged views need a container to be
    // added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sns_layout_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The close button is checked first, so if both buttons are missing the exception names the
      // close button's id.
      id = R.id.sns_button_close;
      SNSImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.sns_button_option;
      SNSImageButton optionButton = ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      // Both fields have the type SNSImageButton, so they differ only in the id each one was found
      // under.
      return new ToolbarBinding(rootView, closeButton, optionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
