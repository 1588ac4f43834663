/*
 * Wraps the item_myhomepage_dynamic_img layout, whose root is itself the only bound view: bind
 * does no child lookups and stores the same ImageView as both rootView and itemDynamicIMG. The
 * inflate overloads create the view and pass it to bind.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.velsatro.R;

public final class ItemMyhomepageDynamicImgBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView itemDynamicIMG;

    private ItemMyhomepageDynamicImgBinding(@NonNull ImageView rootView,
            @NonNull ImageView itemDynamicIMG) {
        this.rootView = rootView;
        this.itemDynamicIMG = itemDynamicIMG;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyhomepageDynamicImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyhomepageDynamicImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_myhomepage_dynamic_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyhomepageDynamicImgBinding bind(@NonNull View rootView) {
        // With no lookups that could fail, this check is what stops a null view from producing a
        // binding that holds null; it throws at once with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException unless the view is an ImageView.
        ImageView itemDynamicIMG = (ImageView) rootView;

        return new ItemMyhomepageDynamicImgBinding((ImageView) rootView, itemDynamicIMG);
    }
}
