/*
 * Binds the phone verification bottom sheet, whose root is itself an SNSBottomSheetView that
 * contains a FrameLayout child. Only one child lookup is needed, so bind checks it with a single
 * if and throws with its resource name when it is absent.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBottomSheetView;

public final class PhoneVerificationBottomSheetBinding implements ViewBinding {
    /**
     * rootView and bottomSheet always refer to the same object, since bind takes both from the
     * root view.
     */
    public final @NonNull SNSBottomSheetView rootView;
    public final @NonNull SNSBottomSheetView bottomSheet;
    public final @NonNull FrameLayout phoneVerificationFragment;

    public PhoneVerificationBottomSheetBinding(@NonNull SNSBottomSheetView rootView,
            @NonNull SNSBottomSheetView bottomSheet, @NonNull FrameLayout phoneVerificationFragment) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.phoneVerificationFragment = phoneVerificationFragment;
    }

    @Override
    public @NonNull SNSBottomSheetView getRoot() {
        return rootView;
    }

    public static @NonNull PhoneVerificationBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull PhoneVerificationBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added to parent only when attachToParent is true, which requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.sns_video_ident_phone_verification_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull PhoneVerificationBottomSheetBinding bind(@NonNull View rootView) {
        // This cast runs before the lookup, so a root of another type fails with
        // ClassCastException even when the FrameLayout is present.
        SNSBottomSheetView bottomSheet = (SNSBottomSheetView) rootView;

        int id = R.id.phone_verification_fragment;
        FrameLayout phoneVerificationFragment = ViewBindings.findChildViewById(rootView, id);
        // A missing FrameLayout is reported by its full resource name, ending in
        // id/phone_verification_fragment.
        if (phoneVerificationFragment == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new PhoneVerificationBottomSheetBinding((SNSBottomSheetView) rootView, bottomSheet,
                phoneVerificationFragment);
    }
}
