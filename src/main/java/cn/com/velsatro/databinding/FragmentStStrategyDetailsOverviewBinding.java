/*
 * Binds a ConstraintLayout root that holds a BridgeWebView from the jsbridge library. bind casts
 * the root once and passes that same object for both layout arguments of the constructor, so
 * rootView_, which getRoot returns, and the public rootView field refer to one view. webView is
 * the only child looked up; if it is absent, bind throws a NullPointerException naming
 * R.id.webView.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public final class FragmentStStrategyDetailsOverviewBinding implements ViewBinding {
    /**
     * Holds the same view as the public rootView field, because bind supplies one root for both
     * constructor arguments.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BridgeWebView webView;

    private FragmentStStrategyDetailsOverviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootView_, @NonNull BridgeWebView webView) {
        this.rootView_ = rootView;
        this.rootView = rootView_;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentStStrategyDetailsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStStrategyDetailsOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind receives the ConstraintLayout root itself;
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_st_strategy_details_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStStrategyDetailsOverviewBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even if webView exists.
        ConstraintLayout rootView_ = (ConstraintLayout) rootView;
        int id;
        missingId: {
            id = R.id.webView;
            // Returns null when no view below the root has R.id.webView, which sends control to
            // the throw.
            BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new FragmentStStrategyDetailsOverviewBinding((ConstraintLayout) rootView, rootView_, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
