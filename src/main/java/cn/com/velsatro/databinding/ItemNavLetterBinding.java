/*
 * Binds the item_nav_letter layout: a LinearLayout root that is exposed twice, as getRoot and as
 * llNavLetterRoot, plus one TextView found under it by ID. The inflate overloads build the tree
 * and pass its root to bind. bind throws NullPointerException naming the TextView's ID if that
 * view is missing, so no instance is built without it.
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

import cn.com.velsatro.R;

public final class ItemNavLetterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, because bind assigns it from the root cast rather
     * than from a lookup.
     */
    @NonNull
    public final LinearLayout llNavLetterRoot;

    @NonNull
    public final TextView tvNavLetterRoot;

    private ItemNavLetterBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llNavLetterRoot, @NonNull TextView tvNavLetterRoot) {
        this.rootView = rootView;
        this.llNavLetterRoot = llNavLetterRoot;
        this.tvNavLetterRoot = tvNavLetterRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNavLetterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNavLetterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_nav_letter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNavLetterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup is needed for the root, so id is still unassigned here; only the TextView
            // search below can break out.
            LinearLayout llNavLetterRoot = (LinearLayout) rootView;

            id = R.id.tvNavLetterRoot;
            TextView tvNavLetterRoot = ViewBindings.findChildViewById(rootView, id);
            if (tvNavLetterRoot == null) {
                break missingId;
            }

            return new ItemNavLetterBinding((LinearLayout) rootView, llNavLetterRoot,
                    tvNavLetterRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
