/*
 * Binds the country selector row layout to typed view fields. The inflate overloads build the tree
 * from R.layout.sns_layout_country_selector_view and pass its root to bind. bind looks up five
 * required descendants by id and builds the binding only when every one is found. Otherwise it
 * throws NullPointerException naming the first missing id, so callers never get a partial binding.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBodyTextView;
import com.ixrevan.sns.core.widget.SNSFlagView;
import com.ixrevan.sns.core.widget.SNSImageView;
import com.ixrevan.sns.core.widget.SNSSubtitle1TextView;
import com.ixrevan.sns.core.widget.SNSSubtitle1WeakTextView;

public final class CountrySelectorViewBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns this same object.
     */
    public final ConstraintLayout root;

    public final SNSImageView itemEndIcon;

    public final SNSFlagView itemStartIcon;

    public final SNSBodyTextView itemSubtitle;

    public final SNSSubtitle1TextView itemTitle;

    public final SNSSubtitle1WeakTextView itemTitlePlaceholder;

    public CountrySelectorViewBinding(final ConstraintLayout root,
            final SNSImageView itemEndIcon, final SNSFlagView itemStartIcon,
            final SNSBodyTextView itemSubtitle,
            final SNSSubtitle1TextView itemTitle,
            final SNSSubtitle1WeakTextView itemTitlePlaceholder) {
        this.root = root;
        this.itemEndIcon = itemEndIcon;
        this.itemStartIcon = itemStartIcon;
        this.itemSubtitle = itemSubtitle;
        this.itemTitle = itemTitle;
        this.itemTitlePlaceholder = itemTitlePlaceholder;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passing no parent means the root gets no layout params from a container and is not attached;
     * the caller must add getRoot() to a hierarchy itself.
     */
    public static CountrySelectorViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CountrySelectorViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here and attachment is done by hand below, but a non-null parent
        // still supplies layout params. When attachToParent is true, parent must be non-null or
        // addView throws NullPointerException.
        final View root = inflater.inflate(R.layout.sns_layout_country_selector_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CountrySelectorViewBinding bind(View rootView) {
        // viewId is reassigned before each lookup, so when one returns null it still holds the
        // failing id for the message below. findChildViewById searches only descendants of
        // rootView, never rootView itself.
        int viewId = R.id.sns_item_end_icon;

        final SNSImageView itemEndIcon = (SNSImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (itemEndIcon != null) {
            viewId = R.id.sns_item_start_icon;
            final SNSFlagView itemStartIcon = (SNSFlagView) ViewBindings.findChildViewById(rootView, viewId);
            if (itemStartIcon != null) {
                viewId = R.id.sns_item_subtitle;
                final SNSBodyTextView itemSubtitle = (SNSBodyTextView) ViewBindings.findChildViewById(rootView, viewId);
                if (itemSubtitle != null) {
                    viewId = R.id.sns_item_title;
                    final SNSSubtitle1TextView itemTitle = (SNSSubtitle1TextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (itemTitle != null) {
                        viewId = R.id.sns_item_title_placeholder;
                        final SNSSubtitle1WeakTextView itemTitlePlaceholder = (SNSSubtitle1WeakTextView) ViewBindings.findChildViewById(rootView, viewId);
                        if (itemTitlePlaceholder != null) {
                            // The root is cast only after all five children are found, so a wrong
                            // root type throws ClassCastException here rather than the missing-id
                            // error.
                            return new CountrySelectorViewBinding((ConstraintLayout) rootView, itemEndIcon, itemStartIcon, itemSubtitle, itemTitle, itemTitlePlaceholder);
                        }
                    }
                }
            }
        }
        // Example: if sns_item_subtitle is absent, the two earlier lookups succeed and viewId is
        // R.id.sns_item_subtitle, so the message ends with that full resource name; the later ids
        // are never searched.
        final String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
