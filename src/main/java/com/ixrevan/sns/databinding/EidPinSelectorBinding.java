/*
 * Holds typed references to the seven views of the PIN selector layout, which is inflated straight
 * into a container the caller supplies rather than into a root of its own. inflate attaches the
 * layout's views to that parent and then hands the parent to bind, so the binding's root is the
 * container itself. bind looks up each view by id in a fixed order and either builds the binding
 * with all of them or throws on the first one it cannot find.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSH1TextView;
import com.ixrevan.sns.core.widget.SNSLinkButton;
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSSecondaryButton;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;

public final class EidPinSelectorBinding implements ViewBinding {
    /**
     * The view that bind searched; when the binding comes from inflate, this is the parent
     * container passed in, not a view created from the layout.
     */
    public final @NonNull View rootView;
    public final @NonNull SNSLinkButton snsButtonOption;
    public final @NonNull Guideline snsGuidelineCenter;
    public final @NonNull ImageView snsImage;
    public final @NonNull SNSPrimaryButton snsPrimaryButton;
    public final @NonNull SNSSecondaryButton snsSecondaryButton;
    public final @NonNull SNSSubtitle2TextView snsSubtitle;
    public final @NonNull SNSH1TextView snsTitle;

    public EidPinSelectorBinding(@NonNull View rootView, @NonNull SNSLinkButton snsButtonOption,
            @NonNull Guideline snsGuidelineCenter, @NonNull ImageView snsImage,
            @NonNull SNSPrimaryButton snsPrimaryButton, @NonNull SNSSecondaryButton snsSecondaryButton,
            @NonNull SNSSubtitle2TextView snsSubtitle, @NonNull SNSH1TextView snsTitle) {
        this.rootView = rootView;
        this.snsButtonOption = snsButtonOption;
        this.snsGuidelineCenter = snsGuidelineCenter;
        this.snsImage = snsImage;
        this.snsPrimaryButton = snsPrimaryButton;
        this.snsSecondaryButton = snsSecondaryButton;
        this.snsSubtitle = snsSubtitle;
        this.snsTitle = snsTitle;
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }

    /**
     * There is no attachToParent choice here: a parent is required because the layout's views
     * become its children.
     */
    public static @NonNull EidPinSelectorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at run time, so a null parent is rejected
        // explicitly before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
        // parent.
        inflater.inflate(R.layout.sns_eid_pin_selector, parent);
        return bind(parent);
    }

    /**
     * Each lookup stores its id before searching, so when a break leaves the labeled block, id
     * names the first view that was not found.
     */
    public static @NonNull EidPinSelectorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.sns_button_option;
            // The result type is inferred from the variable, so a view with this id but a
            // different class fails with ClassCastException instead of returning null.
            SNSLinkButton snsButtonOption = ViewBindings.findChildViewById(rootView, id);
            if (snsButtonOption == null) {
                break missingId;
            }

            id = R.id.sns_guideline_center;
            Guideline snsGuidelineCenter = ViewBindings.findChildViewById(rootView, id);
            if (snsGuidelineCenter == null) {
                break missingId;
            }

            id = R.id.sns_image;
            ImageView snsImage = ViewBindings.findChildViewById(rootView, id);
            if (snsImage == null) {
                break missingId;
            }

            id = R.id.sns_primary_button;
            SNSPrimaryButton snsPrimaryButton = ViewBindings.findChildViewById(rootView, id);
            if (snsPrimaryButton == null) {
                break missingId;
            }

            id = R.id.sns_secondary_button;
            SNSSecondaryButton snsSecondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (snsSecondaryButton == null) {
                break missingId;
            }

            id = R.id.sns_subtitle;
            SNSSubtitle2TextView snsSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (snsSubtitle == null) {
                break missingId;
            }

            id = R.id.sns_title;
            SNSH1TextView snsTitle = ViewBindings.findChildViewById(rootView, id);
            if (snsTitle == null) {
                break missingId;
            }

            return new EidPinSelectorBinding(rootView, snsButtonOption, snsGuidelineCenter, snsImage,
                    snsPrimaryButton, snsSecondaryButton, snsSubtitle, snsTitle);
        }
        // For example, if the button and guideline are found but sns_image is not, id still holds
        // R.id.sns_image and the message ends with its full name in the form package:id/sns_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
