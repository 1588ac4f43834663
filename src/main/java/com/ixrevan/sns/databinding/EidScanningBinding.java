/*
 * Binds the scanning screen's six views (a button, an image, progress dots, a status line, a
 * subtitle and a title) to typed fields after the layout is inflated into a given container.
 * inflate requires the container, attaches the layout to it and binds against it, so getRoot
 * returns that container. bind resolves the views in the order the fields are declared and fails
 * with NullPointerException naming the first absent id.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSDotsProgressView;
import com.ixrevan.sns.core.widget.SNSH1TextView;
import com.ixrevan.sns.core.widget.SNSSecondaryButton;
import com.ixrevan.sns.core.widget.SNSSubtitle1TextView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;

public final class EidScanningBinding implements ViewBinding {
    public final @NonNull View rootView;
    public final @NonNull SNSSecondaryButton snsButton;
    public final @NonNull ImageView snsImage;
    public final @NonNull SNSDotsProgressView snsReadingProgress;
    public final @NonNull SNSSubtitle1TextView snsStatus;
    public final @NonNull SNSSubtitle2TextView snsSubtitle;
    public final @NonNull SNSH1TextView snsTitle;

    public EidScanningBinding(@NonNull View rootView, @NonNull SNSSecondaryButton snsButton,
            @NonNull ImageView snsImage, @NonNull SNSDotsProgressView snsReadingProgress,
            @NonNull SNSSubtitle1TextView snsStatus, @NonNull SNSSubtitle2TextView snsSubtitle,
            @NonNull SNSH1TextView snsTitle) {
        this.rootView = rootView;
        this.snsButton = snsButton;
        this.snsImage = snsImage;
        this.snsReadingProgress = snsReadingProgress;
        this.snsStatus = snsStatus;
        this.snsSubtitle = snsSubtitle;
        this.snsTitle = snsTitle;
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }

    /**
     * This layout cannot be inflated on its own: its views always end up inside parent, and parent
     * becomes the binding root.
     */
    public static @NonNull EidScanningBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The value returned by inflate is ignored; bind searches parent, which now contains the
        // inflated views.
        inflater.inflate(R.layout.sns_eid_scanning, parent);
        return bind(parent);
    }

    /**
     * Can also wrap a container that already holds these views, because nothing is inflated here.
     */
    public static @NonNull EidScanningBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and falls through to the error
        // below, which reads the id left in id.
        missingId: {
            id = R.id.sns_button;
            SNSSecondaryButton snsButton = ViewBindings.findChildViewById(rootView, id);
            if (snsButton == null) {
                break missingId;
            }

            id = R.id.sns_image;
            ImageView snsImage = ViewBindings.findChildViewById(rootView, id);
            if (snsImage == null) {
                break missingId;
            }

            id = R.id.sns_reading_progress;
            // findChildViewById searches the descendants of rootView, so a view nested several
            // levels deep is still found.
            SNSDotsProgressView snsReadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (snsReadingProgress == null) {
                break missingId;
            }

            id = R.id.sns_status;
            SNSSubtitle1TextView snsStatus = ViewBindings.findChildViewById(rootView, id);
            if (snsStatus == null) {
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

            return new EidScanningBinding(rootView, snsButton, snsImage, snsReadingProgress,
                    snsStatus, snsSubtitle, snsTitle);
        }
        // getResourceName turns the numeric id into its readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
