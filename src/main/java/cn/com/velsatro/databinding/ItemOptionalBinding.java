/*
 * Binds the item_optional layout: a LinearLayout root holding three LinearLayouts, a
 * VFXTrendChart, ten TextViews and a plain View, fifteen children in all, each found by ID. The
 * inflate overloads build the tree and pass its root to bind. bind walks the fifteen IDs in a
 * fixed order and, once all are found, hands them with the cast root to the private constructor.
 * The first missing ID halts the walk and is named in a thrown NullPointerException, so a returned
 * binding has every field set.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.view.VFXTrendChart;

public final class ItemOptionalBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to LinearLayout, so the layout's root must be
     * of that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * llMarketPrice, llMaxMinPrice and llSpread are looked up as LinearLayout, so bind needs those
     * IDs to sit on LinearLayouts.
     */
    @NonNull
    public final LinearLayout llMarketPrice;

    @NonNull
    public final LinearLayout llMaxMinPrice;

    @NonNull
    public final LinearLayout llSpread;

    /**
     * If the view with the trendChart ID is some other class, the assignment of the generic lookup
     * result in bind throws ClassCastException.
     */
    @NonNull
    public final VFXTrendChart trendChart;

    @NonNull
    public final TextView tvAsk;

    @NonNull
    public final TextView tvBid;

    @NonNull
    public final TextView tvLastTime;

    @NonNull
    public final TextView tvMaxPrice;

    @NonNull
    public final TextView tvMinPrice;

    @NonNull
    public final TextView tvNameCn;

    @NonNull
    public final TextView tvNameEn;

    @NonNull
    public final TextView tvNoteBadge;

    @NonNull
    public final TextView tvRose;

    @NonNull
    public final TextView tvSpread;

    /**
     * Held only as a View, so a view of any class with the view_bottom ID satisfies bind.
     */
    @NonNull
    public final View viewBottom;

    /**
     * Private: instances come only from bind, which passes arguments in the same order as the
     * fields are declared.
     */
    private ItemOptionalBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llMarketPrice, @NonNull LinearLayout llMaxMinPrice,
            @NonNull LinearLayout llSpread, @NonNull VFXTrendChart trendChart,
            @NonNull TextView tvAsk, @NonNull TextView tvBid, @NonNull TextView tvLastTime,
            @NonNull TextView tvMaxPrice, @NonNull TextView tvMinPrice, @NonNull TextView tvNameCn,
            @NonNull TextView tvNameEn, @NonNull TextView tvNoteBadge, @NonNull TextView tvRose,
            @NonNull TextView tvSpread, @NonNull View viewBottom) {
        this.rootView = rootView;
        this.llMarketPrice = llMarketPrice;
        this.llMaxMinPrice = llMaxMinPrice;
        this.llSpread = llSpread;
        this.trendChart = trendChart;
        this.tvAsk = tvAsk;
        this.tvBid = tvBid;
        this.tvLastTime = tvLastTime;
        this.tvMaxPrice = tvMaxPrice;
        this.tvMinPrice = tvMinPrice;
        this.tvNameCn = tvNameCn;
        this.tvNameEn = tvNameEn;
        this.tvNoteBadge = tvNoteBadge;
        this.tvRose = tvRose;
        this.tvSpread = tvSpread;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOptionalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOptionalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent serves only to give the root its layout params here; attaching is done by addView
        // below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_optional, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOptionalBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each of the fifteen searches, so a break leaves it on the view that
        // failed. Example: with the three LinearLayouts and trendChart present but tv_ask absent,
        // the message ends in id/tv_ask, and the remaining ten IDs are never searched.
        missingId: {
            id = R.id.ll_market_price;
            LinearLayout llMarketPrice = ViewBindings.findChildViewById(rootView, id);
            if (llMarketPrice == null) {
                break missingId;
            }

            id = R.id.ll_max_min_price;
            LinearLayout llMaxMinPrice = ViewBindings.findChildViewById(rootView, id);
            if (llMaxMinPrice == null) {
                break missingId;
            }

            id = R.id.ll_spread;
            LinearLayout llSpread = ViewBindings.findChildViewById(rootView, id);
            if (llSpread == null) {
                break missingId;
            }

            id = R.id.trendChart;
            VFXTrendChart trendChart = ViewBindings.findChildViewById(rootView, id);
            if (trendChart == null) {
                break missingId;
            }

            id = R.id.tv_ask;
            TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
            if (tvAsk == null) {
                break missingId;
            }

            id = R.id.tv_bid;
            TextView tvBid = ViewBindings.findChildViewById(rootView, id);
            if (tvBid == null) {
                break missingId;
            }

            id = R.id.tvLastTime;
            TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLastTime == null) {
                break missingId;
            }

            id = R.id.tv_max_price;
            TextView tvMaxPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxPrice == null) {
                break missingId;
            }

            id = R.id.tv_min_price;
            TextView tvMinPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMinPrice == null) {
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

            id = R.id.tv_note_badge;
            TextView tvNoteBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteBadge == null) {
                break missingId;
            }

            id = R.id.tv_rose;
            TextView tvRose = ViewBindings.findChildViewById(rootView, id);
            if (tvRose == null) {
                break missingId;
            }

            id = R.id.tv_spread;
            TextView tvSpread = ViewBindings.findChildViewById(rootView, id);
            if (tvSpread == null) {
                break missingId;
            }

            // Last lookup; reaching the constructor below means all fifteen children were found.
            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            return new ItemOptionalBinding((LinearLayout) rootView, llMarketPrice, llMaxMinPrice,
                    llSpread, trendChart, tvAsk, tvBid, tvLastTime, tvMaxPrice, tvMinPrice,
                    tvNameCn, tvNameEn, tvNoteBadge, tvRose, tvSpread, viewBottom);
        }
        // getResourceName turns the numeric ID into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
