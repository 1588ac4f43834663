/*
 * Binds the liveness variant of the intro item: a ConstraintLayout root with a start icon, a title
 * and a subtitle. It looks up the same three ids as IntroItemBinding, but the title must be an
 * SNSH2TextView. inflate creates the view detached, adds it to a parent only on request, and hands
 * it to bind, which throws on the first id it cannot find.
 */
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
import com.ixrevan.sns.core.widget.SNSH2TextView;
import com.ixrevan.sns.core.widget.SNSImageView;

public final class IntroLivenessItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SNSImageView startIcon;

    @NonNull
    public final SNSBodyTextView subtitle;

    @NonNull
    public final SNSH2TextView title;

    public IntroLivenessItemBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull SNSImageView startIcon, @NonNull SNSBodyTextView subtitle,
                                     @NonNull SNSH2TextView title) {
        this.rootView = rootView;
        this.startIcon = startIcon;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IntroLivenessItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so no LayoutParams are generated for the root, and it is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntroLivenessItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sns_layout_intro_liveness_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntroLivenessItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id on the id that failed; lookups after it
        // are skipped.
        missingId: {
            id = R.id.sns_item_start_icon;
            SNSImageView startIcon = ViewBindings.findChildViewById(rootView, id);
            if (startIcon == null) {
                break missingId;
            }

            id = R.id.sns_item_subtitle;
            SNSBodyTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.sns_item_title;
            // If the view with id sns_item_title exists but is not an SNSH2TextView, this
            // assignment throws a ClassCastException instead of taking the missing-id path.
            SNSH2TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast is reached only after all three children are found.
            return new IntroLivenessItemBinding((ConstraintLayout) rootView, startIcon, subtitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
