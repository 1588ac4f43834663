/*
 * Binds the item_rankings layout, exposing two LinearLayout sections, seven text views and a
 * bottom View as final fields beside the LinearLayout root. inflate creates the tree and passes
 * its root to bind, which resolves the ten ids one after another in a fixed order. The first
 * absent id ends the labeled block and its resource name is thrown in a NullPointerException, so
 * later ids are not looked up and no partial binding is returned.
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

public final class ItemRankingsBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llListingdate;

    @NonNull
    public final LinearLayout llMarketPrice;

    @NonNull
    public final TextView tvAsk;

    @NonNull
    public final TextView tvBid;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvNameCn;

    @NonNull
    public final TextView tvNameEn;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvRose;

    @NonNull
    public final View viewBottom;

    private ItemRankingsBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout llListingdate, @NonNull LinearLayout llMarketPrice,
        @NonNull TextView tvAsk, @NonNull TextView tvBid, @NonNull TextView tvDate,
        @NonNull TextView tvNameCn, @NonNull TextView tvNameEn, @NonNull TextView tvNumber,
        @NonNull TextView tvRose, @NonNull View viewBottom) {
        this.rootView = rootView;
        this.llListingdate = llListingdate;
        this.llMarketPrice = llMarketPrice;
        this.tvAsk = tvAsk;
        this.tvBid = tvBid;
        this.tvDate = tvDate;
        this.tvNameCn = tvNameCn;
        this.tvNameEn = tvNameEn;
        this.tvNumber = tvNumber;
        this.tvRose = tvRose;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRankingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the views without a parent, so the root is neither attached nor given layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so its return is the layout root that bind expects; adding
        // to parent is a separate step, and a true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.item_rankings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankingsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            // The lookups run in the same order as the constructor's parameters; if both
            // ll_listingdate and tv_ask were missing, the exception would name ll_listingdate
            // because it is checked first.
            id = R.id.ll_listingdate;
            LinearLayout llListingdate = ViewBindings.findChildViewById(rootView, id);
            if (llListingdate == null) {
                break missingId;
            }

            id = R.id.ll_market_price;
            LinearLayout llMarketPrice = ViewBindings.findChildViewById(rootView, id);
            if (llMarketPrice == null) {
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

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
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

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_rose;
            TextView tvRose = ViewBindings.findChildViewById(rootView, id);
            if (tvRose == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            // Declared as plain View, so any view class under view_bottom is accepted without a
            // cast failure.
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            // The root itself is not looked up but cast, so a non-LinearLayout root throws
            // ClassCastException only after all ten lookups have succeeded.
            return new ItemRankingsBinding((LinearLayout) rootView, llListingdate, llMarketPrice,
                tvAsk, tvBid, tvDate, tvNameCn, tvNameEn, tvNumber, tvRose, viewBottom);
        }
        // id holds the last id assigned before the break, which is the one whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
