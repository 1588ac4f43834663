/*
 * Wraps the image viewer layout, whose root is a ConstraintLayout holding a rotatable, zoomable
 * image view, two rotate buttons and a toolbar. Either inflate overload builds the layout as a
 * standalone tree and can add it to a parent; bind then finds the four children and casts the
 * root.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSImageButton;
import com.ixrevan.sns.core.widget.SNSRotationZoomableImageView;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class ImageViewerBinding implements ViewBinding {
    public final @NonNull ConstraintLayout rootView;
    public final @NonNull SNSRotationZoomableImageView imageView;
    public final @NonNull SNSImageButton snsRotateCcw;
    public final @NonNull SNSImageButton snsRotateCw;
    public final @NonNull SNSToolbarView snsToolbar;

    public ImageViewerBinding(@NonNull ConstraintLayout rootView,
            @NonNull SNSRotationZoomableImageView imageView, @NonNull SNSImageButton snsRotateCcw,
            @NonNull SNSImageButton snsRotateCw, @NonNull SNSToolbarView snsToolbar) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.snsRotateCcw = snsRotateCcw;
        this.snsRotateCw = snsRotateCw;
        this.snsToolbar = snsToolbar;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for a detached tree with no parent; the caller must add getRoot to a container to
     * show it.
     */
    public static @NonNull ImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ImageViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, while a non-null parent can still shape
        // the root's layout params; attaching is done separately below.
        View root = inflater.inflate(R.layout.sns_layout_image_viewer, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All four children are found before rootView is cast, so a root that is not a
     * ConstraintLayout but contains every id fails with ClassCastException only at construction.
     */
    public static @NonNull ImageViewerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_view;
            SNSRotationZoomableImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.sns_rotate_ccw;
            SNSImageButton snsRotateCcw = ViewBindings.findChildViewById(rootView, id);
            if (snsRotateCcw == null) {
                break missingId;
            }

            id = R.id.sns_rotate_cw;
            SNSImageButton snsRotateCw = ViewBindings.findChildViewById(rootView, id);
            if (snsRotateCw == null) {
                break missingId;
            }

            id = R.id.sns_toolbar;
            SNSToolbarView snsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (snsToolbar == null) {
                break missingId;
            }

            return new ImageViewerBinding((ConstraintLayout) rootView, imageView, snsRotateCcw, snsRotateCw,
                    snsToolbar);
        }
        // For example, a root containing image_view and sns_rotate_ccw but no sns_rotate_cw
        // reports sns_rotate_cw, even if sns_toolbar is missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
