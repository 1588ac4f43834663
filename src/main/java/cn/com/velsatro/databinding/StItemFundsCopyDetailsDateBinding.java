package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.hjq.shape.view.ShapeTextView;

/**
 * Holds references to the views of layout st_item_funds_copy_details_date, which is a date header
 * with a divider line.
 */
public final class StItemFundsCopyDetailsDateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeTextView tvDate;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final View viewLine;

    private StItemFundsCopyDetailsDateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeTextView tvDate,@NonNull TextView tvDetails,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvDetails = tvDetails;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for this binding class and returns a newly inflated instance of {@link
     * StItemFundsCopyDetailsDateBinding}.
     *
     * @param inflater The LayoutInflater used for inflation.
     * @return A newly inflated instance of {@link StItemFundsCopyDetailsDateBinding}.
     */
    @NonNull
    public static StItemFundsCopyDetailsDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for this binding class with the given parent. Returns a newly inflated
     * instance of {@link StItemFundsCopyDetailsDateBinding}.
     *
     * @param inflater  The LayoutInflater used for inflation.
     * @param viewGroup The parent used for the layout parameters of the inflated view.
     * @param attachToRoot Attach the inflated hierarchy to viewGroup if true.
     * @return A newly inflated instance of {@link StItemFundsCopyDetailsDateBinding}.
     */
    @NonNull
    public static StItemFundsCopyDetailsDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Inflated without attaching so that the returned root is the item view itself; the parent
        // only supplies the layout params.
        View view = inflater.inflate(R.layout.st_item_funds_copy_details_date, viewGroup, false);
        // A null viewGroup together with attachToRoot set to true causes a NullPointerException
        // here.
        if (attachToRoot) viewGroup.addView(view);
        return bind(view);
    }

    /**
     * Finds and assigns child views from the provided root view to a newly created binding class,
     * effectively binding the UI elements.
     *
     * @param rootView The root view used to locate and assign child views.
     * @return A newly created instance of {@link StItemFundsCopyDetailsDateBinding} containing
     *     bound views from the provided root view.
     * @throws NullPointerException If a required child view is missing.
     */
    @NonNull
    public static StItemFundsCopyDetailsDateBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, used in the error message if that lookup fails.
        int id;
        // The three lookups run in field order, and the first null skips straight to the throw.
        missingId: {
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

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root of the layout must be a ConstraintLayout, or this cast fails.
            return new StItemFundsCopyDetailsDateBinding((ConstraintLayout) rootView, tvDate, tvDetails,
                viewLine);
        }
        // The exception names the missing resource through getResourceName. That call itself
        // throws if the ID cannot be resolved.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
