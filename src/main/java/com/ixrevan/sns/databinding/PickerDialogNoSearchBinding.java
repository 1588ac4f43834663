/*
 * Binds the sns_picker_dialog_no_search layout, an SNSBottomSheetView root with a RecyclerView
 * list and a toolbar, to typed fields. inflate builds the tree and passes it to bind. bind
 * requires both children and throws NullPointerException naming the first one missing.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBottomSheetView;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class PickerDialogNoSearchBinding implements ViewBinding {
    public final SNSBottomSheetView rootView;

    public final RecyclerView list;

    public final SNSToolbarView toolbar;

    public PickerDialogNoSearchBinding(final SNSBottomSheetView rootView,
            final RecyclerView list, final SNSToolbarView toolbar) {
        this.rootView = rootView;
        this.list = list;
        this.toolbar = toolbar;
    }

    @Override
    public SNSBottomSheetView getRoot() {
        return rootView;
    }

    public static PickerDialogNoSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PickerDialogNoSearchBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params; attachToParent true with a null parent
        // throws NullPointerException in addView.
        final View root = inflater.inflate(R.layout.sns_picker_dialog_no_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PickerDialogNoSearchBinding bind(View rootView) {
        // The list is searched before the toolbar, and viewId keeps the current id for the error
        // message.
        int viewId = R.id.sns_list;

        final RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
        if (list != null) {
            viewId = R.id.sns_toolbar;
            final SNSToolbarView toolbar = (SNSToolbarView) ViewBindings.findChildViewById(rootView, viewId);
            if (toolbar != null) {
                return new PickerDialogNoSearchBinding((SNSBottomSheetView) rootView, list, toolbar);
            }
        }
        // Example: if sns_list is missing, the toolbar is never searched and the message names
        // sns_list.
        final String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
