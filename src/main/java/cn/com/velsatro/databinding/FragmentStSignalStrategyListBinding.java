/*
 * Binds a FrameLayout root to an included empty-state layout and a RecyclerView. Callers get an
 * instance from inflate, which inflates R.layout.fragment_st_signal_strategy_list and hands the
 * root to bind, or from bind directly. bind finds the include, wraps it with IncludeNoDataBinding,
 * then finds rv, and throws a NullPointerException naming the first absent ID.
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

public final class FragmentStSignalStrategyListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds a binding for the included layout, built from the view with ID noData, so its inner
     * views are reached through this object.
     */
    @NonNull
    public final IncludeNoDataBinding noData;

    @NonNull
    public final RecyclerView rv;

    private FragmentStSignalStrategyListBinding(@NonNull FrameLayout rootView,
            @NonNull IncludeNoDataBinding noData, @NonNull RecyclerView rv) {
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
    public static FragmentStSignalStrategyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStSignalStrategyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so the returned view is its root; attaching is
        // done below only if requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_st_signal_strategy_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStSignalStrategyListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.noData;
            // Only the include's root is found here, as a View; IncludeNoDataBinding looks up its
            // own children.
            View noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }
            // The included layout is wrapped before rv is checked, so if rv is absent the error
            // names R.id.rv.
            IncludeNoDataBinding binding_noData = IncludeNoDataBinding.bind(noData);

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The root is cast to FrameLayout; any other root type throws ClassCastException at
            // this point.
            return new FragmentStSignalStrategyListBinding((FrameLayout) rootView, binding_noData, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
