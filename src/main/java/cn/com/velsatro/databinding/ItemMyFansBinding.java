/*
 * Holds typed references to the views of the item_my_fans layout: a LinearLayout root, a
 * CircleImageView, an ImageView and three TextViews. Both inflate overloads build the view tree
 * and hand its root to bind. bind looks up each child by ID in a fixed order and only then calls
 * the private constructor, so a returned instance has all five child fields set. If a child is
 * absent, bind throws NullPointerException naming the first missing ID, and no instance is made.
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

public final class ItemMyFansBinding implements ViewBinding {
    /**
     * Same object getRoot returns; bind fills it by casting the view it is given, so that view
     * must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView civHead;

    @NonNull
    public final ImageView imgFansFollow;

    @NonNull
    public final TextView tvFansCount;

    @NonNull
    public final TextView tvFansLastLoginTime;

    @NonNull
    public final TextView tvFansName;

    private ItemMyFansBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civHead,
            @NonNull ImageView imgFansFollow, @NonNull TextView tvFansCount,
            @NonNull TextView tvFansLastLoginTime, @NonNull TextView tvFansName) {
        this.rootView = rootView;
        this.civHead = civHead;
        this.imgFansFollow = imgFansFollow;
        this.tvFansCount = tvFansCount;
        this.tvFansLastLoginTime = tvFansLastLoginTime;
        this.tvFansName = tvFansName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching, so the root gets no layout params from a parent.
     */
    @NonNull
    public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from parent
        // without adding the view, and attaching is then done below as a separate step. When
        // attachToParent is true, parent must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.item_my_fans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyFansBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break out of this block leaves id
        // on the view that failed. Example: if civ_head is found but img_FansFollow is not, the
        // exception text ends with id/img_FansFollow, and the later views are not searched.
        missingId: {
            id = R.id.civ_head;
            CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
            if (civHead == null) {
                break missingId;
            }

            id = R.id.img_FansFollow;
            ImageView imgFansFollow = ViewBindings.findChildViewById(rootView, id);
            if (imgFansFollow == null) {
                break missingId;
            }

            id = R.id.tv_FansCount;
            TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFansCount == null) {
                break missingId;
            }

            id = R.id.tv_FansLastLoginTime;
            TextView tvFansLastLoginTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFansLastLoginTime == null) {
                break missingId;
            }

            id = R.id.tv_FansName;
            TextView tvFansName = ViewBindings.findChildViewById(rootView, id);
            if (tvFansName == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view.
            return new ItemMyFansBinding((LinearLayout) rootView, civHead, imgFansFollow,
                    tvFansCount, tvFansLastLoginTime, tvFansName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
