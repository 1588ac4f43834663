/*
 * Collects the four views of the eID status layout (a primary button, a status image, a subtitle
 * and an H2 title) once the layout has been inflated into a parent container. Both the inflate
 * path and the bind path use that container as the root, and bind throws if any of the four is
 * absent.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSH2TextView;
import com.ixrevan.sns.core.widget.SNSImageView;
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;

public final class EidStatusBinding implements ViewBinding {
    public final @NonNull View rootView;
    /**
     * All fields are final and set once in the constructor, so the binding keeps these references
     * even if the views are later removed from the root.
     */
    public final @NonNull SNSPrimaryButton snsButton;
    public final @NonNull SNSImageView snsStatus;
    public final @NonNull SNSSubtitle2TextView snsSubtitle;
    public final @NonNull SNSH2TextView snsTitle;

    public EidStatusBinding(@NonNull View rootView, @NonNull SNSPrimaryButton snsButton,
            @NonNull SNSImageView snsStatus, @NonNull SNSSubtitle2TextView snsSubtitle,
            @NonNull SNSH2TextView snsTitle) {
        this.rootView = rootView;
        this.snsButton = snsButton;
        this.snsStatus = snsStatus;
        this.snsSubtitle = snsSubtitle;
        this.snsTitle = snsTitle;
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }

    public static @NonNull EidStatusBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Without this check, a null parent would reach inflate and bind; failing here names the
        // argument instead.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.sns_eid_status, parent);
        return bind(parent);
    }

    public static @NonNull EidStatusBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.sns_button;
            // Lookups run in the order button, status, subtitle, title, so if both status and
            // title are missing, the error reports sns_status.
            SNSPrimaryButton snsButton = ViewBindings.findChildViewById(rootView, id);
            if (snsButton == null) {
                break missingId;
            }

            id = R.id.sns_status;
            SNSImageView snsStatus = ViewBindings.findChildViewById(rootView, id);
            if (snsStatus == null) {
                break missingId;
            }

            id = R.id.sns_subtitle;
            SNSSubtitle2TextView snsSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (snsSubtitle == null) {
                break missingId;
            }

            id = R.id.sns_title;
            SNSH2TextView snsTitle = ViewBindings.findChildViewById(rootView, id);
            if (snsTitle == null) {
                break missingId;
            }

            return new EidStatusBinding(rootView, snsButton, snsStatus, snsSubtitle, snsTitle);
        }
        // Reached only through a break; at that point id holds the first lookup that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
