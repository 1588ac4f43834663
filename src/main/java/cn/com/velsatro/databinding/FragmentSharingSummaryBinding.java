/*
 * Holds direct references to the views of the fragment_sharing_summary layout so callers can use
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind, and bind can also be called on a tree inflated elsewhere. bind resolves every required
 * child by id in a fixed order and passes them all to the private constructor. If any required
 * child is absent, bind stops at the first gap and throws a NullPointerException naming that id,
 * so a binding is never built with a missing view. An instance only stores references set once at
 * construction and never changes them.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every view field is
 * final and is assigned only by the constructor.
 */
public final class FragmentSharingSummaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView_;
    @NonNull
    public final View gapline;
    @NonNull
    public final View gapline2;
    @NonNull
    public final Guideline gl50;
    @NonNull
    public final ImageView ivDot;
    @NonNull
    public final ImageView ivDot2;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvDesc1;
    @NonNull
    public final TextView tvDesc2;
    @NonNull
    public final TextView tvItemTitle1;
    @NonNull
    public final TextView tvItemTitle2;
    @NonNull
    public final TextView tvItemTitle3;
    @NonNull
    public final TextView tvItemTitle4;
    @NonNull
    public final TextView tvItemTitle5;
    @NonNull
    public final TextView tvItemTitle6;
    @NonNull
    public final TextView tvItemValue1;
    @NonNull
    public final TextView tvItemValue2;
    @NonNull
    public final TextView tvItemValue3;
    @NonNull
    public final TextView tvItemValue4;
    @NonNull
    public final TextView tvItemValue5;
    @NonNull
    public final TextView tvItemValue6;
    @NonNull
    public final TextView tvLastUpdateTime;
    @NonNull
    public final TextView tvSet;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private so instances come only from bind, which has already confirmed that every argument
     * was found; the constructor performs no null checks and just stores each reference.
     */
    private FragmentSharingSummaryBinding(@NonNull LinearLayout rootView_, @NonNull View gapline,
            @NonNull View gapline2, @NonNull Guideline gl50, @NonNull ImageView ivDot,
            @NonNull ImageView ivDot2, @NonNull ImageView ivEdit, @NonNull ImageView ivInfo,
            @NonNull ImageView ivMore, @NonNull LinearLayout rootView, @NonNull TextView tvDesc1,
            @NonNull TextView tvDesc2, @NonNull TextView tvItemTitle1,
            @NonNull TextView tvItemTitle2, @NonNull TextView tvItemTitle3,
            @NonNull TextView tvItemTitle4, @NonNull TextView tvItemTitle5,
            @NonNull TextView tvItemTitle6, @NonNull TextView tvItemValue1,
            @NonNull TextView tvItemValue2, @NonNull TextView tvItemValue3,
            @NonNull TextView tvItemValue4, @NonNull TextView tvItemValue5,
            @NonNull TextView tvItemValue6, @NonNull TextView tvLastUpdateTime,
            @NonNull TextView tvSet, @NonNull TextView tvTitle) {
        this.rootView_ = rootView_;
        this.gapline = gapline;
        this.gapline2 = gapline2;
        this.gl50 = gl50;
        this.ivDot = ivDot;
        this.ivDot2 = ivDot2;
        this.ivEdit = ivEdit;
        this.ivInfo = ivInfo;
        this.ivMore = ivMore;
        this.rootView = rootView;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvItemTitle1 = tvItemTitle1;
        this.tvItemTitle2 = tvItemTitle2;
        this.tvItemTitle3 = tvItemTitle3;
        this.tvItemTitle4 = tvItemTitle4;
        this.tvItemTitle5 = tvItemTitle5;
        this.tvItemTitle6 = tvItemTitle6;
        this.tvItemValue1 = tvItemValue1;
        this.tvItemValue2 = tvItemValue2;
        this.tvItemValue3 = tvItemValue3;
        this.tvItemValue4 = tvItemValue4;
        this.tvItemValue5 = tvItemValue5;
        this.tvItemValue6 = tvItemValue6;
        this.tvLastUpdateTime = tvLastUpdateTime;
        this.tvSet = tvSet;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentSharingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSharingSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested, so parent only
        // supplies layout params and the view returned here is the inflated root rather than the
        // parent.
        View root = inflater.inflate(R.layout.fragment_sharing_summary, parent, false);
        // A true attachToParent requires a non-null parent; with a null parent this call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional attach, so a missing view is reported only once the root
        // already sits in the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentSharingSummaryBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // Labelled block: every failed lookup breaks out here with id still holding the failing
        // resource, which skips the return and falls through to the throw below.
        missingId: {
            id = R.id.gapline;
            View gapline = ViewBindings.findChildViewById(rootView, id);
            if (gapline == null) {
                break missingId;
            }

            id = R.id.gapline2;
            View gapline2 = ViewBindings.findChildViewById(rootView, id);
            if (gapline2 == null) {
                break missingId;
            }

            id = R.id.gl50;
            Guideline gl50 = ViewBindings.findChildViewById(rootView, id);
            if (gl50 == null) {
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

            id = R.id.iv_Edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.iv_info;
            ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            // The root cast sits between lookups, so a tree that is not a LinearLayout fails with
            // ClassCastException only after the first eight lookups succeed; an earlier missing
            // view is reported first.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tvDesc1;
            TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc1 == null) {
                break missingId;
            }

            id = R.id.tvDesc2;
            TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc2 == null) {
                break missingId;
            }

            id = R.id.tvItemTitle1;
            TextView tvItemTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle1 == null) {
                break missingId;
            }

            id = R.id.tvItemTitle2;
            TextView tvItemTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle2 == null) {
                break missingId;
            }

            id = R.id.tvItemTitle3;
            TextView tvItemTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle3 == null) {
                break missingId;
            }

            id = R.id.tvItemTitle4;
            TextView tvItemTitle4 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle4 == null) {
                break missingId;
            }

            id = R.id.tvItemTitle5;
            TextView tvItemTitle5 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle5 == null) {
                break missingId;
            }

            id = R.id.tvItemTitle6;
            TextView tvItemTitle6 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle6 == null) {
                break missingId;
            }

            id = R.id.tvItemValue1;
            TextView tvItemValue1 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemValue1 == null) {
                break missingId;
            }

            id = R.id.tvItemValue2;
            TextView tvItemValue2 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemValue2 == null) {
                break missingId;
            }

            id = R.id.tvItemValue3;
            TextView tvItemValue3 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemValue3 == null) {
                break missingId;
            }

            id = R.id.tvItemValue4;
            TextView tvItemValue4 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemValue4 == null) {
                break missingId;
            }

            id = R.id.tvItemValue5;
            TextView tvItemValue5 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemValue5 == null) {
                break missingId;
            }

            id = R.id.tvItemValue6;
            TextView tvItemValue6 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemValue6 == null) {
                break missingId;
            }

            id = R.id.tvLastUpdateTime;
            TextView tvLastUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLastUpdateTime == null) {
                break missingId;
            }

            id = R.id.tv_set;
            TextView tvSet = ViewBindings.findChildViewById(rootView, id);
            if (tvSet == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Both rootView_ and rootView receive the root: the first by casting rootView again,
            // the second from root computed above.
            return new FragmentSharingSummaryBinding((LinearLayout) rootView, gapline, gapline2, gl50,
                    ivDot, ivDot2, ivEdit, ivInfo, ivMore, root, tvDesc1, tvDesc2, tvItemTitle1,
                    tvItemTitle2, tvItemTitle3, tvItemTitle4, tvItemTitle5, tvItemTitle6,
                    tvItemValue1, tvItemValue2, tvItemValue3, tvItemValue4, tvItemValue5,
                    tvItemValue6, tvLastUpdateTime, tvSet, tvTitle);
        }
        // Only reached through a break, so id names the first absent view in lookup order; for
        // example, if iv_dot2 is missing while gapline, gapline2, gl50 and iv_dot exist, id is
        // R.id.iv_dot2 and the message ends with a name of the form package:id/iv_dot2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
