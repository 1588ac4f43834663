/*
 * Binds a FrameLayout root that holds an included empty-state layout and a RecyclerView. The
 * include is found as a plain View and then wrapped by IncludeLayoutNoDataScrollBinding.bind, so
 * its children are reached through the noData field rather than directly. inflate passes the
 * freshly inflated root to bind, which throws a NullPointerException naming the first ID it cannot
 * find.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class FragmentStSignalCenterStrategiesPublicBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * This field is a binding of the included layout, not a view; its root is the view with ID
     * noData.
     */
    @NonNull
    public final IncludeLayoutNoDataScrollBinding noData;

    @NonNull
    public final RecyclerView rv;

    private FragmentStSignalCenterStrategiesPublicBinding(@NonNull FrameLayout rootView,
            @NonNull IncludeLayoutNoDataScrollBinding noData, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.noData = noData;
        this.rv = rv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStSignalCenterStrategiesPublicBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStSignalCenterStrategiesPublicBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout's own root, which bind casts to FrameLayout;
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_st_signal_center_strategies_public, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStSignalCenterStrategiesPublicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.noData;
            // Typed as View because only the include's root is needed here; the nested binding
            // does its own child lookups.
            View noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }
            // Runs before rv is looked up, so the nested binding is built even when rv turns out
            // to be missing and the call then throws.
            IncludeLayoutNoDataScrollBinding binding_noData = IncludeLayoutNoDataScrollBinding.bind(noData);

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The cast to FrameLayout happens last, so a root of another type fails only after
            // both lookups succeed.
            return new FragmentStSignalCenterStrategiesPublicBinding((FrameLayout) rootView, binding_noData, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
