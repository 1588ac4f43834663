/*
 * Binds a picker shown in a bottom sheet: a text input layout for filtering or entry, a
 * RecyclerView list and a toolbar, all under an SNSBottomSheetView root. inflate builds
 * R.layout.sns_picker_dialog, optionally adds it to parent, and calls bind. bind casts the root
 * first and then resolves the three children by id. It throws a NullPointerException naming the
 * first id it cannot find, or else returns the binding.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBottomSheetView;
import com.ixrevan.sns.core.widget.SNSTextInputLayout;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class PickerDialogBinding implements ViewBinding {
  @NonNull
  public final SNSBottomSheetView rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final SNSBottomSheetView container;

  @NonNull
  public final SNSTextInputLayout editorLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SNSToolbarView toolbar;

  public PickerDialogBinding(@NonNull SNSBottomSheetView rootView,
      @NonNull SNSBottomSheetView container, @NonNull SNSTextInputLayout editorLayout,
      @NonNull RecyclerView list, @NonNull SNSToolbarView toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.editorLayout = editorLayout;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SNSBottomSheetView getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sns_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerDialogBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of the wrong type fails immediately with
    // ClassCastException.
    SNSBottomSheetView root = (SNSBottomSheetView) rootView;
    int id;
    missingId: {
      id = R.id.sns_editor_layout;
      SNSTextInputLayout editorLayout = ViewBindings.findChildViewById(rootView, id);
      if (editorLayout == null) {
        break missingId;
      }

      id = R.id.sns_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.sns_toolbar;
      SNSToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Passing root twice fills both rootView and container with the one bottom sheet view.
      return new PickerDialogBinding(root, root, editorLayout, list, toolbar);
    }
    // Names the id that failed, in package:id/entry form; for example, a missing list gives a name
    // ending in id/sns_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
