/*
 * Connects an order completion screen's views to fields on its activity. These include trade type,
 * volume, take-profit and stop-loss titles and values, their row containers, and a finish text
 * view whose clicks go to onViewClicked. The constructor looks up every view, throwing if one is
 * absent or has an unexpected class, and remembers the clickable view. unbind nulls each field,
 * removes that click listener and may be called only once.
 */
package cn.com.velsatro.page.market.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.velsatro.R;

public class FinishOrderActivity_ViewBinding implements Unbinder {
    private FinishOrderActivity target;

    private View viewFinish;

    public FinishOrderActivity_ViewBinding(FinishOrderActivity target) {
        // Delegates with the decor view as the search root, so views anywhere in the activity's
        // window are found.
        this(target, target.getWindow().getDecorView());
    }

    public FinishOrderActivity_ViewBinding(final FinishOrderActivity target, View source) {
        this.target = target;

        View view;
        target.tv_SwitchSuccess = Utils.findRequiredViewAsType(source, R.id.tv_SwitchSuccess, "field 'tv_SwitchSuccess'", TextView.class);
        target.tv_trade_type = Utils.findRequiredViewAsType(source, R.id.tv_trade_type, "field 'tv_trade_type'", TextView.class);
        target.tv_take_profit_title = Utils.findRequiredViewAsType(source, R.id.tv_take_profit_title, "field 'tv_take_profit_title'", TextView.class);
        target.tv_stop_loss_title = Utils.findRequiredViewAsType(source, R.id.tv_stop_loss_title, "field 'tv_stop_loss_title'", TextView.class);
        target.tv_Volume = Utils.findRequiredViewAsType(source, R.id.tv_Volume, "field 'tv_Volume'", TextView.class);
        target.tv_take_profit_value = Utils.findRequiredViewAsType(source, R.id.tv_take_profit_value, "field 'tv_take_profit_value'", TextView.class);
        target.tv_stop_loss_value = Utils.findRequiredViewAsType(source, R.id.tv_stop_loss_value, "field 'tv_stop_loss_value'", TextView.class);
        // findRequiredView followed by castView replaces findRequiredViewAsType here because the
        // untyped view is also the click source and must be kept in viewFinish.
        view = Utils.findRequiredView(source, 2131363500, "field 'tv_finish' and method 'onViewClicked'");
        target.tv_finish = Utils.castView(view, 2131363500, "field 'tv_finish'", TextView.class);
        viewFinish = view;
        // The debounced listener collapses taps in quick succession, so the handler runs once per
        // gesture.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_take_profit = Utils.findRequiredViewAsType(source, R.id.ll_take_profit, "field 'll_take_profit'", LinearLayout.class);
        target.ll_stop_loss = Utils.findRequiredViewAsType(source, R.id.ll_stop_loss, "field 'll_stop_loss'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FinishOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call fails at the check above rather than
        // nulling fields again.
        this.target = null;

        target.tv_SwitchSuccess = null;
        target.tv_trade_type = null;
        target.tv_take_profit_title = null;
        target.tv_stop_loss_title = null;
        target.tv_Volume = null;
        target.tv_take_profit_value = null;
        target.tv_stop_loss_value = null;
        target.tv_finish = null;
        target.ll_take_profit = null;
        target.ll_stop_loss = null;

        // Removes the view's reference to the anonymous listener that captured target.
        viewFinish.setOnClickListener(null);
        viewFinish = null;
    }
}
