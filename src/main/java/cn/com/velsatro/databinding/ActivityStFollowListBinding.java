/*
 * Binds an inflated follow-list layout by finding its title include, RecyclerView,
 * SmartRefreshLayout and count TextView under a LinearLayout root. Both inflate overloads end in
 * bind. bind looks up each id in turn and builds the binding only when all four are found;
 * otherwise it throws with the resource name of the first missing id.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStFollowListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonTitleLayoutBinding layoutTitle;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final TextView tvCount;

    private ActivityStFollowListBinding(@NonNull LinearLayout rootView,
            @NonNull CommonTitleLayoutBinding layoutTitle, @NonNull RecyclerView rv,
            @NonNull SmartRefreshLayout srl, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.layoutTitle = layoutTitle;
        this.rv = rv;
        this.srl = srl;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStFollowListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStFollowListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater use the parent's layout parameters.
        // If attachToParent is true and parent is null, the call fails at addView.
        View root = inflater.inflate(R.layout.activity_st_follow_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStFollowListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this block leaves id
        // naming the view that was not found.
        missingId: {
            id = R.id.layoutTitle;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // The title include becomes its own binding as soon as it is found, before the later
            // views are checked.
            CommonTitleLayoutBinding binding_layoutTitle = CommonTitleLayoutBinding.bind(layoutTitle);

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new ActivityStFollowListBinding((LinearLayout) rootView, binding_layoutTitle, rv,
                    srl, tvCount);
        }
        // For example, if srl is absent, id still holds R.id.srl and the message ends with that
        // id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
