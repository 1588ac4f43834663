/*
 * Wraps the signal-center screen, whose LinearLayout root holds a title include bound through
 * StCommonTitleLayoutBinding, an avatar, nick and id texts, the tvEdit ShapeTextView, a
 * create-strategy text, a bottom layout, a SmartRefreshLayout, a TabLayout and a ViewPager2.
 * inflate always inflates the layout unattached and then goes through bind, which resolves the ten
 * ids in declaration order. Every id must be present. The first missing one ends the search and
 * its resource name goes into a NullPointerException, so callers get either a fully populated
 * binding or an exception.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.velsatro.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStSignalCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ShapeableImageView ivAvatar;

    /**
     * This include is bound through StCommonTitleLayoutBinding rather than
     * CommonTitleLayoutBinding, so the included layout must be the one that binding class expects.
     */
    @NonNull
    public final StCommonTitleLayoutBinding layoutTitle;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvCreateStrategy;

    @NonNull
    public final ShapeTextView tvEdit;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvNick;

    @NonNull
    public final ViewPager2 viewPager2;

    private ActivityStSignalCenterBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomLayout, @NonNull ShapeableImageView ivAvatar,
            @NonNull StCommonTitleLayoutBinding layoutTitle, @NonNull SmartRefreshLayout srl,
            @NonNull TabLayout tabLayout, @NonNull TextView tvCreateStrategy,
            @NonNull ShapeTextView tvEdit, @NonNull TextView tvId, @NonNull TextView tvNick,
            @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.ivAvatar = ivAvatar;
        this.layoutTitle = layoutTitle;
        this.srl = srl;
        this.tabLayout = tabLayout;
        this.tvCreateStrategy = tvCreateStrategy;
        this.tvEdit = tvEdit;
        this.tvId = tvId;
        this.tvNick = tvNick;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStSignalCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the root keeps no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStSignalCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as this layout's own view. The optional
        // attach happens separately, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_st_signal_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStSignalCenterBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup so that the code after the block can name whichever
        // view was not found.
        missingId: {
            id = R.id.bottomLayout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            // The lookup's result type is inferred from the assignment. A view that has this id
            // but a different class therefore fails here with ClassCastException instead of
            // producing null.
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // The include is converted to its own binding immediately, so an error inside it
            // surfaces before srl and the later ids are checked.
            StCommonTitleLayoutBinding binding_layoutTitle = StCommonTitleLayoutBinding.bind(layoutTitle);

            id = R.id.srl;
            SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvCreateStrategy;
            TextView tvCreateStrategy = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateStrategy == null) {
                break missingId;
            }

            id = R.id.tvEdit;
            ShapeTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tvId;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tvNick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // Reached only after all ten lookups found a view. It throws ClassCastException if
            // rootView is not a LinearLayout.
            return new ActivityStSignalCenterBinding((LinearLayout) rootView, bottomLayout,
                    ivAvatar, binding_layoutTitle, srl, tabLayout, tvCreateStrategy, tvEdit, tvId,
                    tvNick, viewPager2);
        }
        // The numeric id in id is turned into its full resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
