/*
 * Binds the item_publish_external_image layout. inflate creates the views and passes the root to
 * bind, which finds the image view and the delete container by id and keeps them, with the root,
 * in final fields. bind checks the ids in order, image first, and stops at the first one missing,
 * throwing a NullPointerException that carries that resource's name; a returned instance therefore
 * has both child fields non-null.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemPublishExternalImageBinding implements ViewBinding {
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPublishExternalImage;

    @NonNull
    public final LinearLayout llPublishDeleteImage;

    private ItemPublishExternalImageBinding(
        @NonNull RelativeLayout rootView, @NonNull ImageView ivPublishExternalImage,
        @NonNull LinearLayout llPublishDeleteImage) {
        this.rootView = rootView;
        this.ivPublishExternalImage = ivPublishExternalImage;
        this.llPublishDeleteImage = llPublishDeleteImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPublishExternalImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPublishExternalImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns the inflated root; when attachToParent
        // is true the root is added afterwards, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_publish_external_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPublishExternalImageBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.iv_publish_external_image;
            ImageView ivPublishExternalImage = ViewBindings.findChildViewById(rootView, id);
            if (ivPublishExternalImage == null) {
                break missingId;
            }

            id = R.id.ll_publish_delete_image;
            LinearLayout llPublishDeleteImage = ViewBindings.findChildViewById(rootView, id);
            if (llPublishDeleteImage == null) {
                break missingId;
            }

            // The root is cast without a check; if the layout's top view is not a RelativeLayout
            // this throws ClassCastException.
            return new ItemPublishExternalImageBinding((RelativeLayout) rootView,
                ivPublishExternalImage, llPublishDeleteImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
