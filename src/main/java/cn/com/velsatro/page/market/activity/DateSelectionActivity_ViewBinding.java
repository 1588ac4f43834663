/*
 * Connects a date selection screen's views to fields on its activity and sends clicks on the
 * confirm text view to the activity's onViewClicked. The constructor throws if a required view is
 * missing or has the wrong class. It keeps the clickable view so that unbind can detach its
 * listener. unbind may run only once.
 */
package cn.com.velsatro.page.market.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.velsatro.R;

public class DateSelectionActivity_ViewBinding implements Unbinder {
    private DateSelectionActivity target;

    private View viewEnter;

    public DateSelectionActivity_ViewBinding(DateSelectionActivity target) {
        // Uses the window's decor view as the search root, so every lookup covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public DateSelectionActivity_ViewBinding(final DateSelectionActivity target, View source) {
        this.target = target;

        View view;
        target.tv_StartTime = Utils.findRequiredViewAsType(source, R.id.tv_StartTime, "field 'tv_StartTime'", TextView.class);
        target.tv_EndTime = Utils.findRequiredViewAsType(source, R.id.tv_EndTime, "field 'tv_EndTime'", TextView.class);
        target.recycler_Date = Utils.findRequiredViewAsType(source, R.id.recycler_Date, "field 'recycler_Date'", RecyclerView.class);
        view = Utils.findRequiredView(source, 2131363500, "field 'tv_Enter' and method 'onViewClicked'");
        target.tv_Enter = Utils.castView(view, 2131363500, "field 'tv_Enter'", TextView.class);
        viewEnter = view;
        // The debouncing listener drops rapid repeated taps, so one gesture reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        DateSelectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any second unbind throw at the check above.
        this.target = null;

        target.tv_StartTime = null;
        target.tv_EndTime = null;
        target.recycler_Date = null;
        target.tv_Enter = null;
        target.scrollView = null;

        // Detaching the listener drops the view's reference to the anonymous class that captured
        // target.
        viewEnter.setOnClickListener(null);
        viewEnter = null;
    }
}
