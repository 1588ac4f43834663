/*
 * Binds the item_recycler_avatar_select layout, a ConstraintLayout root with one
 * ShapeableImageView found by the id ivAvatar. inflate builds the views and delegates to bind;
 * when ivAvatar is absent, bind throws a NullPointerException whose message ends with that id's
 * resource name.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemRecyclerAvatarSelectBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivAvatar;

    private ItemRecyclerAvatarSelectBinding(@NonNull ConstraintLayout rootView,
        @NonNull ShapeableImageView ivAvatar) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerAvatarSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerAvatarSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching keeps the return value as the layout root; with attachToParent true the
        // root is added afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_recycler_avatar_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerAvatarSelectBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.ivAvatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose top view is not a
            // ConstraintLayout throws ClassCastException here.
            return new ItemRecyclerAvatarSelectBinding((ConstraintLayout) rootView, ivAvatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
