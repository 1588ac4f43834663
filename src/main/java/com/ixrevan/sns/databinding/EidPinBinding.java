/*
 * Binds the eID PIN-entry screen: a background constraint-layout root with a title, a subtitle, a
 * PIN input, an error text, a toolbar and two guidelines. The inflate overloads produce the root
 * and optionally add it to a parent, and both delegate to bind. bind finds the seven children in a
 * fixed order and returns them together with the cast root. Callers update the title, subtitle,
 * error text and PIN input through the binding's fields.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBackgroundConstraintLayout;
import com.ixrevan.sns.core.widget.SNSH1TextView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSTextView;
import com.ixrevan.sns.core.widget.SNSToolbarView;
import com.ixrevan.sns.core.widget.pincode.SNSPinView;

public final class EidPinBinding implements ViewBinding {
  @NonNull
  public final SNSBackgroundConstraintLayout rootView;

  /**
   * Declared with the base text view type, unlike the title and subtitle, which use the heading
   * and subtitle variants.
   */
  @NonNull
  public final SNSTextView error;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * A PIN input widget taken from the pincode package; bind requires it to exist under the id
   * sns_pin_code.
   */
  @NonNull
  public final SNSPinView pinCode;

  @NonNull
  public final SNSSubtitle2TextView subtitle;

  @NonNull
  public final SNSH1TextView title;

  @NonNull
  public final SNSToolbarView toolbar;

  /**
   * Builds a binding from views the caller has already resolved; nothing checks that they come
   * from the same layout.
   */
  public EidPinBinding(@NonNull SNSBackgroundConstraintLayout rootView,
      @NonNull SNSTextView error, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull SNSPinView pinCode, @NonNull SNSSubtitle2TextView subtitle,
      @NonNull SNSH1TextView title, @NonNull SNSToolbarView toolbar) {
    this.rootView = rootView;
    this.error = error;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.pinCode = pinCode;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Covariant return, so the root is usable as the constraint layout without a cast.
   */
  @Override
  @NonNull
  public SNSBackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EidPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a root that has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EidPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to create layout params; attaching is deferred to the check below.
    View root = inflater.inflate(R.layout.sns_fragment_eid_pin, parent, false);
    // If this flag is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EidPinBinding bind(@NonNull View rootView) {
    // Looks up each child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The error view is checked first, so if both it and the toolbar are missing, only sns_error
      // is reported.
      id = R.id.sns_error;
      SNSTextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.sns_guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.sns_guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.sns_pin_code;
      SNSPinView pinCode = ViewBindings.findChildViewById(rootView, id);
      if (pinCode == null) {
        break missingId;
      }

      id = R.id.sns_subtitle;
      SNSSubtitle2TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.sns_title;
      SNSH1TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.sns_toolbar;
      SNSToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting after the lookups means a wrong root type surfaces as ClassCastException only when
      // every child is present.
      return new EidPinBinding((SNSBackgroundConstraintLayout) rootView, error, guidelineEnd,
          guidelineStart, pinCode, subtitle, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
