package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.hjq.shape.view.ShapeTextView;

/**
 * Holds references to the views of layout st_item_funds_copy_details, each looked up once in bind
 * so callers avoid repeated searches of the tree.
 */
public final class StItemFundsCopyDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clDetails;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ShapeTextView tvDate;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewTop;

    /**
     * Private so that instances only come from bind, which has already checked that every view is
     * present.
     */
    private StItemFundsCopyDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clDetails,@NonNull ImageView ivArrow,
            @NonNull ShapeTextView tvDate,@NonNull TextView tvDetails,
            @NonNull TextView tvMoney,@NonNull TextView tvStatus,
            @NonNull TextView tvTime,@NonNull TextView tvTitle,
            @NonNull View viewTop) {
        this.rootView = rootView;
        this.clDetails = clDetails;
        this.ivArrow = ivArrow;
        this.tvDate = tvDate;
        this.tvDetails = tvDetails;
        this.tvMoney = tvMoney;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for this binding class and returns a newly inflated instance of {@link
     * StItemFundsCopyDetailsBinding}.
     *
     * @param inflater The LayoutInflater used for inflation.
     * @return A newly inflated instance of {@link StItemFundsCopyDetailsBinding}.
     */
    @NonNull
    public static StItemFundsCopyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for this binding class with the given parent. Returns a newly inflated
     * instance of {@link StItemFundsCopyDetailsBinding}.
     *
     * @param inflater  The LayoutInflater used for inflation.
     * @param viewGroup The parent used for the layout parameters of the inflated view.
     * @param attachToRoot Attach the inflated hierarchy to viewGroup if true.
     * @return A newly inflated instance of {@link StItemFundsCopyDetailsBinding}.
     */
    @NonNull
    public static StItemFundsCopyDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // The parent goes to inflate only so that layout params are resolved; attachToRoot is
        // false here so that bind always receives the item root itself and not the parent.
        View view = inflater.inflate(R.layout.st_item_funds_copy_details, viewGroup, false);
        // Attaching is done by hand after inflation. If attachToRoot is true, viewGroup must not
        // be null, or this line throws.
        if (attachToRoot) viewGroup.addView(view);
        return bind(view);
    }

    /**
     * Finds and assigns child views from the provided root view to a newly created binding class,
     * effectively binding the UI elements.
     *
     * @param rootView The root view used to locate and assign child views.
     * @return A newly created instance of {@link StItemFundsCopyDetailsBinding} containing bound
     *     views from the provided root view.
     * @throws NullPointerException If a required child view is missing.
     */
    @NonNull
    public static StItemFundsCopyDetailsBinding bind(@NonNull View rootView) {
        // Holds the ID of the most recent lookup so the exception below can name the view that was
        // not found.
        int id;
        // Every failed lookup breaks out to the throw, so a binding is built only when all nine
        // views are present.
        missingId: {
            id = R.id.clDetails;
            // The search covers the descendants of rootView, so a view with this ID nested at any
            // depth is accepted.
            ConstraintLayout clDetails = ViewBindings.findChildViewById(rootView, id);
            if (clDetails == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.tvDate;
            ShapeTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDetails;
            TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvDetails == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewTop;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // The cast assumes the root of the layout is a ConstraintLayout; binding any other
            // view throws ClassCastException.
            return new StItemFundsCopyDetailsBinding((ConstraintLayout) rootView, clDetails, ivArrow,
                tvDate, tvDetails, tvMoney, tvStatus, tvTime, tvTitle, viewTop);
        }
        // Only the first missing view is reported, because the block is left as soon as one lookup
        // fails.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
