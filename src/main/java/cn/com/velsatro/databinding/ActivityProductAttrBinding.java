/*
 * Binds the views of R.layout.activity_product_attr, a RecyclerView and five TextViews under a
 * LinearLayout root, into one object with final, non-null fields. The inflate overloads build the
 * tree and pass it to bind, which finds each view by ID in order and throws on the first missing
 * one instead of returning a partial binding.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

/**
 * Holds only view references and sets no adapter or text, so callers configure recyclerview and
 * the text views after binding.
 */
public final class ActivityProductAttrBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvFooter;

    @NonNull
    public final TextView tvGmt;

    @NonNull
    public final TextView tvNameCn;

    @NonNull
    public final TextView tvNameEn;

    @NonNull
    public final TextView tvWeek;

    /**
     * Private, and bind is its only caller, passing the views in the same order as the parameters.
     */
    private ActivityProductAttrBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
            @NonNull TextView tvFooter, @NonNull TextView tvGmt, @NonNull TextView tvNameCn,
            @NonNull TextView tvNameEn, @NonNull TextView tvWeek) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.tvFooter = tvFooter;
        this.tvGmt = tvGmt;
        this.tvNameCn = tvNameCn;
        this.tvNameEn = tvNameEn;
        this.tvWeek = tvWeek;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProductAttrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductAttrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root, which bind casts to
        // LinearLayout; parent only supplies layout parameters here.
        View root = inflater.inflate(R.layout.activity_product_attr, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout containing views with all six IDs. The lookup order
     * (recyclerview, tv_footer, tv_gmt, tv_name_cn, tv_name_en, tv_week) decides which ID the
     * exception names when several are absent: with tv_gmt and tv_week both missing, only tv_gmt
     * is reported.
     */
    @NonNull
    public static ActivityProductAttrBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.tv_footer;
            TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
            if (tvFooter == null) {
                break missingId;
            }

            id = R.id.tv_gmt;
            TextView tvGmt = ViewBindings.findChildViewById(rootView, id);
            if (tvGmt == null) {
                break missingId;
            }

            id = R.id.tv_name_cn;
            TextView tvNameCn = ViewBindings.findChildViewById(rootView, id);
            if (tvNameCn == null) {
                break missingId;
            }

            id = R.id.tv_name_en;
            TextView tvNameEn = ViewBindings.findChildViewById(rootView, id);
            if (tvNameEn == null) {
                break missingId;
            }

            id = R.id.tv_week;
            TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            return new ActivityProductAttrBinding((LinearLayout) rootView, recyclerview, tvFooter, tvGmt, tvNameCn,
                    tvNameEn, tvWeek);
        }
        // id still holds the ID of the failed lookup, because no assignment follows the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
