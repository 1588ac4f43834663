/*
 * Wraps a layout that exposes no child views, so the binding only holds and returns its
 * ConstraintLayout root. inflate creates the tree, and bind performs the single null check before
 * storing the root.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.velsatro.R;

public final class ActivityFcmTransitBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivityFcmTransitBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityFcmTransitBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ActivityFcmTransitBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.activity_fcm_transit, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * With no children to resolve, the only failure bind reports itself is a null view, thrown as
     * a NullPointerException naming rootView. A non-null view of another type fails at the cast
     * instead.
     */
    public static ActivityFcmTransitBinding bind(View view) {
        if (view != null) {
            return new ActivityFcmTransitBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
