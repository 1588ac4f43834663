/*
 * Binds the selfie preview screen: an SNSBackgroundView root with a toolbar, a title, a subtitle,
 * two buttons, a video player and its container, a nested ConstraintLayout for the preview
 * content, a constraint Group and two guidelines. inflate builds the tree detached, can add it to
 * a parent, and passes the new root to bind. bind resolves the eleven children in name order and
 * either returns a binding holding all twelve views or throws naming the first id it could not
 * find.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBackgroundView;
import com.ixrevan.sns.core.widget.SNSH2TextView;
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSSecondaryButton;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class PreviewSelfieFragmentBinding implements ViewBinding {
    public final @NonNull SNSBackgroundView rootView;
    /**
     * A ConstraintLayout Group controls the visibility of the views it references rather than
     * holding them as children.
     */
    public final @NonNull Group snsContent;
    public final @NonNull Guideline snsGuidelineEnd;
    public final @NonNull Guideline snsGuidelineStart;
    /**
     * snsPlayer and snsPlayerContainer are looked up separately; the binding does not check that
     * the player sits inside the container.
     */
    public final @NonNull VideoView snsPlayer;
    public final @NonNull FrameLayout snsPlayerContainer;
    /**
     * A nested ConstraintLayout; views inside it are still found by bind because findChildViewById
     * searches all descendants, not just direct children.
     */
    public final @NonNull ConstraintLayout snsPreviewContent;
    public final @NonNull SNSPrimaryButton snsPrimaryButton;
    public final @NonNull SNSSecondaryButton snsSecondaryButton;
    public final @NonNull SNSSubtitle2TextView snsSubtitle;
    public final @NonNull SNSH2TextView snsTitle;
    public final @NonNull SNSToolbarView snsToolbar;

    public PreviewSelfieFragmentBinding(@NonNull SNSBackgroundView rootView, @NonNull Group snsContent,
            @NonNull Guideline snsGuidelineEnd, @NonNull Guideline snsGuidelineStart,
            @NonNull VideoView snsPlayer, @NonNull FrameLayout snsPlayerContainer,
            @NonNull ConstraintLayout snsPreviewContent, @NonNull SNSPrimaryButton snsPrimaryButton,
            @NonNull SNSSecondaryButton snsSecondaryButton, @NonNull SNSSubtitle2TextView snsSubtitle,
            @NonNull SNSH2TextView snsTitle, @NonNull SNSToolbarView snsToolbar) {
        this.rootView = rootView;
        this.snsContent = snsContent;
        this.snsGuidelineEnd = snsGuidelineEnd;
        this.snsGuidelineStart = snsGuidelineStart;
        this.snsPlayer = snsPlayer;
        this.snsPlayerContainer = snsPlayerContainer;
        this.snsPreviewContent = snsPreviewContent;
        this.snsPrimaryButton = snsPrimaryButton;
        this.snsSecondaryButton = snsSecondaryButton;
        this.snsSubtitle = snsSubtitle;
        this.snsTitle = snsTitle;
        this.snsToolbar = snsToolbar;
    }

    /**
     * Returns the SNSBackgroundView type directly, so callers need no cast to reach its methods.
     */
    @Override
    public @NonNull SNSBackgroundView getRoot() {
        return rootView;
    }

    public static @NonNull PreviewSelfieFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, producing a tree the caller must attach
        // itself.
        return inflate(inflater, null, false);
    }

    public static @NonNull PreviewSelfieFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes inflate return the new root rather than parent, which
        // is what bind needs.
        View root = inflater.inflate(R.layout.sns_fragment_preview_selfie, parent, false);
        // This is the only place parent is used, so attachToParent set to true with a null parent
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull PreviewSelfieFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each of the eleven lookups overwrites id before searching; a break skips the constructor
        // and leaves id on the failing view.
        missingId: {
            id = R.id.sns_content;
            Group snsContent = ViewBindings.findChildViewById(rootView, id);
            if (snsContent == null) {
                break missingId;
            }

            id = R.id.sns_guideline_end;
            Guideline snsGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (snsGuidelineEnd == null) {
                break missingId;
            }

            id = R.id.sns_guideline_start;
            Guideline snsGuidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (snsGuidelineStart == null) {
                break missingId;
            }

            id = R.id.sns_player;
            // A view with id sns_player that is not a VideoView causes ClassCastException here,
            // since the generic return type is inferred from this variable.
            VideoView snsPlayer = ViewBindings.findChildViewById(rootView, id);
            if (snsPlayer == null) {
                break missingId;
            }

            id = R.id.sns_player_container;
            FrameLayout snsPlayerContainer = ViewBindings.findChildViewById(rootView, id);
            if (snsPlayerContainer == null) {
                break missingId;
            }

            id = R.id.sns_preview_content;
            ConstraintLayout snsPreviewContent = ViewBindings.findChildViewById(rootView, id);
            if (snsPreviewContent == null) {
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
            SNSH2TextView snsTitle = ViewBindings.findChildViewById(rootView, id);
            if (snsTitle == null) {
                break missingId;
            }

            id = R.id.sns_toolbar;
            SNSToolbarView snsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (snsToolbar == null) {
                break missingId;
            }

            // The root cast happens only after all eleven lookups succeed, so a root of the wrong
            // class is detected last.
            return new PreviewSelfieFragmentBinding((SNSBackgroundView) rootView, snsContent, snsGuidelineEnd,
                    snsGuidelineStart, snsPlayer, snsPlayerContainer, snsPreviewContent, snsPrimaryButton,
                    snsSecondaryButton, snsSubtitle, snsTitle, snsToolbar);
        }
        // For instance, if the guidelines are found but sns_player is missing, the message ends
        // with sns_player's full name, and sns_player_container is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
