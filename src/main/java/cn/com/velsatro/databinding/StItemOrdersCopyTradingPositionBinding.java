/*
 * Inflates the st_item_orders_copy_trading_position layout, or wraps a view tree that is already
 * inflated, and keeps typed references to its root and twenty child views. Both inflate overloads
 * end in bind, which looks up each child by id in a fixed order. It then either builds the binding
 * through the private constructor or throws, naming the first id it could not find. Every field is
 * final and set once, so a binding stays tied to the view tree it was built from.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Instances come only from bind, so every public field refers to a view that was found under the
 * same root.
 */
public final class StItemOrdersCopyTradingPositionBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot with its concrete ShapeConstraintLayout type, so
     * callers need no cast.
     */
    @NonNull
    private final ShapeConstraintLayout rootView;

    /**
     * Each public view field is non-null once construction succeeds, because bind breaks out
     * before the constructor on any missing child.
     */
    @NonNull
    public final View cutOffLineView;

    @NonNull
    public final ShapeableImageView ivHead;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final ShapeLinearLayout llStatus;

    @NonNull
    public final TextView tvEquity;

    @NonNull
    public final TextView tvEquityTitle;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvInvested;

    @NonNull
    public final TextView tvInvestedTitle;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPlaceholder;

    @NonNull
    public final TextView tvPlaceholderTitle;

    @NonNull
    public final TextView tvPnl;

    @NonNull
    public final TextView tvPnlTitle;

    @NonNull
    public final TextView tvReturn;

    @NonNull
    public final TextView tvReturnTitle;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTotalSharedProfit;

    @NonNull
    public final TextView tvTotalSharedProfitTitle;

    /**
     * Private, so the argument order here must match the single call in bind; reordering
     * parameters of the same type, such as the many TextViews, would compile and silently swap
     * views.
     */
    private StItemOrdersCopyTradingPositionBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull View cutOffLineView,@NonNull ShapeableImageView ivHead,
            @NonNull ImageView ivMore,@NonNull ImageView ivStatus,
            @NonNull ShapeLinearLayout llStatus,@NonNull TextView tvEquity,
            @NonNull TextView tvEquityTitle,@NonNull TextView tvId,
            @NonNull TextView tvInvested,@NonNull TextView tvInvestedTitle,
            @NonNull TextView tvName,@NonNull TextView tvPlaceholder,
            @NonNull TextView tvPlaceholderTitle,@NonNull TextView tvPnl,
            @NonNull TextView tvPnlTitle,@NonNull TextView tvReturn,
            @NonNull TextView tvReturnTitle,@NonNull TextView tvStatus,
            @NonNull TextView tvTotalSharedProfit,@NonNull TextView tvTotalSharedProfitTitle) {
        this.rootView = rootView;
        this.cutOffLineView = cutOffLineView;
        this.ivHead = ivHead;
        this.ivMore = ivMore;
        this.ivStatus = ivStatus;
        this.llStatus = llStatus;
        this.tvEquity = tvEquity;
        this.tvEquityTitle = tvEquityTitle;
        this.tvId = tvId;
        this.tvInvested = tvInvested;
        this.tvInvestedTitle = tvInvestedTitle;
        this.tvName = tvName;
        this.tvPlaceholder = tvPlaceholder;
        this.tvPlaceholderTitle = tvPlaceholderTitle;
        this.tvPnl = tvPnl;
        this.tvPnlTitle = tvPnlTitle;
        this.tvReturn = tvReturn;
        this.tvReturnTitle = tvReturnTitle;
        this.tvStatus = tvStatus;
        this.tvTotalSharedProfit = tvTotalSharedProfit;
        this.tvTotalSharedProfitTitle = tvTotalSharedProfitTitle;
    }

    /**
     * Narrows the ViewBinding return type from View to ShapeConstraintLayout, which holds because
     * bind casts the root to that type before construction.
     */
    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for this binding class and returns a newly inflated instance of {@link
     * StItemOrdersCopyTradingPositionBinding}.
     *
     * @param inflater The LayoutInflater used for inflation.
     * @return A newly inflated instance of {@link StItemOrdersCopyTradingPositionBinding}.
     */
    @NonNull
    public static StItemOrdersCopyTradingPositionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the row's own layout params are resolved without a
        // parent and the caller must add the root to a container itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for this binding class with the given parent. Returns a newly inflated
     * instance of {@link StItemOrdersCopyTradingPositionBinding}.
     *
     * @param inflater  The LayoutInflater used for inflation.
     * @param viewGroup The parent used for the layout parameters of the inflated view.
     * @param attachToRoot Attach the inflated hierarchy to viewGroup if true.
     * @return A newly inflated instance of {@link StItemOrdersCopyTradingPositionBinding}.
     */
    @NonNull
    public static StItemOrdersCopyTradingPositionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Inflates with attach set to false even when attaching is requested, because
        // LayoutInflater returns the parent rather than the new root when attaching; keeping the
        // new root in view is what lets bind cast it to ShapeConstraintLayout.
        View view = inflater.inflate(R.layout.st_item_orders_copy_trading_position, viewGroup, false);
        // Attaching is done by hand after inflation, so viewGroup must be non-null whenever
        // attachToRoot is true, since addView is called on it directly.
        if (attachToRoot) viewGroup.addView(view);
        // The view is already in the parent at this point when attaching was requested, so a
        // missing child still leaves the inflated row added to viewGroup before the exception.
        return bind(view);
    }

    /**
     * Finds and assigns child views from the provided root view to a newly created binding class,
     * effectively binding the UI elements.
     *
     * @param rootView The root view used to locate and assign child views.
     * @return A newly created instance of {@link StItemOrdersCopyTradingPositionBinding} containing
     *     bound views from the provided root view.
     * @throws NullPointerException If a required child view is missing.
     */
    @NonNull
    public static StItemOrdersCopyTradingPositionBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup being tried, so after a break it still names the view that
        // was missing.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below; only a complete
        // set of twenty children reaches the return.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss. For example, if both
            // ivHead and tvPnl are absent, only ivHead is reported.
            id = R.id.cutOffLineView;
            View cutOffLineView = ViewBindings.findChildViewById(rootView, id);
            if (cutOffLineView == null) {
                break missingId;
            }

            // A view with this id that is not a ShapeableImageView fails with a ClassCastException
            // on this assignment rather than the missing-view exception.
            id = R.id.ivHead;
            ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.ivStatus;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.llStatus;
            // ShapeLinearLayout comes from the shape library, like the root type, so the layout
            // must declare that exact class or a subclass for this id.
            ShapeLinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.tvEquity;
            TextView tvEquity = ViewBindings.findChildViewById(rootView, id);
            if (tvEquity == null) {
                break missingId;
            }

            id = R.id.tvEquityTitle;
            TextView tvEquityTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEquityTitle == null) {
                break missingId;
            }

            id = R.id.tvId;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tvInvested;
            TextView tvInvested = ViewBindings.findChildViewById(rootView, id);
            if (tvInvested == null) {
                break missingId;
            }

            id = R.id.tvInvestedTitle;
            TextView tvInvestedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInvestedTitle == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPlaceholder;
            TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceholder == null) {
                break missingId;
            }

            id = R.id.tvPlaceholderTitle;
            TextView tvPlaceholderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceholderTitle == null) {
                break missingId;
            }

            id = R.id.tvPnl;
            TextView tvPnl = ViewBindings.findChildViewById(rootView, id);
            if (tvPnl == null) {
                break missingId;
            }

            id = R.id.tvPnlTitle;
            TextView tvPnlTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPnlTitle == null) {
                break missingId;
            }

            id = R.id.tvReturn;
            TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
            if (tvReturn == null) {
                break missingId;
            }

            id = R.id.tvReturnTitle;
            TextView tvReturnTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnTitle == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTotalSharedProfit;
            TextView tvTotalSharedProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalSharedProfit == null) {
                break missingId;
            }

            id = R.id.tvTotalSharedProfitTitle;
            TextView tvTotalSharedProfitTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalSharedProfitTitle == null) {
                break missingId;
            }

            // The root is cast only after all twenty children are found, so a root of the wrong
            // type that still contains every child fails here with a ClassCastException.
            return new StItemOrdersCopyTradingPositionBinding((ShapeConstraintLayout) rootView,
                cutOffLineView, ivHead, ivMore, ivStatus, llStatus, tvEquity, tvEquityTitle, tvId,
                tvInvested, tvInvestedTitle, tvName, tvPlaceholder, tvPlaceholderTitle, tvPnl,
                tvPnlTitle, tvReturn, tvReturnTitle, tvStatus, tvTotalSharedProfit,
                tvTotalSharedProfitTitle);
        }
        // getResourceName returns the full package:type/entry name of the missing id, for example
        // the tvStatus entry when that lookup was the one that broke out.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
