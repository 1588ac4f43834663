/*
 * Binds the order-finished screen: a LinearLayout root, two LinearLayout rows and eight TextViews
 * covering stop-loss and take-profit titles and values, trade type and volume, among others. bind
 * casts the root first, then resolves each child in a fixed order and throws on the first missing
 * one. The root fills both rootView and llRegisterRoot. The inflate overloads only produce the
 * view tree and delegate to bind.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityFinishOrderBinding implements ViewBinding {
    /**
     * Same object as rootView, since bind passes the cast root for both. findChildViewById does
     * not examine the root itself, so this view is not located by ID.
     */
    public final LinearLayout llRegisterRoot;
    public final LinearLayout llStopLoss;
    public final LinearLayout llTakeProfit;
    private final LinearLayout rootView;
    public final TextView tvFinish;
    public final TextView tvStopLossTitle;
    public final TextView tvStopLossValue;
    public final TextView tvSwitchSuccess;
    public final TextView tvTakeProfitTitle;
    public final TextView tvTakeProfitValue;
    public final TextView tvTradeType;
    public final TextView tvVolume;

    private ActivityFinishOrderBinding(LinearLayout rootView, LinearLayout llRegisterRoot, LinearLayout llStopLoss, LinearLayout llTakeProfit, TextView tvFinish, TextView tvStopLossTitle, TextView tvStopLossValue, TextView tvSwitchSuccess, TextView tvTakeProfitTitle, TextView tvTakeProfitValue, TextView tvTradeType, TextView tvVolume) {
        this.rootView = rootView;
        this.llRegisterRoot = llRegisterRoot;
        this.llStopLoss = llStopLoss;
        this.llTakeProfit = llTakeProfit;
        this.tvFinish = tvFinish;
        this.tvStopLossTitle = tvStopLossTitle;
        this.tvStopLossValue = tvStopLossValue;
        this.tvSwitchSuccess = tvSwitchSuccess;
        this.tvTakeProfitTitle = tvTakeProfitTitle;
        this.tvTakeProfitValue = tvTakeProfitValue;
        this.tvTradeType = tvTradeType;
        this.tvVolume = tvVolume;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityFinishOrderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The inflater never attaches, so bind always receives the layout root. addView is called only
     * when z is true, and that path fails on a null viewGroup.
     */
    public static ActivityFinishOrderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.activity_finish_order, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Unlike ActivityFinancialInfoBinding.bind, which checks a child first, this cast runs before
     * any lookup. A root that is not a LinearLayout fails with ClassCastException even if every
     * child exists.
     */
    public static ActivityFinishOrderBinding bind(View view) {
        // The root layout doubles as llRegisterRoot.
        LinearLayout rootLayout = (LinearLayout) view;
        // Lookups go stop-loss row, take-profit row, then the text views. i is set before each one
        // so that the exception can name the view that was missing.
        int i = R.id.ll_stop_loss;
        LinearLayout llStopLoss = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (llStopLoss != null) {
            i = R.id.ll_take_profit;
            LinearLayout llTakeProfit = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (llTakeProfit != null) {
                i = R.id.tv_finish;
                TextView tvFinish = (TextView) ViewBindings.findChildViewById(view, i);
                if (tvFinish != null) {
                    i = R.id.tv_stop_loss_title;
                    TextView tvStopLossTitle = (TextView) ViewBindings.findChildViewById(view, i);
                    if (tvStopLossTitle != null) {
                        i = R.id.tv_stop_loss_value;
                        TextView tvStopLossValue = (TextView) ViewBindings.findChildViewById(view, i);
                        if (tvStopLossValue != null) {
                            i = R.id.tv_SwitchSuccess;
                            TextView tvSwitchSuccess = (TextView) ViewBindings.findChildViewById(view, i);
                            if (tvSwitchSuccess != null) {
                                i = R.id.tv_take_profit_title;
                                TextView tvTakeProfitTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                if (tvTakeProfitTitle != null) {
                                    i = R.id.tv_take_profit_value;
                                    TextView tvTakeProfitValue = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (tvTakeProfitValue != null) {
                                        i = R.id.tv_trade_type;
                                        TextView tvTradeType = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (tvTradeType != null) {
                                            i = R.id.tv_Volume;
                                            TextView tvVolume = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (tvVolume != null) {
                                                // rootLayout fills the first two constructor
                                                // parameters, rootView and llRegisterRoot.
                                                return new ActivityFinishOrderBinding(rootLayout, rootLayout, llStopLoss, llTakeProfit, tvFinish, tvStopLossTitle, tvStopLossValue, tvSwitchSuccess, tvTakeProfitTitle, tvTakeProfitValue, tvTradeType, tvVolume);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if ll_take_profit is missing, i was last set to its ID, so the message names
        // ll_take_profit. None of the text views are looked up in that case.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
