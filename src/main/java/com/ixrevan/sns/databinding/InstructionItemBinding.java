/*
 * Gives typed access to one instruction row: a ConstraintLayout with start and end icons, a
 * body-text subtitle and a title. The row can be inflated alone or into a parent, and bind can
 * also wrap an existing row view; each path yields the row root and its four children.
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
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;

public final class InstructionItemBinding implements ViewBinding {
    public final @NonNull ConstraintLayout rootView;
    /**
     * Fields are in alphabetical order, and bind resolves them in the same order, so
     * sns_item_end_icon is checked before sns_item_start_icon.
     */
    public final @NonNull SNSImageView snsItemEndIcon;
    public final @NonNull SNSImageView snsItemStartIcon;
    public final @NonNull SNSBodyTextView snsItemSubtitle;
    public final @NonNull SNSSubtitle2TextView snsItemTitle;

    public InstructionItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull SNSImageView snsItemEndIcon, @NonNull SNSImageView snsItemStartIcon,
            @NonNull SNSBodyTextView snsItemSubtitle, @NonNull SNSSubtitle2TextView snsItemTitle) {
        this.rootView = rootView;
        this.snsItemEndIcon = snsItemEndIcon;
        this.snsItemStartIcon = snsItemStartIcon;
        this.snsItemSubtitle = snsItemSubtitle;
        this.snsItemTitle = snsItemTitle;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    public static @NonNull InstructionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a row that is not attached to any parent; the caller must add getRoot to a
        // container to display it.
        return inflate(inflater, null, false);
    }

    public static @NonNull InstructionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater itself never attaches the row; parent, when given, only affects the layout
        // params created for the root.
        View root = inflater.inflate(R.layout.sns_layout_instruction_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Because no inflation happens here, bind can be used on a row view created earlier, and each
     * call performs four fresh lookups.
     */
    public static @NonNull InstructionItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.sns_item_end_icon;
            SNSImageView snsItemEndIcon = ViewBindings.findChildViewById(rootView, id);
            if (snsItemEndIcon == null) {
                break missingId;
            }

            id = R.id.sns_item_start_icon;
            SNSImageView snsItemStartIcon = ViewBindings.findChildViewById(rootView, id);
            if (snsItemStartIcon == null) {
                break missingId;
            }

            id = R.id.sns_item_subtitle;
            SNSBodyTextView snsItemSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (snsItemSubtitle == null) {
                break missingId;
            }

            id = R.id.sns_item_title;
            SNSSubtitle2TextView snsItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (snsItemTitle == null) {
                break missingId;
            }

            // The root cast is not checked until this point, so a non-ConstraintLayout root that
            // has all four ids throws ClassCastException here.
            return new InstructionItemBinding((ConstraintLayout) rootView, snsItemEndIcon, snsItemStartIcon,
                    snsItemSubtitle, snsItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
