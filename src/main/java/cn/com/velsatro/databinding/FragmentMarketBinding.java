/*
 * Binds the fragment_market layout's views, rooted at a RelativeLayout, to typed final fields.
 * inflate builds the tree and passes it to bind. bind looks up sixteen required children by id in
 * a fixed order and returns a new binding once all are found; otherwise it throws with the
 * resource name of the first missing id. Two fields have project view types, NoScrollViewPager and
 * VerticalMarqueeTextView, and a view of another type under those ids fails with
 * ClassCastException at the assignment.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.view.NoScrollViewPager;
import cn.com.velsatro.view.VerticalMarqueeTextView;

/**
 * Instances exist only through bind, so every field refers to a view found under the root.
 */
public final class FragmentMarketBinding implements ViewBinding {
    /**
     * The inflated RelativeLayout; unlike the children, it has no public field and is reached only
     * through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutDetails;

    @NonNull
    public final LinearLayout layoutPercentage;

    @NonNull
    public final LinearLayout llLogin;

    @NonNull
    public final LinearLayout llNews;

    @NonNull
    public final View mStatusBarView;

    @NonNull
    public final RelativeLayout rlDepositBtn;

    @NonNull
    public final TextView tvDepositBtn;

    @NonNull
    public final TextView tvGuide;

    @NonNull
    public final TextView tvGuideDetails;

    @NonNull
    public final TextView tvNetWorkConnectFail;

    /**
     * Typed as VerticalMarqueeTextView, so that class's own methods can be called without a cast.
     */
    @NonNull
    public final VerticalMarqueeTextView tvNewsTitle;

    /**
     * These four fields are ImageViews, matched by the ids tvPercentage20 through tvPercentage80.
     */
    @NonNull
    public final ImageView tvPercentage20;

    @NonNull
    public final ImageView tvPercentage40;

    @NonNull
    public final ImageView tvPercentage60;

    @NonNull
    public final ImageView tvPercentage80;

    @NonNull
    public final NoScrollViewPager viewpager;

    /**
     * Stores each view as given; being private means bind's checks always run before construction.
     */
    private FragmentMarketBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layoutDetails,
            @NonNull LinearLayout layoutPercentage, @NonNull LinearLayout llLogin, @NonNull LinearLayout llNews,
            @NonNull View mStatusBarView, @NonNull RelativeLayout rlDepositBtn, @NonNull TextView tvDepositBtn,
            @NonNull TextView tvGuide, @NonNull TextView tvGuideDetails, @NonNull TextView tvNetWorkConnectFail,
            @NonNull VerticalMarqueeTextView tvNewsTitle, @NonNull ImageView tvPercentage20,
            @NonNull ImageView tvPercentage40, @NonNull ImageView tvPercentage60, @NonNull ImageView tvPercentage80,
            @NonNull NoScrollViewPager viewpager) {
        this.rootView = rootView;
        this.layoutDetails = layoutDetails;
        this.layoutPercentage = layoutPercentage;
        this.llLogin = llLogin;
        this.llNews = llNews;
        this.mStatusBarView = mStatusBarView;
        this.rlDepositBtn = rlDepositBtn;
        this.tvDepositBtn = tvDepositBtn;
        this.tvGuide = tvGuide;
        this.tvGuideDetails = tvGuideDetails;
        this.tvNetWorkConnectFail = tvNetWorkConnectFail;
        this.tvNewsTitle = tvNewsTitle;
        this.tvPercentage20 = tvPercentage20;
        this.tvPercentage40 = tvPercentage40;
        this.tvPercentage60 = tvPercentage60;
        this.tvPercentage80 = tvPercentage80;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout params, with attachToRoot false; any attaching is done
        // next with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind reads only root, so the result is the same whether or not the view was attached.
        return bind(root);
    }

    /**
     * Casts rootView to RelativeLayout only at construction, after all sixteen lookups succeed, so
     * a missing child is reported even when the root type is also wrong.
     */
    @NonNull
    public static FragmentMarketBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step assigns id before searching, so a break leaves it holding the failing id. For
        // example, without tvGuide the block exits at that step, and tvGuideDetails and the
        // lookups after it are skipped.
        missingId: {
            id = R.id.layout_details;
            LinearLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutDetails == null) {
                break missingId;
            }

            id = R.id.layoutPercentage;
            LinearLayout layoutPercentage = ViewBindings.findChildViewById(rootView, id);
            if (layoutPercentage == null) {
                break missingId;
            }

            id = R.id.ll_login;
            LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
            if (llLogin == null) {
                break missingId;
            }

            id = R.id.llNews;
            LinearLayout llNews = ViewBindings.findChildViewById(rootView, id);
            if (llNews == null) {
                break missingId;
            }

            id = R.id.mStatusBarView;
            View mStatusBarView = ViewBindings.findChildViewById(rootView, id);
            if (mStatusBarView == null) {
                break missingId;
            }

            id = R.id.rl_deposit_btn;
            RelativeLayout rlDepositBtn = ViewBindings.findChildViewById(rootView, id);
            if (rlDepositBtn == null) {
                break missingId;
            }

            id = R.id.tv_deposit_btn;
            TextView tvDepositBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvDepositBtn == null) {
                break missingId;
            }

            id = R.id.tvGuide;
            TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvGuide == null) {
                break missingId;
            }

            id = R.id.tvGuideDetails;
            TextView tvGuideDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideDetails == null) {
                break missingId;
            }

            id = R.id.tvNetWorkConnectFail;
            TextView tvNetWorkConnectFail = ViewBindings.findChildViewById(rootView, id);
            if (tvNetWorkConnectFail == null) {
                break missingId;
            }

            id = R.id.tvNewsTitle;
            VerticalMarqueeTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsTitle == null) {
                break missingId;
            }

            id = R.id.tvPercentage20;
            ImageView tvPercentage20 = ViewBindings.findChildViewById(rootView, id);
            if (tvPercentage20 == null) {
                break missingId;
            }

            id = R.id.tvPercentage40;
            ImageView tvPercentage40 = ViewBindings.findChildViewById(rootView, id);
            if (tvPercentage40 == null) {
                break missingId;
            }

            id = R.id.tvPercentage60;
            ImageView tvPercentage60 = ViewBindings.findChildViewById(rootView, id);
            if (tvPercentage60 == null) {
                break missingId;
            }

            id = R.id.tvPercentage80;
            ImageView tvPercentage80 = ViewBindings.findChildViewById(rootView, id);
            if (tvPercentage80 == null) {
                break missingId;
            }

            id = R.id.viewpager;
            // Assigned directly to NoScrollViewPager, so a view of another type under this id
            // throws ClassCastException here instead of the missing-view error.
            NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only when no lookup broke out; the arguments must follow the constructor's
            // parameter order, since many of them share a type and a swap would still compile.
            return new FragmentMarketBinding((RelativeLayout) rootView, layoutDetails, layoutPercentage,
                    llLogin, llNews, mStatusBarView, rlDepositBtn, tvDepositBtn, tvGuide, tvGuideDetails,
                    tvNetWorkConnectFail, tvNewsTitle, tvPercentage20, tvPercentage40, tvPercentage60,
                    tvPercentage80, viewpager);
        }
        // Converts the failing numeric id into a readable name, such as
        // cn.com.velsatro:id/tvGuide, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A mismatch between this class and the layout surfaces as a NullPointerException; bind
        // never returns a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
