/*
 * Binds the item_rcy_deal_log layout, a ConstraintLayout root holding two text views found by the
 * ids tvDate and tvLog. inflate builds the views and hands the root to bind, which looks up tvDate
 * and then tvLog and throws a NullPointerException naming the first that is missing.
 */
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

public final class ItemRcyDealLogBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvLog;

    private ItemRcyDealLogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDate,
        @NonNull TextView tvLog) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvLog = tvLog;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRcyDealLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRcyDealLogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root while parent only supplies
        // layout params; a true attachToParent adds the root afterwards and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_rcy_deal_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRcyDealLogBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvLog;
            TextView tvLog = ViewBindings.findChildViewById(rootView, id);
            if (tvLog == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after both lookups succeed; any
            // other root type throws ClassCastException.
            return new ItemRcyDealLogBinding((ConstraintLayout) rootView, tvDate, tvLog);
        }
        // If tvDate is missing, id is still R.id.tvDate and tvLog is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
