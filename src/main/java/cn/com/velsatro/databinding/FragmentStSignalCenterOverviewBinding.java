/*
 * Binds the layout R.layout.fragment_st_signal_center_overview to typed fields: one image view and
 * thirteen text views under a LinearLayout root. Callers either use an inflate overload, which
 * inflates the layout and passes its root to bind, or call bind on a view that is already
 * inflated. bind looks up each child by ID in a fixed order and builds the instance only when all
 * fourteen are found. Otherwise it throws a NullPointerException naming the first ID that is
 * missing. The fields are final and are set once, by the private constructor that only bind calls.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

/**
 * 收益中心 概要
 */
public final class FragmentStSignalCenterOverviewBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; it is private, so callers reach it only
     * through that method.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivPerformanceQues;

    /**
     * Value and title views come in pairs, such as tvActiveCopiers with tvActiveCopiersTitle;
     * tvMostCopied is the only text view without a matching title field.
     */
    @NonNull
    public final AppCompatTextView tvActiveCopiers;

    @NonNull
    public final AppCompatTextView tvActiveCopiersTitle;

    @NonNull
    public final AppCompatTextView tvAum;

    @NonNull
    public final AppCompatTextView tvAumTitle;

    @NonNull
    public final AppCompatTextView tvCumulativeCopiers;

    @NonNull
    public final AppCompatTextView tvCumulativeCopiersTitle;

    @NonNull
    public final AppCompatTextView tvMostCopied;

    @NonNull
    public final AppCompatTextView tvStrategiesCount;

    @NonNull
    public final AppCompatTextView tvStrategiesCountTitle;

    @NonNull
    public final AppCompatTextView tvTotalHistoricalPayout;

    @NonNull
    public final AppCompatTextView tvTotalHistoricalPayoutTitle;

    @NonNull
    public final AppCompatTextView tvUnpaidAmount;

    @NonNull
    public final AppCompatTextView tvUnpaidAmountTitle;

    private FragmentStSignalCenterOverviewBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivPerformanceQues, @NonNull AppCompatTextView tvActiveCopiers,
            @NonNull AppCompatTextView tvActiveCopiersTitle, @NonNull AppCompatTextView tvAum,
            @NonNull AppCompatTextView tvAumTitle, @NonNull AppCompatTextView tvCumulativeCopiers,
            @NonNull AppCompatTextView tvCumulativeCopiersTitle, @NonNull AppCompatTextView tvMostCopied,
            @NonNull AppCompatTextView tvStrategiesCount, @NonNull AppCompatTextView tvStrategiesCountTitle,
            @NonNull AppCompatTextView tvTotalHistoricalPayout,
            @NonNull AppCompatTextView tvTotalHistoricalPayoutTitle, @NonNull AppCompatTextView tvUnpaidAmount,
            @NonNull AppCompatTextView tvUnpaidAmountTitle) {
        this.rootView = rootView;
        this.ivPerformanceQues = ivPerformanceQues;
        this.tvActiveCopiers = tvActiveCopiers;
        this.tvActiveCopiersTitle = tvActiveCopiersTitle;
        this.tvAum = tvAum;
        this.tvAumTitle = tvAumTitle;
        this.tvCumulativeCopiers = tvCumulativeCopiers;
        this.tvCumulativeCopiersTitle = tvCumulativeCopiersTitle;
        this.tvMostCopied = tvMostCopied;
        this.tvStrategiesCount = tvStrategiesCount;
        this.tvStrategiesCountTitle = tvStrategiesCountTitle;
        this.tvTotalHistoricalPayout = tvTotalHistoricalPayout;
        this.tvTotalHistoricalPayoutTitle = tvTotalHistoricalPayoutTitle;
        this.tvUnpaidAmount = tvUnpaidAmount;
        this.tvUnpaidAmountTitle = tvUnpaidAmountTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root to a
     * view hierarchy itself.
     */
    @NonNull
    public static FragmentStSignalCenterOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls
     * parent.addView.
     */
    @NonNull
    public static FragmentStSignalCenterOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater use parent for the root's layout params but
        // still return the layout's own root instead of the parent, so bind always receives the
        // LinearLayout it casts.
        View root = inflater.inflate(R.layout.fragment_st_signal_center_overview, parent, false);
        // Attaching by hand after inflation has the same effect as letting the inflater attach,
        // while root keeps pointing at the layout's root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects rootView to be a LinearLayout that contains all fourteen IDs; a root of another type
     * fails with ClassCastException at the final cast.
     */
    @NonNull
    public static FragmentStSignalCenterOverviewBinding bind(@NonNull View rootView) {
        // id holds the ID currently being looked up, so after a break it names the view that was
        // not found.
        int id;
        // Any failed lookup breaks out of this labeled block, skips the constructor and goes
        // straight to the throw; reaching the return means every lookup succeeded.
        missingId: {
            id = R.id.ivPerformanceQues;
            // findChildViewById searches below rootView and returns null when no descendant has
            // this ID.
            AppCompatImageView ivPerformanceQues = ViewBindings.findChildViewById(rootView, id);
            if (ivPerformanceQues == null) {
                break missingId;
            }

            id = R.id.tvActiveCopiers;
            AppCompatTextView tvActiveCopiers = ViewBindings.findChildViewById(rootView, id);
            if (tvActiveCopiers == null) {
                break missingId;
            }

            id = R.id.tvActiveCopiersTitle;
            AppCompatTextView tvActiveCopiersTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvActiveCopiersTitle == null) {
                break missingId;
            }

            id = R.id.tvAum;
            AppCompatTextView tvAum = ViewBindings.findChildViewById(rootView, id);
            if (tvAum == null) {
                break missingId;
            }

            id = R.id.tvAumTitle;
            AppCompatTextView tvAumTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAumTitle == null) {
                break missingId;
            }

            id = R.id.tvCumulativeCopiers;
            AppCompatTextView tvCumulativeCopiers = ViewBindings.findChildViewById(rootView, id);
            if (tvCumulativeCopiers == null) {
                break missingId;
            }

            id = R.id.tvCumulativeCopiersTitle;
            AppCompatTextView tvCumulativeCopiersTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCumulativeCopiersTitle == null) {
                break missingId;
            }

            id = R.id.tvMostCopied;
            AppCompatTextView tvMostCopied = ViewBindings.findChildViewById(rootView, id);
            if (tvMostCopied == null) {
                break missingId;
            }

            id = R.id.tvStrategiesCount;
            AppCompatTextView tvStrategiesCount = ViewBindings.findChildViewById(rootView, id);
            if (tvStrategiesCount == null) {
                break missingId;
            }

            id = R.id.tvStrategiesCountTitle;
            AppCompatTextView tvStrategiesCountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStrategiesCountTitle == null) {
                break missingId;
            }

            id = R.id.tvTotalHistoricalPayout;
            AppCompatTextView tvTotalHistoricalPayout = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalHistoricalPayout == null) {
                break missingId;
            }

            id = R.id.tvTotalHistoricalPayoutTitle;
            AppCompatTextView tvTotalHistoricalPayoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalHistoricalPayoutTitle == null) {
                break missingId;
            }

            id = R.id.tvUnpaidAmount;
            AppCompatTextView tvUnpaidAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvUnpaidAmount == null) {
                break missingId;
            }

            id = R.id.tvUnpaidAmountTitle;
            AppCompatTextView tvUnpaidAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUnpaidAmountTitle == null) {
                break missingId;
            }

            return new FragmentStSignalCenterOverviewBinding((LinearLayout) rootView, ivPerformanceQues,
                    tvActiveCopiers, tvActiveCopiersTitle, tvAum, tvAumTitle, tvCumulativeCopiers,
                    tvCumulativeCopiersTitle, tvMostCopied, tvStrategiesCount, tvStrategiesCountTitle,
                    tvTotalHistoricalPayout, tvTotalHistoricalPayoutTitle, tvUnpaidAmount, tvUnpaidAmountTitle);
        }
        // getResourceName turns the int ID into its full name; for example, if tvAum is the first
        // view not found, the message ends in cn.com.velsatro:id/tvAum.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends the call with an exception, so a partly filled binding is never
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
