/*
 * Binds the three views of the intro item layout: a start icon, a title and a subtitle under a
 * ConstraintLayout root. inflate creates the view detached, adds it to a parent only on request,
 * and passes it to bind. bind finds each child by id and throws, naming the first one that is
 * missing.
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
import com.ixrevan.sns.core.widget.SNSImageView;
import com.ixrevan.sns.core.widget.SNSSubtitle1TextView;

public final class IntroItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SNSImageView startIcon;

    @NonNull
    public final SNSBodyTextView subtitle;

    /**
     * A SNSSubtitle1TextView here, whereas the liveness item binds the same id as an
     * SNSH2TextView.
     */
    @NonNull
    public final SNSSubtitle1TextView title;

    public IntroItemBinding(@NonNull ConstraintLayout rootView, @NonNull SNSImageView startIcon,
                             @NonNull SNSBodyTextView subtitle, @NonNull SNSSubtitle1TextView title) {
        this.rootView = rootView;
        this.startIcon = startIcon;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IntroItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no LayoutParams from one and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntroItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.sns_layout_intro_item, parent, false);
        // A null parent combined with attachToParent true throws a NullPointerException at this
        // call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntroItemBinding bind(@NonNull View rootView) {
        int id;
        // Checked in the order icon, subtitle, title. If the icon is found but sns_item_subtitle
        // is not, id holds R.id.sns_item_subtitle at the break, and the title is never looked up.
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
            SNSSubtitle1TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast comes after the lookups, so a root that is not a ConstraintLayout throws a
            // ClassCastException instead of the missing-view message.
            return new IntroItemBinding((ConstraintLayout) rootView, startIcon, subtitle, title);
        }
        // The message reports the name of the first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
