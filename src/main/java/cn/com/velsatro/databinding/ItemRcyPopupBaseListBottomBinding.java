/*
 * Binds the item_rcy_popup_base_list_bottom layout: an ImageFilterView, a CheckBox and a TextView
 * under a ConstraintLayout root, held in final fields. inflate creates the views and passes the
 * root to bind, which checks ifvArrowRight, mCheckBox and tvData in that order. The first missing
 * id stops the lookups and is reported by resource name in a NullPointerException, so a returned
 * binding has all three views.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemRcyPopupBaseListBottomBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView ifvArrowRight;

    @NonNull
    public final CheckBox mCheckBox;

    @NonNull
    public final TextView tvData;

    private ItemRcyPopupBaseListBottomBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageFilterView ifvArrowRight, @NonNull CheckBox mCheckBox,
        @NonNull TextView tvData) {
        this.rootView = rootView;
        this.ifvArrowRight = ifvArrowRight;
        this.mCheckBox = mCheckBox;
        this.tvData = tvData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRcyPopupBaseListBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root is created detached and without container-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRcyPopupBaseListBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, which makes it return the root itself; attaching, when
        // asked, is done by addView and requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_rcy_popup_base_list_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRcyPopupBaseListBottomBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.ifvArrowRight;
            // The generic lookup casts to ImageFilterView, so a different view class under this id
            // fails with ClassCastException rather than being reported as missing.
            ImageFilterView ifvArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (ifvArrowRight == null) {
                break missingId;
            }

            id = R.id.mCheckBox;
            CheckBox mCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (mCheckBox == null) {
                break missingId;
            }

            id = R.id.tvData;
            TextView tvData = ViewBindings.findChildViewById(rootView, id);
            if (tvData == null) {
                break missingId;
            }

            return new ItemRcyPopupBaseListBottomBinding((ConstraintLayout) rootView, ifvArrowRight,
                mCheckBox, tvData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
