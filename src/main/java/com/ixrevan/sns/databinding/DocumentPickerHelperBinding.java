/*
 * Binds the document picker helper layout, whose root is a FrameLayout, to typed view fields.
 * inflate builds the tree from R.layout.sns_layout_document_picker_helper and hands the root to
 * bind. bind fetches seven required descendants in a fixed order and throws NullPointerException
 * naming the first one missing. The root is exposed twice, as root and rootContainer, and bind
 * fills both with the same FrameLayout.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBodyTextView;
import com.ixrevan.sns.core.widget.SNSBottomSheetHandleView;
import com.ixrevan.sns.core.widget.SNSH2TextView;

public final class DocumentPickerHelperBinding implements ViewBinding {
    public final FrameLayout root;

    /**
     * bind passes the same FrameLayout as root, so both fields name one view; code may use either.
     */
    public final FrameLayout rootContainer;

    public final LinearLayout briefDetails;

    public final SNSBottomSheetHandleView divider;

    public final SNSBodyTextView helperBrief;

    public final SNSBodyTextView helperDetails;

    public final FrameLayout helperDetailsFrame;

    public final SNSH2TextView helperTitle;

    public final NestedScrollView introContent;

    public DocumentPickerHelperBinding(final FrameLayout root,
            final FrameLayout rootContainer, final LinearLayout briefDetails,
            final SNSBottomSheetHandleView divider,
            final SNSBodyTextView helperBrief, final SNSBodyTextView helperDetails,
            final FrameLayout helperDetailsFrame, final SNSH2TextView helperTitle,
            final NestedScrollView introContent) {
        this.root = root;
        this.rootContainer = rootContainer;
        this.briefDetails = briefDetails;
        this.divider = divider;
        this.helperBrief = helperBrief;
        this.helperDetails = helperDetails;
        this.helperDetailsFrame = helperDetailsFrame;
        this.helperTitle = helperTitle;
        this.introContent = introContent;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so nothing is attached and the root carries no parent-derived
     * layout params.
     */
    public static DocumentPickerHelperBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DocumentPickerHelperBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is never attached by the inflater itself; attachment, if requested, happens
        // in the next step, and a true flag with a null parent throws NullPointerException in
        // addView.
        final View root = inflater.inflate(R.layout.sns_layout_document_picker_helper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DocumentPickerHelperBinding bind(View rootView) {
        // The cast runs before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException even if every child exists, and no missing-id message is built.
        final FrameLayout root = (FrameLayout) rootView;
        // viewId always holds the id of the latest lookup, so the message after the nested checks
        // names exactly the view that came back null.
        int viewId = R.id.sns_brief_details;

        final LinearLayout briefDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (briefDetails != null) {
            viewId = R.id.sns_divider;
            final SNSBottomSheetHandleView divider = (SNSBottomSheetHandleView) ViewBindings.findChildViewById(rootView, viewId);
            if (divider != null) {
                viewId = R.id.sns_helper_brief;
                final SNSBodyTextView helperBrief = (SNSBodyTextView) ViewBindings.findChildViewById(rootView, viewId);
                if (helperBrief != null) {
                    viewId = R.id.sns_helper_details;
                    final SNSBodyTextView helperDetails = (SNSBodyTextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (helperDetails != null) {
                        viewId = R.id.sns_helper_details_frame;
                        final FrameLayout helperDetailsFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
                        if (helperDetailsFrame != null) {
                            viewId = R.id.sns_helper_title;
                            final SNSH2TextView helperTitle = (SNSH2TextView) ViewBindings.findChildViewById(rootView, viewId);
                            if (helperTitle != null) {
                                viewId = R.id.sns_intro_content;
                                final NestedScrollView introContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, viewId);
                                if (introContent != null) {
                                    // root appears twice to fill both root and rootContainer with
                                    // the same instance.
                                    return new DocumentPickerHelperBinding(root, root, briefDetails, divider, helperBrief, helperDetails, helperDetailsFrame, helperTitle, introContent);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if sns_helper_details_frame is missing, the first four lookups succeed and
        // viewId is R.id.sns_helper_details_frame. The exception carries that resource name, and
        // sns_helper_title and sns_intro_content are not checked.
        final String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
