/*
 * Binds the item_rankinglist layout and exposes its avatar, two images and three text views as
 * final fields beside the LinearLayout root. inflate creates the views and feeds the root to bind,
 * which looks up the six ids in a fixed order and stops at the first absent one. That id's
 * resource name becomes the message of a NullPointerException, so a binding is returned only when
 * all six views are present and castable to their field types.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRankinglistBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView civHead;

    @NonNull
    public final ImageView ivFollowState;

    @NonNull
    public final ImageView ivGrade;

    @NonNull
    public final TextView tvGrade;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRank;

    private ItemRankinglistBinding(@NonNull LinearLayout rootView,
        @NonNull CircleImageView civHead, @NonNull ImageView ivFollowState,
        @NonNull ImageView ivGrade, @NonNull TextView tvGrade, @NonNull TextView tvName,
        @NonNull TextView tvRank) {
        this.rootView = rootView;
        this.civHead = civHead;
        this.ivFollowState = ivFollowState;
        this.ivGrade = ivGrade;
        this.tvGrade = tvGrade;
        this.tvName = tvName;
        this.tvRank = tvRank;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRankinglistBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching; the root then carries no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankinglistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the new root, not parent; when attachToParent
        // is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_rankinglist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankinglistBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.civ_head;
            // The lookup result is cast to CircleImageView through the generic return type, so a
            // view of another class under civ_head raises ClassCastException instead of the
            // missing-view exception.
            CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
            if (civHead == null) {
                break missingId;
            }

            id = R.id.iv_follow_state;
            ImageView ivFollowState = ViewBindings.findChildViewById(rootView, id);
            if (ivFollowState == null) {
                break missingId;
            }

            id = R.id.iv_grade;
            ImageView ivGrade = ViewBindings.findChildViewById(rootView, id);
            if (ivGrade == null) {
                break missingId;
            }

            id = R.id.tv_grade;
            TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            return new ItemRankinglistBinding((LinearLayout) rootView, civHead, ivFollowState,
                ivGrade, tvGrade, tvName, tvRank);
        }
        // Reached only through a break, after id was set to the lookup that failed; for example,
        // if tv_name is missing, id holds R.id.tv_name and the message ends with its full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
