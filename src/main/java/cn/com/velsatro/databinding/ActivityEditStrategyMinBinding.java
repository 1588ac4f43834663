/*
 * Gives typed access to the edit-strategy-min screen: a LinearLayout root holding an included
 * threshold section, an included title bar and a save label. bind resolves the three children in
 * that order and wraps each include in its own binding class before moving on. The inflate
 * overloads are thin entry points that end in bind.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityEditStrategyMinBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LayoutStThresholdForCopiersBinding layoutEditThreshold;
    public final CommonTitleLayoutBinding loginTitleView;
    public final AppCompatTextView tvSave;

    private ActivityEditStrategyMinBinding(LinearLayout rootView, LayoutStThresholdForCopiersBinding layoutEditThreshold, CommonTitleLayoutBinding loginTitleView, AppCompatTextView tvSave) {
        this.rootView = rootView;
        this.layoutEditThreshold = layoutEditThreshold;
        this.loginTitleView = loginTitleView;
        this.tvSave = tvSave;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityEditStrategyMinBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Passing false to the inflater and calling addView afterwards means the binding always wraps
     * the inflated layout, never the parent. When z is true, a null viewGroup fails at addView.
     */
    public static ActivityEditStrategyMinBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.activity_edit_strategy_min, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ActivityEditStrategyMinBinding bind(View view) {
        int i = R.id.layoutEditThreshold;
        View thresholdView = ViewBindings.findChildViewById(view, i);
        if (thresholdView != null) {
            LayoutStThresholdForCopiersBinding layoutEditThreshold = LayoutStThresholdForCopiersBinding.bind(thresholdView);
            i = R.id.loginTitleView;
            View titleView = ViewBindings.findChildViewById(view, i);
            if (titleView != null) {
                CommonTitleLayoutBinding loginTitleView = CommonTitleLayoutBinding.bind(titleView);
                i = R.id.tvSave;
                AppCompatTextView tvSave = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (tvSave != null) {
                    return new ActivityEditStrategyMinBinding((LinearLayout) view, layoutEditThreshold, loginTitleView, tvSave);
                }
            }
        }
        // i is reassigned before each lookup, so it names the first missing child. For example, if
        // layoutEditThreshold is found but loginTitleView is not, the message reports
        // loginTitleView and tvSave is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
