/*
 * Binds the item_notice layout: a LinearLayout root holding a CardView, an ImageView and two
 * TextViews, all found by ID. Both inflate overloads end in bind, which searches for cardview,
 * iv_pic, tv_date and tv_title in that order. It builds the binding only once all four are found;
 * otherwise it throws NullPointerException naming the first missing ID.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemNoticeBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind gets it by casting the given view, which therefore must be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardview;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTitle;

    private ItemNoticeBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
            @NonNull ImageView ivPic, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.ivPic = ivPic;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_notice, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        // parent is still passed to inflate so the root picks up layout params from it even when
        // it is not attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoticeBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so the throw below reports the view that broke out. For
        // instance, a missing tv_date gives a message ending in id/tv_date, and tv_title is never
        // looked up.
        missingId: {
            id = R.id.cardview;
            CardView cardview = ViewBindings.findChildViewById(rootView, id);
            if (cardview == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemNoticeBinding((LinearLayout) rootView, cardview, ivPic, tvDate, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
