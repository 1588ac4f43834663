/*
 * Wraps the provider-to-public-trade screen, whose ConstraintLayout root holds a title include, a
 * ScrollView, two sets of task views (label, commit text and completion ImageView), a task title,
 * an accept text, a submit text and a split view. inflate builds the view tree without attaching
 * it, optionally adds it to the parent, then calls bind. bind checks the twelve ids in a fixed
 * order and returns a binding only when every one resolves. The first absent id stops the search
 * and is reported by resource name in a NullPointerException.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityStProviderToPublicTradeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTask1Complete;

    @NonNull
    public final ImageView ivTask2Complete;

    @NonNull
    public final CommonTitleLayoutBinding layoutTitle;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvAcceptText;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTask1;

    @NonNull
    public final TextView tvTask1Commit;

    @NonNull
    public final TextView tvTask2;

    @NonNull
    public final TextView tvTask2Commit;

    @NonNull
    public final TextView tvTaskTitle;

    /**
     * Declared as a plain View, so a view of any widget class with the view_split id passes the
     * lookup.
     */
    @NonNull
    public final View viewSplit;

    private ActivityStProviderToPublicTradeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivTask1Complete, @NonNull ImageView ivTask2Complete,
            @NonNull CommonTitleLayoutBinding layoutTitle, @NonNull ScrollView scrollView,
            @NonNull TextView tvAcceptText, @NonNull TextView tvSubmit, @NonNull TextView tvTask1,
            @NonNull TextView tvTask1Commit, @NonNull TextView tvTask2,
            @NonNull TextView tvTask2Commit, @NonNull TextView tvTaskTitle,
            @NonNull View viewSplit) {
        this.rootView = rootView;
        this.ivTask1Complete = ivTask1Complete;
        this.ivTask2Complete = ivTask2Complete;
        this.layoutTitle = layoutTitle;
        this.scrollView = scrollView;
        this.tvAcceptText = tvAcceptText;
        this.tvSubmit = tvSubmit;
        this.tvTask1 = tvTask1;
        this.tvTask1Commit = tvTask1Commit;
        this.tvTask2 = tvTask2;
        this.tvTask2Commit = tvTask2Commit;
        this.tvTaskTitle = tvTaskTitle;
        this.viewSplit = viewSplit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStProviderToPublicTradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStProviderToPublicTradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so root is always the inflated layout's own
        // root and never the parent. The view is added by hand below.
        View root = inflater.inflate(R.layout.activity_st_provider_to_public_trade, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStProviderToPublicTradeBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it holds the id that was not found.
        // The order below decides which id is reported when several are missing: if both tv_task1
        // and view_split are absent, tv_task1 is named.
        missingId: {
            id = R.id.iv_task1_complete;
            ImageView ivTask1Complete = ViewBindings.findChildViewById(rootView, id);
            if (ivTask1Complete == null) {
                break missingId;
            }

            id = R.id.iv_task2_complete;
            ImageView ivTask2Complete = ViewBindings.findChildViewById(rootView, id);
            if (ivTask2Complete == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // A failure inside the include's own bind propagates from here before the remaining
            // ids are checked.
            CommonTitleLayoutBinding binding_layoutTitle = CommonTitleLayoutBinding.bind(layoutTitle);

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_accept_text;
            TextView tvAcceptText = ViewBindings.findChildViewById(rootView, id);
            if (tvAcceptText == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_task1;
            TextView tvTask1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTask1 == null) {
                break missingId;
            }

            id = R.id.tv_task1_commit;
            TextView tvTask1Commit = ViewBindings.findChildViewById(rootView, id);
            if (tvTask1Commit == null) {
                break missingId;
            }

            id = R.id.tv_task2;
            TextView tvTask2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTask2 == null) {
                break missingId;
            }

            id = R.id.tv_task2_commit;
            TextView tvTask2Commit = ViewBindings.findChildViewById(rootView, id);
            if (tvTask2Commit == null) {
                break missingId;
            }

            id = R.id.tv_task_title;
            TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskTitle == null) {
                break missingId;
            }

            id = R.id.view_split;
            View viewSplit = ViewBindings.findChildViewById(rootView, id);
            if (viewSplit == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. The cast throws ClassCastException
            // if rootView is not a ConstraintLayout.
            return new ActivityStProviderToPublicTradeBinding((ConstraintLayout) rootView,
                    ivTask1Complete, ivTask2Complete, binding_layoutTitle, scrollView,
                    tvAcceptText, tvSubmit, tvTask1, tvTask1Commit, tvTask2, tvTask2Commit,
                    tvTaskTitle, viewSplit);
        }
        // getResourceName yields the full package:type/entry name of the missing id for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
