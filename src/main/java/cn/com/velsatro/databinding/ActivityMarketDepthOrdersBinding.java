/*
 * Inflates the activity_market_depth_orders layout and binds its one required child, a
 * RecyclerView, together with the LinearLayout root, which is exposed through getRoot and also as
 * llPopup. bind casts the root first, then looks up recyclerView and throws a NullPointerException
 * naming that id if it is absent.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityMarketDepthOrdersBinding implements ViewBinding {
    public final LinearLayout llPopup;
    public final RecyclerView recyclerView;

    private final LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMarketDepthOrdersBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached and adds the view only when z is true, so bind always sees the layout
     * root; a true z needs a non-null viewGroup.
     */
    public static ActivityMarketDepthOrdersBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_market_depth_orders, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityMarketDepthOrdersBinding bind(View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            return new ActivityMarketDepthOrdersBinding(linearLayout, linearLayout, recyclerView);
        }
        // Only one id is checked, so the message names R.id.recyclerView directly instead of
        // tracking it in a variable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recyclerView)));
    }

    private ActivityMarketDepthOrdersBinding(LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.llPopup = linearLayout2;
        this.recyclerView = recyclerView;
    }
}
