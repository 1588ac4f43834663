/*
 * Binds the views of the activity_profit_sharing_summary layout to typed final fields, so callers
 * reach each child without doing their own lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind looks up every required child by id in a fixed order and stops at the
 * first one it cannot find, then throws with that id's resource name. When every child is found,
 * bind passes them all to the private constructor. The object keeps only the references it was
 * given at bind time, so views added or replaced later are not reflected in its fields.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

/**
 * Every public field is non-null once an instance exists, because bind only calls the constructor
 * after each lookup has returned a view.
 */
public final class ActivityProfitSharingSummaryBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills this and the public rootView field from the same cast
     * argument, so the two always refer to one object.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final ConstraintLayout clCumulative;

    @NonNull
    public final ConstraintLayout clEdit;

    @NonNull
    public final View gapline;

    @NonNull
    public final ImageView ivDot;

    @NonNull
    public final ImageView ivDot2;

    /**
     * Same ConstraintLayout as rootView_, since bind passes its cast root for both parameters.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds a nested binding built by CommonTitleLayoutBinding.bind from the child with id title,
     * not the raw included view.
     */
    @NonNull
    public final CommonTitleLayoutBinding title;

    @NonNull
    public final TextView tvAccountEdit;

    @NonNull
    public final TextView tvAccountNumber;

    @NonNull
    public final TextView tvCumulativeDate;

    @NonNull
    public final TextView tvCumulativeEarned;

    @NonNull
    public final TextView tvCumulativeValue;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvEditValue;

    @NonNull
    public final TextView tvLearnMoreRules;

    @NonNull
    public final TextView tvPaymentAccount;

    @NonNull
    public final TextView tvProfitCharge;

    @NonNull
    public final TextView tvProfitSharing;

    @NonNull
    public final TextView tvText1;

    @NonNull
    public final TextView tvText2;

    @NonNull
    public final TextView tvTextTitle;

    @NonNull
    public final TextView tvViewMore;

    @NonNull
    public final TextView tvWithholdingDate;

    @NonNull
    public final TextView tvWithholdingProfits;

    @NonNull
    public final TextView tvWithholdingValue;

    /**
     * Private, so instances come only from bind, which guarantees each argument was found; values
     * are stored exactly as passed, in bind's order.
     */
    private ActivityProfitSharingSummaryBinding(@NonNull ConstraintLayout rootView_,
            @NonNull ConstraintLayout clCumulative, @NonNull ConstraintLayout clEdit, @NonNull View gapline,
            @NonNull ImageView ivDot, @NonNull ImageView ivDot2, @NonNull ConstraintLayout rootView,
            @NonNull CommonTitleLayoutBinding title, @NonNull TextView tvAccountEdit,
            @NonNull TextView tvAccountNumber, @NonNull TextView tvCumulativeDate,
            @NonNull TextView tvCumulativeEarned, @NonNull TextView tvCumulativeValue, @NonNull TextView tvEdit,
            @NonNull TextView tvEditValue, @NonNull TextView tvLearnMoreRules, @NonNull TextView tvPaymentAccount,
            @NonNull TextView tvProfitCharge, @NonNull TextView tvProfitSharing, @NonNull TextView tvText1,
            @NonNull TextView tvText2, @NonNull TextView tvTextTitle, @NonNull TextView tvViewMore,
            @NonNull TextView tvWithholdingDate, @NonNull TextView tvWithholdingProfits,
            @NonNull TextView tvWithholdingValue) {
        this.rootView_ = rootView_;
        this.clCumulative = clCumulative;
        this.clEdit = clEdit;
        this.gapline = gapline;
        this.ivDot = ivDot;
        this.ivDot2 = ivDot2;
        this.rootView = rootView;
        this.title = title;
        this.tvAccountEdit = tvAccountEdit;
        this.tvAccountNumber = tvAccountNumber;
        this.tvCumulativeDate = tvCumulativeDate;
        this.tvCumulativeEarned = tvCumulativeEarned;
        this.tvCumulativeValue = tvCumulativeValue;
        this.tvEdit = tvEdit;
        this.tvEditValue = tvEditValue;
        this.tvLearnMoreRules = tvLearnMoreRules;
        this.tvPaymentAccount = tvPaymentAccount;
        this.tvProfitCharge = tvProfitCharge;
        this.tvProfitSharing = tvProfitSharing;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvTextTitle = tvTextTitle;
        this.tvViewMore = tvViewMore;
        this.tvWithholdingDate = tvWithholdingDate;
        this.tvWithholdingProfits = tvWithholdingProfits;
        this.tvWithholdingValue = tvWithholdingValue;
    }

    /**
     * Satisfies ViewBinding by returning the outermost ConstraintLayout of the bound tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent
     * until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityProfitSharingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfitSharingSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout's own root; a non-null
        // parent still supplies layout params for it.
        View root = inflater.inflate(R.layout.activity_profit_sharing_summary, parent, false);
        // Attaching here rather than through inflate keeps root pointing at the layout root;
        // passing true needs a non-null parent because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind reads only root, so attaching first does not change which views are found.
        return bind(root);
    }

    /**
     * Accepts any already-inflated view of this layout; rootView must be a ConstraintLayout, or
     * the cast further down throws ClassCastException.
     */
    @NonNull
    public static ActivityProfitSharingSummaryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is set before each lookup, so after a break it still holds the id that failed. For
        // example, if tv_edit_value is absent, the block exits at that step, the views after it
        // are never searched, and the code below the block reports that id.
        missingId: {
            id = R.id.cl_cumulative;
            ConstraintLayout clCumulative = ViewBindings.findChildViewById(rootView, id);
            if (clCumulative == null) {
                break missingId;
            }

            id = R.id.cl_edit;
            ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
            if (clEdit == null) {
                break missingId;
            }

            id = R.id.gapline;
            View gapline = ViewBindings.findChildViewById(rootView, id);
            if (gapline == null) {
                break missingId;
            }

            id = R.id.iv_dot;
            ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
            if (ivDot == null) {
                break missingId;
            }

            id = R.id.iv_dot2;
            ImageView ivDot2 = ViewBindings.findChildViewById(rootView, id);
            if (ivDot2 == null) {
                break missingId;
            }

            // If an earlier lookup fails, the missing-view error is thrown first; otherwise a root
            // that is not a ConstraintLayout throws ClassCastException at this cast.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.title;
            // Looked up as a plain View and only then wrapped, so a missing include is reported
            // under this id before CommonTitleLayoutBinding.bind runs.
            View titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            // Lookups inside the included title layout happen in CommonTitleLayoutBinding.bind,
            // not in this block.
            CommonTitleLayoutBinding title = CommonTitleLayoutBinding.bind(titleView);

            id = R.id.tv_account_edit;
            TextView tvAccountEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountEdit == null) {
                break missingId;
            }

            id = R.id.tv_account_number;
            TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNumber == null) {
                break missingId;
            }

            id = R.id.tv_cumulative_date;
            TextView tvCumulativeDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCumulativeDate == null) {
                break missingId;
            }

            id = R.id.tv_cumulative_earned;
            TextView tvCumulativeEarned = ViewBindings.findChildViewById(rootView, id);
            if (tvCumulativeEarned == null) {
                break missingId;
            }

            id = R.id.tv_cumulative_value;
            TextView tvCumulativeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCumulativeValue == null) {
                break missingId;
            }

            // This id is camelCase while most others are snake_case; both kinds map to camelCase
            // field names.
            id = R.id.tvEdit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_edit_value;
            TextView tvEditValue = ViewBindings.findChildViewById(rootView, id);
            if (tvEditValue == null) {
                break missingId;
            }

            id = R.id.tv_learn_more_rules;
            TextView tvLearnMoreRules = ViewBindings.findChildViewById(rootView, id);
            if (tvLearnMoreRules == null) {
                break missingId;
            }

            id = R.id.tv_payment_account;
            TextView tvPaymentAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentAccount == null) {
                break missingId;
            }

            id = R.id.tv_profit_charge;
            TextView tvProfitCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvProfitCharge == null) {
                break missingId;
            }

            id = R.id.tvProfitSharing;
            TextView tvProfitSharing = ViewBindings.findChildViewById(rootView, id);
            if (tvProfitSharing == null) {
                break missingId;
            }

            id = R.id.tv_text1;
            TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
            if (tvText1 == null) {
                break missingId;
            }

            id = R.id.tv_text2;
            TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
            if (tvText2 == null) {
                break missingId;
            }

            id = R.id.tv_text_title;
            TextView tvTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTextTitle == null) {
                break missingId;
            }

            id = R.id.tv_view_more;
            TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
            if (tvViewMore == null) {
                break missingId;
            }

            id = R.id.tv_withholding_date;
            TextView tvWithholdingDate = ViewBindings.findChildViewById(rootView, id);
            if (tvWithholdingDate == null) {
                break missingId;
            }

            id = R.id.tv_withholding_profits;
            TextView tvWithholdingProfits = ViewBindings.findChildViewById(rootView, id);
            if (tvWithholdingProfits == null) {
                break missingId;
            }

            id = R.id.tv_withholding_value;
            TextView tvWithholdingValue = ViewBindings.findChildViewById(rootView, id);
            if (tvWithholdingValue == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; root and the cast rootView are the same
            // object, filling both rootView_ and rootView.
            return new ActivityProfitSharingSummaryBinding((ConstraintLayout) rootView, clCumulative, clEdit,
                    gapline, ivDot, ivDot2, root, title, tvAccountEdit, tvAccountNumber, tvCumulativeDate,
                    tvCumulativeEarned, tvCumulativeValue, tvEdit, tvEditValue, tvLearnMoreRules, tvPaymentAccount,
                    tvProfitCharge, tvProfitSharing, tvText1, tvText2, tvTextTitle, tvViewMore, tvWithholdingDate,
                    tvWithholdingProfits, tvWithholdingValue);
        }
        // getResourceName turns the numeric id into its full name, for example
        // cn.com.velsatro:id/cl_edit, so the message names the view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException carrying that name; bind never returns
        // null or a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
