/*
 * Binds the FCM skip layout, a ConstraintLayout root with a Guideline and a LinearLayout, and
 * gives callers typed fields for both. inflate builds the tree and hands it to bind. bind locates
 * the guideline first, then the LinearLayout, and throws on the first one that is missing.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityFcmSkipBinding implements ViewBinding {
    public final Guideline guidelineH50;
    public final LinearLayout mImageFilterView;
    private final ConstraintLayout rootView;

    private ActivityFcmSkipBinding(ConstraintLayout rootView, Guideline guidelineH50, LinearLayout mImageFilterView) {
        this.rootView = rootView;
        this.guidelineH50 = guidelineH50;
        this.mImageFilterView = mImageFilterView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityFcmSkipBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflates without attaching, then attaches through addView only when z is true. A null
     * viewGroup is acceptable only with z false.
     */
    public static ActivityFcmSkipBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.activity_fcm_skip, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ActivityFcmSkipBinding bind(View view) {
        int i = R.id.guideline_h50;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
        if (guideline != null) {
            i = R.id.mImageFilterView;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                return new ActivityFcmSkipBinding((ConstraintLayout) view, guideline, linearLayout);
            }
        }
        // Because i is updated before the second lookup, a missing guideline_h50 is reported under
        // its own ID, and a missing mImageFilterView under its own.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
