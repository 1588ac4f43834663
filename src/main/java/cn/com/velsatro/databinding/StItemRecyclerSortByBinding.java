package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

/**
 * Binding for layout st_item_recycler_sort_by, a row with a check box, a description and a
 * container.
 */
public final class StItemRecyclerSortByBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox ivCheckBox;

    @NonNull
    public final LinearLayout llReturn;

    @NonNull
    public final TextView tvItemDesc;

    private StItemRecyclerSortByBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox ivCheckBox,@NonNull LinearLayout llReturn,
            @NonNull TextView tvItemDesc) {
        this.rootView = rootView;
        this.ivCheckBox = ivCheckBox;
        this.llReturn = llReturn;
        this.tvItemDesc = tvItemDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for this binding class and returns a newly inflated instance of {@link
     * StItemRecyclerSortByBinding}.
     *
     * @param inflater The LayoutInflater used for inflation.
     * @return A newly inflated instance of {@link StItemRecyclerSortByBinding}.
     */
    @NonNull
    public static StItemRecyclerSortByBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for this binding class with the given parent. Returns a newly inflated
     * instance of {@link StItemRecyclerSortByBinding}.
     *
     * @param inflater  The LayoutInflater used for inflation.
     * @param viewGroup The parent used for the layout parameters of the inflated view.
     * @param attachToRoot Attach the inflated hierarchy to viewGroup if true.
     * @return A newly inflated instance of {@link StItemRecyclerSortByBinding}.
     */
    @NonNull
    public static StItemRecyclerSortByBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Inflates detached so that bind receives the row root, and viewGroup is used only for
        // layout params.
        View view = inflater.inflate(R.layout.st_item_recycler_sort_by, viewGroup, false);
        // Requires a non-null viewGroup whenever attachToRoot is true.
        if (attachToRoot) viewGroup.addView(view);
        return bind(view);
    }

    /**
     * Finds and assigns child views from the provided root view to a newly created binding class,
     * effectively binding the UI elements.
     *
     * @param rootView The root view used to locate and assign child views.
     * @return A newly created instance of {@link StItemRecyclerSortByBinding} containing bound views
     *     from the provided root view.
     * @throws NullPointerException If a required child view is missing.
     */
    @NonNull
    public static StItemRecyclerSortByBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so that a failure names the view that was not found.
        int id;
        missingId: {
            // The view under iv_check_box must be a CheckBox, even though the name begins with
            // "iv".
            id = R.id.iv_check_box;
            CheckBox ivCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckBox == null) {
                break missingId;
            }

            id = R.id.ll_return;
            LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
            if (llReturn == null) {
                break missingId;
            }

            id = R.id.tv_item_desc;
            TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDesc == null) {
                break missingId;
            }

            // The root of the layout must be a LinearLayout, or this cast throws.
            return new StItemRecyclerSortByBinding((LinearLayout) rootView, ivCheckBox, llReturn,
                tvItemDesc);
        }
        // Reports only the first view found missing, in the order of the lookups above.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
