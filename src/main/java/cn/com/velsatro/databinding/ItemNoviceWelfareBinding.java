/*
 * Binds the item_novice_welfare layout: a RelativeLayout root with one ImageView and three
 * TextViews. The inflate overloads create the views and defer to bind, which finds iv_ItemState,
 * tv_ItemBalance, tv_ItemHand and tv_ItemState in that order. Only when all four exist does it
 * call the private constructor. The first one missing stops the search and is named in a thrown
 * NullPointerException.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemNoviceWelfareBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * ivItemState and tvItemState map to different IDs, iv_ItemState and tv_ItemState, which
     * differ only in their prefix.
     */
    @NonNull
    public final ImageView ivItemState;

    @NonNull
    public final TextView tvItemBalance;

    @NonNull
    public final TextView tvItemHand;

    @NonNull
    public final TextView tvItemState;

    private ItemNoviceWelfareBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivItemState, @NonNull TextView tvItemBalance,
            @NonNull TextView tvItemHand, @NonNull TextView tvItemState) {
        this.rootView = rootView;
        this.ivItemState = ivItemState;
        this.tvItemBalance = tvItemBalance;
        this.tvItemHand = tvItemHand;
        this.tvItemState = tvItemState;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoviceWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoviceWelfareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout params; attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_novice_welfare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoviceWelfareBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: every null check breaks to the throw after it, with id holding the failed
        // view's ID. Example: if tv_ItemHand is absent, the message ends in id/tv_ItemHand and
        // tv_ItemState is never searched.
        missingId: {
            id = R.id.iv_ItemState;
            ImageView ivItemState = ViewBindings.findChildViewById(rootView, id);
            if (ivItemState == null) {
                break missingId;
            }

            id = R.id.tv_ItemBalance;
            TextView tvItemBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBalance == null) {
                break missingId;
            }

            id = R.id.tv_ItemHand;
            TextView tvItemHand = ViewBindings.findChildViewById(rootView, id);
            if (tvItemHand == null) {
                break missingId;
            }

            id = R.id.tv_ItemState;
            TextView tvItemState = ViewBindings.findChildViewById(rootView, id);
            if (tvItemState == null) {
                break missingId;
            }

            return new ItemNoviceWelfareBinding((RelativeLayout) rootView, ivItemState,
                    tvItemBalance, tvItemHand, tvItemState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
