/*
 * Binds the fund-management screen's title bar, a RecyclerView, a chart, a group of value and
 * title TextViews and two ImageViews to the activity, and forwards clicks on tv_Gold, ivLeft and
 * ivRight to its onViewClicked method. The constructor runs every lookup against a root view and
 * fails with IllegalStateException on a missing id or a wrong class. The three clickable views are
 * also kept in private fields. unbind nulls the nineteen activity fields, removes the three
 * listeners through those private fields, and refuses to run a second time.
 */
package cn.com.velsatro.page.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.velsatro.R;
import cn.com.velsatro.view.VFXBesselChart;

public class FundManagementActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards, which makes any later unbind throw.
     */
    private FundManagementActivity target;

    /**
     * Raw references to the three clickable views, kept so unbind can detach their listeners after
     * the activity's fields are gone.
     */
    private View tvGoldView;
    private View ivLeftView;
    private View ivRightView;

    /**
     * Looks views up under the window's decor view, so the activity's content must already be set
     * when this runs.
     */
    public FundManagementActivity_ViewBinding(FundManagementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FundManagementActivity_ViewBinding(final FundManagementActivity target, View source) {
        this.target = target;

        View view;
        // The id ctl_top is bound to the titleBar field as a RelativeLayout, so the id and field
        // names differ. The layout must keep this view a RelativeLayout or a subclass, or binding
        // throws here.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.ctl_top, "field 'titleBar'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.recycler_Detailed = Utils.findRequiredViewAsType(source, R.id.recycler_Detailed, "field 'recycler_Detailed'", RecyclerView.class);
        // Found untyped and then cast, so the same View instance goes to the field, the private
        // copy and the listener.
        view = Utils.findRequiredView(source, R.id.tv_Gold, "field 'tv_Gold' and method 'onViewClicked'");
        target.tv_Gold = Utils.castView(view, R.id.tv_Gold, "field 'tv_Gold'", TextView.class);
        tvGoldView = view;
        // Forwards the clicked view to onViewClicked; the debouncing base class drops a click that
        // closely follows another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_NetWorth = Utils.findRequiredViewAsType(source, R.id.tv_NetWorth, "field 'tv_NetWorth'", TextView.class);
        target.tv_ActiveAmount = Utils.findRequiredViewAsType(source, R.id.tv_ActiveAmount, "field 'tv_ActiveAmount'", TextView.class);
        target.tv_creditAmount = Utils.findRequiredViewAsType(source, R.id.tv_creditAmount, "field 'tv_creditAmount'", TextView.class);
        target.tv_TotalProfit = Utils.findRequiredViewAsType(source, R.id.tv_TotalProfit, "field 'tv_TotalProfit'", TextView.class);
        target.tv_Profit = Utils.findRequiredViewAsType(source, R.id.tv_Profit, "field 'tv_Profit'", TextView.class);
        target.tv_FloatProfit = Utils.findRequiredViewAsType(source, R.id.tv_FloatProfit, "field 'tv_FloatProfit'", TextView.class);
        target.tv_TotalProfit_title = Utils.findRequiredViewAsType(source, R.id.tv_TotalProfit_title, "field 'tv_TotalProfit_title'", TextView.class);
        target.tv_Profit_title = Utils.findRequiredViewAsType(source, R.id.tv_Profit_title, "field 'tv_Profit_title'", TextView.class);
        target.tv_FloatProfit_title = Utils.findRequiredViewAsType(source, R.id.tv_FloatProfit_title, "field 'tv_FloatProfit_title'", TextView.class);
        target.tv_daily_equity_title = Utils.findRequiredViewAsType(source, R.id.tv_daily_equity_title, "field 'tv_daily_equity_title'", TextView.class);
        target.tv_daily_settlement_title = Utils.findRequiredViewAsType(source, R.id.tv_daily_settlement_title, "field 'tv_daily_settlement_title'", TextView.class);
        target.tv_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tv_detail_title'", TextView.class);
        // Typed to VFXBesselChart, so a layout that uses any other class for this id fails at bind
        // time.
        target.besselChart = Utils.findRequiredViewAsType(source, R.id.besselchart, "field 'besselChart'", VFXBesselChart.class);
        // ivLeft and ivRight share the same handler as tv_Gold, so onViewClicked can only tell the
        // three apart by the view it is passed.
        view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FundManagementActivity target = this.target;
        // Throws on a second call, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvTitle = null;
        target.recycler_Detailed = null;
        target.tv_Gold = null;
        target.tv_NetWorth = null;
        target.tv_ActiveAmount = null;
        target.tv_creditAmount = null;
        target.tv_TotalProfit = null;
        target.tv_Profit = null;
        target.tv_FloatProfit = null;
        target.tv_TotalProfit_title = null;
        target.tv_Profit_title = null;
        target.tv_FloatProfit_title = null;
        target.tv_daily_equity_title = null;
        target.tv_daily_settlement_title = null;
        target.tv_detail_title = null;
        target.besselChart = null;
        target.ivLeft = null;
        target.ivRight = null;

        // Each listener is removed before its private reference is cleared, so the views stop
        // holding the listener and, through it, the activity.
        tvGoldView.setOnClickListener(null);
        tvGoldView = null;
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
    }
}
