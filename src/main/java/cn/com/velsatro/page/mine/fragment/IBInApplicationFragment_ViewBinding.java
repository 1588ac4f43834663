/*
 * Binds IBInApplicationFragment's fields to views in its layout. It registers debounced click
 * handlers on the start time field, the end time field and the query image, and each handler calls
 * onViewClicked with the clicked view. Three views get listeners, and all seven are stored in the
 * fragment. unbind reverses this in one pass: it clears the target reference, the seven fragment
 * fields and the three listeners, and it throws if it is called again.
 */
package cn.com.velsatro.page.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.velsatro.R;

public class IBInApplicationFragment_ViewBinding implements Unbinder {
    private IBInApplicationFragment target;

    /**
     * Holds the clickable views so their listeners can be detached in unbind.
     */
    private View view7f090105;
    private View view7f090102;
    private View view7f0902d6;

    public IBInApplicationFragment_ViewBinding(final IBInApplicationFragment target, View source) {
        this.target = target;

        target.recycler_Commission = Utils.findRequiredViewAsType(source, R.id.recycler_Commission, "field 'recycler_Commission'", RecyclerView.class);
        View view;
        // Throws if the view is missing; castView then checks that it is an EditText before it is
        // assigned.
        view = Utils.findRequiredView(source, R.id.et_StartTime, "field 'et_StartTime' and method 'onViewClicked'");
        target.et_StartTime = Utils.castView(view, R.id.et_StartTime, "field 'et_StartTime'", EditText.class);
        view7f090105 = view;
        // The debouncing listener drops a click that arrives right after another, then forwards to
        // target.onViewClicked. The captured target keeps the fragment reachable until the
        // listener is removed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_EndTime, "field 'et_EndTime' and method 'onViewClicked'");
        target.et_EndTime = Utils.castView(view, R.id.et_EndTime, "field 'et_EndTime'", EditText.class);
        view7f090102 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_Query, "field 'img_Query' and method 'onViewClicked'");
        target.img_Query = Utils.castView(view, R.id.img_Query, "field 'img_Query'", ImageView.class);
        view7f0902d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound for display only, with no click handling.
        target.tv_settlement_time_title = Utils.findRequiredViewAsType(source, R.id.tv_settlement_time_title, "field 'tv_settlement_time_title'", TextView.class);
        target.tv_lots_title = Utils.findRequiredViewAsType(source, R.id.tv_lots_title, "field 'tv_lots_title'", TextView.class);
        target.tv_commissions_title = Utils.findRequiredViewAsType(source, R.id.tv_commissions_title, "field 'tv_commissions_title'", TextView.class);
    }

    @Override
    public void unbind() {
        IBInApplicationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind hits the null check above and throws.
        this.target = null;

        target.recycler_Commission = null;
        target.et_StartTime = null;
        target.et_EndTime = null;
        target.img_Query = null;
        target.tv_settlement_time_title = null;
        target.tv_lots_title = null;
        target.tv_commissions_title = null;

        // Detaching listeners here stops the views from keeping the fragment reachable after
        // unbind.
        view7f090105.setOnClickListener(null);
        view7f090105 = null;
        view7f090102.setOnClickListener(null);
        view7f090102 = null;
        view7f0902d6.setOnClickListener(null);
        view7f0902d6 = null;
    }
}
