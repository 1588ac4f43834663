/*
 * Wraps the item_productselection layout in a ViewBinding. inflate builds the view tree and hands
 * its root to bind, which looks up the gapline, picture and name views by id and stores them with
 * the root in final fields. The cast root is kept twice, as rootView for getRoot and as the public
 * rl field, so both refer to one RelativeLayout. If any looked-up view is absent, bind throws a
 * NullPointerException naming that id, so an instance exists only with every field filled.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemProductselectionBinding implements ViewBinding {
    private final RelativeLayout rootView;

    @NonNull
    public final View gapline;

    @NonNull
    public final ImageView imgProductPic;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final TextView tvProductName;

    private ItemProductselectionBinding(
        @NonNull RelativeLayout rootView, @NonNull View gapline,
        @NonNull ImageView imgProductPic, @NonNull RelativeLayout rl,
        @NonNull TextView tvProductName) {
        this.rootView = rootView;
        this.gapline = gapline;
        this.imgProductPic = imgProductPic;
        this.rl = rl;
        this.tvProductName = tvProductName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductselectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductselectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than parent, while
        // parent still supplies layout params and attaching is done below; a true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_productselection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductselectionBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.gapline;
            View gapline = ViewBindings.findChildViewById(rootView, id);
            if (gapline == null) {
                break missingId;
            }

            id = R.id.img_ProductPic;
            ImageView imgProductPic = ViewBindings.findChildViewById(rootView, id);
            if (imgProductPic == null) {
                break missingId;
            }

            // No lookup here: rl is the root view itself, so a root that is not a RelativeLayout
            // fails with ClassCastException rather than the missing-view exception.
            RelativeLayout rl = (RelativeLayout) rootView;

            id = R.id.tv_ProductName;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            return new ItemProductselectionBinding((RelativeLayout) rootView, gapline, imgProductPic,
                rl, tvProductName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
