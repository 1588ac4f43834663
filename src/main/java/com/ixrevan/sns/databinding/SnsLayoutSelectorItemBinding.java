package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBodyTextView;
import com.ixrevan.sns.core.widget.SNSImageView;
import com.ixrevan.sns.core.widget.SNSSubtitle1TextView;

/**
 * Interface representation of a binding between code and layout
 */
public final class SnsLayoutSelectorItemBinding implements ViewBinding {
    /**
     * Root of the inflated item layout; getRoot returns this same instance, so callers add or
     * remove the whole row through it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SNSImageView endIcon;

    @NonNull
    public final SNSImageView startIcon;

    @NonNull
    public final SNSBodyTextView subtitle;

    @NonNull
    public final SNSSubtitle1TextView title;

    public SnsLayoutSelectorItemBinding(@NonNull ConstraintLayout rootView, @NonNull SNSImageView endIcon,
            @NonNull SNSImageView startIcon, @NonNull SNSBodyTextView subtitle,
            @NonNull SNSSubtitle1TextView title) {
        this.rootView = rootView;
        this.endIcon = endIcon;
        this.startIcon = startIcon;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Get root layout
     * @return Root layout that wraps all content
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Create instance of SnsLayoutSelectorItemBinding without parent
     * @see SnsLayoutSelectorItemBinding#inflate(LayoutInflater, ViewGroup, boolean)
     * @param inflater LayoutInflater that will be used for inflate
     * @return New SnsLayoutSelectorItemBinding instance
     */
    @NonNull
    public static SnsLayoutSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Create instance of SnsLayoutSelectorItemBinding
     * @param inflater LayoutInflater that will be used for inflate
     * @param parent When not {@code null} parameter will be treated as parent
     *   layout for inflated layout
     * @param attachToParent Should be inflated layout attached to parent layout
     *   or not
     * @return New SnsLayoutSelectorItemBinding instance
     */
    @NonNull
    public static SnsLayoutSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, even when a parent is given: the parent only supplies
        // layout params, and attaching is done separately below.
        View root = inflater.inflate(R.layout.sns_layout_selector_item, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true; a null parent with attachToParent set
            // throws here, because the one-argument overload never does that.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind to existing layout
     * @param view Layout that will be mapped like:
     *   <ul>
     *     <li>
     *       View will be parsed and get needed type:
     *       <ul>
     *         <li>
     *           Cast view to {@link androidx.constraintlayout.widget.ConstraintLayout ConstraintLayout} via {@code (ConstraintLayout) view}
     *         </li>
     *       </ul>
     *     </li>
     *   </ul>
     * If root view wrong for some reason exception will be thrown
     * @return New binding instance
     * @throws NullPointerException if some concrete part of layout not exist in input
     * @throws ClassCastException when {@code view} cannot be casted to required type
     */
    @NonNull
    public static SnsLayoutSelectorItemBinding bind(@NonNull View view) {
        int id;
        // Each lookup records its id before checking, so when the block is left early, id names
        // exactly the first child that was not found.
        missingId: {
            id = R.id.sns_item_end_icon;
            SNSImageView endIcon = ViewBindings.findChildViewById(view, id);
            if (endIcon == null) {
                break missingId;
            }

            id = R.id.sns_item_start_icon;
            SNSImageView startIcon = ViewBindings.findChildViewById(view, id);
            if (startIcon == null) {
                break missingId;
            }

            id = R.id.sns_item_subtitle;
            SNSBodyTextView subtitle = ViewBindings.findChildViewById(view, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.sns_item_title;
            SNSSubtitle1TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }

            // The root cast happens only after all four children are found, so a missing child is
            // reported as a NullPointerException before any ClassCastException from a root of the
            // wrong type.
            return new SnsLayoutSelectorItemBinding((ConstraintLayout) view, endIcon, startIcon,
                    subtitle, title);
        }
        // The resource name, not the raw integer, goes into the message so the missing view can be
        // identified in a crash log.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
