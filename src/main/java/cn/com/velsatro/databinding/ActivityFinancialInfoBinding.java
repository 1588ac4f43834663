/*
 * Binds the financial information form: a LinearLayout root holding an occupation row, an included
 * title bar and nine TextViews. bind checks ll_occupation first, then the title include, then the
 * text views in a fixed order, and builds the object only when all of them are present. The root
 * fills two fields at once. Both inflate overloads finish in bind, so every path to an instance
 * goes through the same checks.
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

public final class ActivityFinancialInfoBinding implements ViewBinding {
    public final LinearLayout llOccupation;
    /**
     * Holds the same object as rootView, since bind passes the root for both. Any change made
     * through this field changes the screen's root.
     */
    public final LinearLayout llOpenAccountX2;
    private final LinearLayout rootView;
    public final TitleLayoutBinding titleLayout;
    public final TextView tvAnnualIncome;
    public final TextView tvGoldInvestment;
    public final TextView tvHopeDep;
    public final TextView tvNext;
    public final TextView tvOccupation;
    public final TextView tvSourceOfFunds;
    public final TextView tvTradeAmount;
    public final TextView tvTradeFrequency;
    public final TextView tvWorkingCondition;

    private ActivityFinancialInfoBinding(LinearLayout rootView, LinearLayout llOccupation, LinearLayout llOpenAccountX2, TitleLayoutBinding titleLayout, TextView tvAnnualIncome, TextView tvGoldInvestment, TextView tvHopeDep, TextView tvNext, TextView tvOccupation, TextView tvSourceOfFunds, TextView tvTradeAmount, TextView tvTradeFrequency, TextView tvWorkingCondition) {
        this.rootView = rootView;
        this.llOccupation = llOccupation;
        this.llOpenAccountX2 = llOpenAccountX2;
        this.titleLayout = titleLayout;
        this.tvAnnualIncome = tvAnnualIncome;
        this.tvGoldInvestment = tvGoldInvestment;
        this.tvHopeDep = tvHopeDep;
        this.tvNext = tvNext;
        this.tvOccupation = tvOccupation;
        this.tvSourceOfFunds = tvSourceOfFunds;
        this.tvTradeAmount = tvTradeAmount;
        this.tvTradeFrequency = tvTradeFrequency;
        this.tvWorkingCondition = tvWorkingCondition;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityFinancialInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflates with attachToRoot false so that bind receives the layout root, then adds that root
     * to viewGroup only when z is true. viewGroup may be null only when z is false.
     */
    public static ActivityFinancialInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.activity_financial_info, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * findChildViewById searches only the root's children and their descendants, so a view
     * carrying the root's own ID cannot be found that way. llOpenAccountX2 therefore comes from
     * the cast root instead.
     */
    public static ActivityFinancialInfoBinding bind(View view) {
        int i = R.id.ll_occupation;
        LinearLayout llOccupation = (LinearLayout) ViewBindings.findChildViewById(view, i);
        // The root is cast only once ll_occupation exists. With a non-LinearLayout root, a missing
        // ll_occupation is reported first, before any ClassCastException can occur.
        if (llOccupation != null) {
            // The root layout doubles as llOpenAccountX2.
            LinearLayout rootLayout = (LinearLayout) view;
            i = R.id.title_layout;
            View titleView = ViewBindings.findChildViewById(view, i);
            if (titleView != null) {
                // The title include is wrapped by TitleLayoutBinding.bind as soon as it is found,
                // before any of the text views are checked.
                TitleLayoutBinding titleLayout = TitleLayoutBinding.bind(titleView);
                i = R.id.tv_AnnualIncome;
                TextView tvAnnualIncome = (TextView) ViewBindings.findChildViewById(view, i);
                if (tvAnnualIncome != null) {
                    i = R.id.tv_GoldInvestment;
                    TextView tvGoldInvestment = (TextView) ViewBindings.findChildViewById(view, i);
                    if (tvGoldInvestment != null) {
                        i = R.id.tvHopeDep;
                        TextView tvHopeDep = (TextView) ViewBindings.findChildViewById(view, i);
                        if (tvHopeDep != null) {
                            i = R.id.tv_Next;
                            TextView tvNext = (TextView) ViewBindings.findChildViewById(view, i);
                            if (tvNext != null) {
                                i = R.id.tv_occupation;
                                TextView tvOccupation = (TextView) ViewBindings.findChildViewById(view, i);
                                if (tvOccupation != null) {
                                    i = R.id.tv_SourceOfFunds;
                                    TextView tvSourceOfFunds = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (tvSourceOfFunds != null) {
                                        i = R.id.tvTradeAmount;
                                        TextView tvTradeAmount = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (tvTradeAmount != null) {
                                            i = R.id.tvTradeFrequency;
                                            TextView tvTradeFrequency = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (tvTradeFrequency != null) {
                                                i = R.id.tv_WorkingCondition;
                                                TextView tvWorkingCondition = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (tvWorkingCondition != null) {
                                                    // rootLayout is passed twice, as rootView and as
                                                    // llOpenAccountX2, so both fields refer to one
                                                    // object.
                                                    return new ActivityFinancialInfoBinding(rootLayout, llOccupation, rootLayout, titleLayout, tvAnnualIncome, tvGoldInvestment, tvHopeDep, tvNext, tvOccupation, tvSourceOfFunds, tvTradeAmount, tvTradeFrequency, tvWorkingCondition);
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
        }
        // i always holds the ID of the last lookup attempted. For example, with tvHopeDep missing,
        // the message names tvHopeDep, and tv_Next through tv_WorkingCondition are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
