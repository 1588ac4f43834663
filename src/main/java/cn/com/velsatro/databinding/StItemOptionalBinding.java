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

/**
 * Binding for layout st_item_optional, a quote row with prices, spread, a trend chart and a badge.
 */
public final class StItemOptionalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llMarketPrice;

    @NonNull
    public final LinearLayout llMaxMinPrice;

    @NonNull
    public final LinearLayout llSpread;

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

    @NonNull
    public final View viewBottom;

    /**
     * All sixteen views are required, and the constructor is reached only after bind has found
     * every one of them.
     */
    private StItemOptionalBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llMarketPrice,@NonNull LinearLayout llMaxMinPrice,
            @NonNull LinearLayout llSpread,@NonNull VFXTrendChart trendChart,
            @NonNull TextView tvAsk,@NonNull TextView tvBid,
            @NonNull TextView tvLastTime,@NonNull TextView tvMaxPrice,
            @NonNull TextView tvMinPrice,@NonNull TextView tvNameCn,
            @NonNull TextView tvNameEn,@NonNull TextView tvNoteBadge,
            @NonNull TextView tvRose,@NonNull TextView tvSpread,
            @NonNull View viewBottom) {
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

    /**
     * Inflates the layout for this binding class and returns a newly inflated instance of {@link
     * StItemOptionalBinding}.
     *
     * @param inflater The LayoutInflater used for inflation.
     * @return A newly inflated instance of {@link StItemOptionalBinding}.
     */
    @NonNull
    public static StItemOptionalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for this binding class with the given parent. Returns a newly inflated
     * instance of {@link StItemOptionalBinding}.
     *
     * @param inflater  The LayoutInflater used for inflation.
     * @param viewGroup The parent used for the layout parameters of the inflated view.
     * @param attachToRoot Attach the inflated hierarchy to viewGroup if true.
     * @return A newly inflated instance of {@link StItemOptionalBinding}.
     */
    @NonNull
    public static StItemOptionalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // attachToRoot is false so that bind always receives the item root and not the parent.
        View view = inflater.inflate(R.layout.st_item_optional, viewGroup, false);
        // Only attachToRoot set to true requires a non-null viewGroup.
        if (attachToRoot) viewGroup.addView(view);
        return bind(view);
    }

    /**
     * Finds and assigns child views from the provided root view to a newly created binding class,
     * effectively binding the UI elements.
     *
     * @param rootView The root view used to locate and assign child views.
     * @return A newly created instance of {@link StItemOptionalBinding} containing bound views from
     *     the provided root view.
     * @throws NullPointerException If a required child view is missing.
     */
    @NonNull
    public static StItemOptionalBinding bind(@NonNull View rootView) {
        // The last ID that was assigned is the one whose view was missing when the block exits
        // early.
        int id;
        // Adding a field means adding a lookup here in the same pattern, and an argument to the
        // constructor in the same order.
        missingId: {
            // IDs in this layout mix snake_case and camelCase, for example ll_market_price and
            // trendChart, so each field maps to its own resource name.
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
            // The found view must be a VFXTrendChart. A different view type under this ID fails at
            // runtime with ClassCastException.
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

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            // The cast requires a LinearLayout as the root of the layout.
            return new StItemOptionalBinding((LinearLayout) rootView, llMarketPrice, llMaxMinPrice,
                llSpread, trendChart, tvAsk, tvBid, tvLastTime, tvMaxPrice, tvMinPrice, tvNameCn,
                tvNameEn, tvNoteBadge, tvRose, tvSpread, viewBottom);
        }
        // Only the first missing view in lookup order is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
