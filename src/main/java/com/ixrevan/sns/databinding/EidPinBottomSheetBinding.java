/*
 * Gives typed access to five required child views of a bottom-sheet layout: a secondary button, a
 * handle view, a scroll container and two text views, all found under one root view. inflate adds
 * the layout's views straight into a parent the caller supplies and then runs bind on that parent,
 * so the parent itself becomes the binding's root. bind looks up each child by resource id in a
 * fixed order. It then either builds the binding or throws a NullPointerException that names the
 * first id it could not find.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBodyTextView;
import com.ixrevan.sns.core.widget.SNSBottomSheetHandleView;
import com.ixrevan.sns.core.widget.SNSH1TextView;
import com.ixrevan.sns.core.widget.SNSSecondaryButton;

public final class EidPinBottomSheetBinding implements ViewBinding {
  /**
   * The view the children were searched under. When the binding is built by inflate, this is the
   * parent passed in, not a separately inflated view.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final SNSSecondaryButton secondaryButton;

  /**
   * Typed as a handle view but bound from id sns_divider, just as secondaryButton comes from
   * sns_button; the field-to-id pairing is set only in bind.
   */
  @NonNull
  public final SNSBottomSheetHandleView divider;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final SNSBodyTextView text;

  @NonNull
  public final SNSH1TextView title;

  public EidPinBottomSheetBinding(@NonNull View rootView,
      @NonNull SNSSecondaryButton secondaryButton, @NonNull SNSBottomSheetHandleView divider,
      @NonNull NestedScrollView scroller, @NonNull SNSBodyTextView text,
      @NonNull SNSH1TextView title) {
    this.rootView = rootView;
    this.secondaryButton = secondaryButton;
    this.divider = divider;
    this.scroller = scroller;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EidPinBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and it then serves as the root
    // for the lookups; this check fails before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument LayoutInflater overload attaches the new views to parent, because parent
    // is non-null here.
    inflater.inflate(R.layout.sns_eid_pin_bottom_sheet, parent);
    return bind(parent);
  }

  @NonNull
  public static EidPinBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.sns_button;
      SNSSecondaryButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.sns_divider;
      SNSBottomSheetHandleView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.sns_scroller;
      NestedScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.sns_text;
      SNSBodyTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.sns_title;
      SNSH1TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new EidPinBottomSheetBinding(rootView, secondaryButton, divider, scroller, text,
          title);
    }
    // After a break, id still holds the id that failed. For example, if sns_divider is absent, the
    // message names sns_divider even though sns_button was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
