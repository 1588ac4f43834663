/*
 * Binds the item_recycler_bottom_filter_popup layout, keeping a gap TextView, a check image, a
 * LinearLayout, two text views and the RelativeLayout root in final fields. inflate builds the
 * views and gives the root to bind, which looks up five ids in order and takes the root itself as
 * rlItem, so rlItem and getRoot return the same object. The first missing id ends the lookups and
 * is thrown by resource name in a NullPointerException.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemRecyclerBottomFilterPopupBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * gap_line must be a TextView in the layout; another view class makes the generic lookup in
     * bind throw ClassCastException.
     */
    @NonNull
    public final TextView gapLine;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final TextView tvItem;

    @NonNull
    public final TextView tvItemDesc;

    private ItemRecyclerBottomFilterPopupBinding(
        @NonNull RelativeLayout rootView, @NonNull TextView gapLine, @NonNull ImageView ivCheck,
        @NonNull LinearLayout llItem, @NonNull RelativeLayout rlItem, @NonNull TextView tvItem,
        @NonNull TextView tvItemDesc) {
        this.rootView = rootView;
        this.gapLine = gapLine;
        this.ivCheck = ivCheck;
        this.llItem = llItem;
        this.rlItem = rlItem;
        this.tvItem = tvItem;
        this.tvItemDesc = tvItemDesc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerBottomFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerBottomFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the new root, which bind needs; a true
        // attachToParent then adds it, and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_recycler_bottom_filter_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerBottomFilterPopupBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.gap_line;
            TextView gapLine = ViewBindings.findChildViewById(rootView, id);
            if (gapLine == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.ll_item;
            LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }

            // rlItem is not searched for: it is the root cast to RelativeLayout, so it needs no id
            // and cannot trigger the missing-view exception, though a different root type throws
            // ClassCastException.
            RelativeLayout rlItem = (RelativeLayout) rootView;

            id = R.id.tv_item;
            TextView tvItem = ViewBindings.findChildViewById(rootView, id);
            if (tvItem == null) {
                break missingId;
            }

            id = R.id.tv_item_desc;
            TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDesc == null) {
                break missingId;
            }

            return new ItemRecyclerBottomFilterPopupBinding((RelativeLayout) rootView, gapLine,
                ivCheck, llItem, rlItem, tvItem, tvItemDesc);
        }
        // For example, if tv_item_desc is the only missing view, all four earlier lookups succeed
        // and the message names tv_item_desc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
