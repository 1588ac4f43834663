/*
 * Binds the generic text-field layout: an editable text input, the input layout that wraps it, an
 * example line and a label. inflate puts the layout's content inside the given parent and binds
 * the parent itself, so the binding's root is a view the caller already owns. bind looks up the
 * four children by id and returns them together, failing fast on the first absent one.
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

public final class ApplicantDataFieldBinding implements ViewBinding {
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

  /**
   * Keeps references to the supplied views only; nothing here checks that editor actually sits
   * inside editorLayout.
   */
  public ApplicantDataFieldBinding(@NonNull View rootView, @NonNull SNSTextInputEditText editor,
      @NonNull SNSTextInputLayout editorLayout, @NonNull SNSSubtitle2TextView example,
      @NonNull SNSSubtitle1TextView label) {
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
  public static ApplicantDataFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards at runtime what the @NonNull annotation only declares, so a null parent fails with a
    // clear message instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with parent as root attaches the views to it. The children therefore live under
    // parent, which is then passed to bind as the root.
    inflater.inflate(R.layout.sns_layout_applicant_data_field, parent);
    return bind(parent);
  }

  @NonNull
  public static ApplicantDataFieldBinding bind(@NonNull View rootView) {
    // Looks up each child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.sns_editor;
      SNSTextInputEditText editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      // Each child is searched from rootView independently, so finding editor does not narrow the
      // search for editorLayout.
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

      return new ApplicantDataFieldBinding(rootView, editor, editorLayout, example, label);
    }
    // id always holds the last id tried. For example, when sns_editor and sns_editor_layout
    // resolve but sns_example does not, the exception names sns_example, and sns_label is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
