/*
 * Binds the item_open_lv1_popup layout, a ConstraintLayout root containing an ImageView and a
 * TextView. inflate builds the tree and calls bind, which searches for ivSelected and then
 * tvContent. Both must exist for the private constructor to be reached; otherwise a
 * NullPointerException names the first missing ID.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemOpenLv1PopupBinding implements ViewBinding {
    /**
     * getRoot returns this; bind casts the given view to ConstraintLayout, so a root of another
     * type throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView tvContent;

    private ItemOpenLv1PopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivSelected, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivSelected = ivSelected;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOpenLv1PopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOpenLv1PopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_open_lv1_popup, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOpenLv1PopupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ivSelected is searched first, so if both children are missing the message names
            // ivSelected, not tvContent.
            id = R.id.ivSelected;
            ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Reached only when both lookups found a view.
            return new ItemOpenLv1PopupBinding((ConstraintLayout) rootView, ivSelected, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
