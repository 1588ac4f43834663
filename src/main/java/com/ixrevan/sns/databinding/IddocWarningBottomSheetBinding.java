/*
 * Binds the ID document warning bottom sheet: a handle, a warning icon, title and message, and a
 * primary and a secondary button. Callers use inflate, which builds the sheet and passes its root
 * to bind. bind looks up the six children in a fixed order. It either returns a binding whose
 * fields all refer to found views or throws a NullPointerException naming the first id it could
 * not find. The root must be an SNSBottomSheetView, because it is cast to that class when the
 * binding is built.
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
import com.ixrevan.sns.core.widget.SNSBottomSheetHandleView;
import com.ixrevan.sns.core.widget.SNSBottomSheetView;
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSSecondaryButton;
import com.ixrevan.sns.core.widget.SNSSubtitle1TextView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;

public final class IddocWarningBottomSheetBinding implements ViewBinding {
  @NonNull
  public final SNSBottomSheetView rootView;

  /**
   * Named divider but typed as SNSBottomSheetHandleView and bound from sns_divider.
   */
  @NonNull
  public final SNSBottomSheetHandleView divider;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final SNSSubtitle2TextView warningMessage;

  /**
   * Paired with warningSecondaryButton; bind requires both, so a layout without the second button
   * fails to bind.
   */
  @NonNull
  public final SNSPrimaryButton warningPrimaryButton;

  @NonNull
  public final SNSSecondaryButton warningSecondaryButton;

  @NonNull
  public final SNSSubtitle1TextView warningTitle;

  public IddocWarningBottomSheetBinding(@NonNull SNSBottomSheetView rootView,
      @NonNull SNSBottomSheetHandleView divider, @NonNull ImageView warningIcon,
      @NonNull SNSSubtitle2TextView warningMessage,
      @NonNull SNSPrimaryButton warningPrimaryButton,
      @NonNull SNSSecondaryButton warningSecondaryButton,
      @NonNull SNSSubtitle1TextView warningTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.warningIcon = warningIcon;
    this.warningMessage = warningMessage;
    this.warningPrimaryButton = warningPrimaryButton;
    this.warningSecondaryButton = warningSecondaryButton;
    this.warningTitle = warningTitle;
  }

  @Override
  @NonNull
  public SNSBottomSheetView getRoot() {
    return rootView;
  }

  @NonNull
  public static IddocWarningBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IddocWarningBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the view is not attached during inflation, parent may be null in this overload as
    // long as attachToParent is false.
    View root = inflater.inflate(R.layout.sns_iddoc_warning_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IddocWarningBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id set, so when only sns_warning_message is missing, the
    // exception names that id.
    missingId: {
      id = R.id.sns_divider;
      SNSBottomSheetHandleView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.sns_warning_icon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.sns_warning_message;
      SNSSubtitle2TextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      id = R.id.sns_warning_primary_button;
      SNSPrimaryButton warningPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (warningPrimaryButton == null) {
        break missingId;
      }

      id = R.id.sns_warning_secondary_button;
      SNSSecondaryButton warningSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (warningSecondaryButton == null) {
        break missingId;
      }

      id = R.id.sns_warning_title;
      SNSSubtitle1TextView warningTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningTitle == null) {
        break missingId;
      }

      // The cast to SNSBottomSheetView happens only after every lookup passes.
      return new IddocWarningBottomSheetBinding((SNSBottomSheetView) rootView, divider, warningIcon,
          warningMessage, warningPrimaryButton, warningSecondaryButton, warningTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
