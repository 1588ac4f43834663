/*
 * Wraps the inflated activity_order_loss_list layout, whose root is a RelativeLayout, in an object
 * of typed view references. inflate creates the tree and passes it to bind, which looks up each
 * required child by id. bind throws a NullPointerException naming the first id it cannot find, and
 * otherwise hands every view to the private constructor. The coupon list item and the title bar
 * are wrapped in their own nested bindings, and llCurrent is the root view itself.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOrderLossListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Nested binding built in bind from the view found under item_coupon_list.
     */
    @NonNull
    public final ItemCouponListBinding itemCouponList;
    @NonNull
    public final LinearLayout layouttitlebar;
    /**
     * The same object as rootView; bind takes the root itself rather than searching its
     * descendants.
     */
    @NonNull
    public final RelativeLayout llCurrent;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleLayoutBinding titleLayout;
    @NonNull
    public final TextView tvSelectOrderSubTitle;
    @NonNull
    public final TextView tvSelectOrderTitle;

    /**
     * Called only from bind, after every lookup has passed its null check.
     */
    private ActivityOrderLossListBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ItemCouponListBinding itemCouponList,
                                         @NonNull LinearLayout layouttitlebar,
                                         @NonNull RelativeLayout llCurrent,
                                         @NonNull RecyclerView recyclerview,
                                         @NonNull SmartRefreshLayout refreshLayout,
                                         @NonNull TitleLayoutBinding titleLayout,
                                         @NonNull TextView tvSelectOrderSubTitle,
                                         @NonNull TextView tvSelectOrderTitle) {
        this.rootView = rootView;
        this.itemCouponList = itemCouponList;
        this.layouttitlebar = layouttitlebar;
        this.llCurrent = llCurrent;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.titleLayout = titleLayout;
        this.tvSelectOrderSubTitle = tvSelectOrderSubTitle;
        this.tvSelectOrderTitle = tvSelectOrderTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderLossListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderLossListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root rather than parent,
        // which is what bind expects; attaching is done afterwards.
        View root = inflater.inflate(R.layout.activity_order_loss_list, parent, false);
        // A true attachToParent needs a non-null parent; the one-argument inflate passes null with
        // false, so it never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderLossListBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a failed lookup reports which view is missing.
        int id;
        missingId: {
            // Lookup order decides the reported id: if item_coupon_list and recyclerview were both
            // missing, the break happens at item_coupon_list, so that name is thrown.
            id = R.id.item_coupon_list;
            View itemCouponList = ViewBindings.findChildViewById(rootView, id);
            if (itemCouponList == null) {
                break missingId;
            }
            ItemCouponListBinding binding_itemCouponList = ItemCouponListBinding.bind(itemCouponList);

            id = R.id.layouttitlebar;
            LinearLayout layouttitlebar = ViewBindings.findChildViewById(rootView, id);
            if (layouttitlebar == null) {
                break missingId;
            }

            // A cast, not a lookup: it throws ClassCastException if the layout's root is not a
            // RelativeLayout.
            RelativeLayout llCurrent = (RelativeLayout) rootView;

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title_layout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            // The title bar is exposed through TitleLayoutBinding rather than as a plain View,
            // giving typed access to its inner widgets.
            TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

            id = R.id.tv_select_order_sub_title;
            TextView tvSelectOrderSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectOrderSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_select_order_title;
            TextView tvSelectOrderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectOrderTitle == null) {
                break missingId;
            }

            // Reached only when no lookup broke out of the block; the root is cast again for the
            // rootView field, matching llCurrent.
            return new ActivityOrderLossListBinding((RelativeLayout) rootView, binding_itemCouponList,
                    layouttitlebar, llCurrent, recyclerview, refreshLayout, binding_titleLayout,
                    tvSelectOrderSubTitle, tvSelectOrderTitle);
        }
        // id still holds the value set just before the failed lookup, and getResourceName turns it
        // into a readable package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
