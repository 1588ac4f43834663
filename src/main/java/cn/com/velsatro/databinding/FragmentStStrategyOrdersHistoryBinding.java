/*
 * Binds the orders-history layout: a FrameLayout root that holds a SmartRefreshLayout
 * pull-to-refresh container, its ClassicsHeader and a RecyclerView. Both inflate overloads pass
 * the inflated root to bind. bind takes clParent directly from the root, then looks up the header,
 * the list and the refresh layout in that order. It throws a NullPointerException naming the first
 * absent ID. clParent and getRoot return the same FrameLayout.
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

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 策略详情 跟单 历史记录
 */
public final class FragmentStStrategyOrdersHistoryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Set to the root itself instead of being found by ID, so this field can never be the missing
     * view.
     */
    @NonNull
    public final FrameLayout clParent;

    @NonNull
    public final ClassicsHeader mClassicHeader;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final SmartRefreshLayout mRefreshLayout;

    private FragmentStStrategyOrdersHistoryBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout clParent, @NonNull ClassicsHeader mClassicHeader,
            @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mRefreshLayout) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.mClassicHeader = mClassicHeader;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStStrategyOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, so the caller adds the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStStrategyOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout's FrameLayout root; attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_st_strategy_orders_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStStrategyOrdersHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a FrameLayout fails with
            // ClassCastException before any ID is checked.
            FrameLayout clParent = (FrameLayout) rootView;

            // Lookup order decides which ID the error names: if both the header and the list are
            // absent, id is still R.id.mClassicHeader at the break.
            id = R.id.mClassicHeader;
            ClassicsHeader mClassicHeader = ViewBindings.findChildViewById(rootView, id);
            if (mClassicHeader == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mRefreshLayout;
            SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mRefreshLayout == null) {
                break missingId;
            }

            // rootView is cast a second time here; both casts yield the same object, so the
            // private rootView field and clParent match.
            return new FragmentStStrategyOrdersHistoryBinding((FrameLayout) rootView, clParent,
                    mClassicHeader, mRecyclerView, mRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
