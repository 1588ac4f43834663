/*
 * Binds a text-area form field made of an input layout with its editor, an example line and a
 * label. inflate attaches the layout's content to the caller's parent and binds that parent, so
 * the parent becomes the root. bind can also be called on its own with any view that already
 * contains these children. A missing child ends bind with a NullPointerException that names the
 * missing resource.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSSubtitle1TextView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSTextInputEditText;
import com.ixrevan.sns.core.widget.SNSTextInputLayout;

public final class ApplicantDataTextAreaFieldBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SNSTextInputEditText editor;

  @NonNull
  public final SNSTextInputLayout editorLayout;

  @NonNull
  public final SNSSubtitle2TextView example;

  @NonNull
  public final SNSSubtitle1TextView label;

  public ApplicantDataTextAreaFieldBinding(@NonNull View rootView,
      @NonNull SNSTextInputEditText editor, @NonNull SNSTextInputLayout editorLayout,
      @NonNull SNSSubtitle2TextView example, @NonNull SNSSubtitle1TextView label) {
    this.rootView = rootView;
    this.editor = editor;
    this.editorLayout = editorLayout;
    this.example = example;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicantDataTextAreaFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent", since the inflated views are added to parent and then
    // looked up there.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sns_layout_applicant_data_text_area_field, parent);
    // Binds parent rather than the inflate result; with a non-null root, LayoutInflater attaches
    // and returns that root, so both refer to the same view.
    return bind(parent);
  }

  @NonNull
  public static ApplicantDataTextAreaFieldBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run editor, editor layout, example, then label; when several are missing, only the
    // first in this order is reported.
    missingId: {
      id = R.id.sns_editor;
      SNSTextInputEditText editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.sns_editor_layout;
      SNSTextInputLayout editorLayout = ViewBindings.findChildViewById(rootView, id);
      if (editorLayout == null) {
        break missingId;
      }

      id = R.id.sns_example;
      SNSSubtitle2TextView example = ViewBindings.findChildViewById(rootView, id);
      if (example == null) {
        break missingId;
      }

      id = R.id.sns_label;
      SNSSubtitle1TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ApplicantDataTextAreaFieldBinding(rootView, editor, editorLayout, example, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
