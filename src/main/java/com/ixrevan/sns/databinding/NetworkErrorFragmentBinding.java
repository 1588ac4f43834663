/*
 * Binds the sns_fragment_network_error layout to typed view fields. The layout's
 * SNSBackgroundConstraintLayout root holds an error icon, title and subtitle, three guidelines, a
 * primary button and a toolbar. inflate builds the tree and passes it to bind. bind checks the
 * eight required descendants in a fixed order and casts the root only when it creates the binding.
 * Any missing child ends the chain with NullPointerException naming the id.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBackgroundConstraintLayout;
import com.ixrevan.sns.core.widget.SNSH2TextView;
import com.ixrevan.sns.core.widget.SNSImageView;
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class NetworkErrorFragmentBinding implements ViewBinding {
    /**
     * Set from the view given to bind, cast to SNSBackgroundConstraintLayout only after every
     * child is found.
     */
    public final SNSBackgroundConstraintLayout rootView;

    public final SNSImageView errorIcon;

    public final SNSSubtitle2TextView errorSubtitle;

    public final SNSH2TextView errorTitle;

    /**
     * The three guidelines are looked up like the other views, so each must exist in the layout
     * even though they draw nothing.
     */
    public final Guideline centerGuideline;

    public final Guideline endGuideline;

    public final Guideline startGuideline;

    public final SNSPrimaryButton primaryButton;

    public final SNSToolbarView toolbar;

    public NetworkErrorFragmentBinding(final SNSBackgroundConstraintLayout rootView,
            final SNSImageView errorIcon,
            final SNSSubtitle2TextView errorSubtitle,
            final SNSH2TextView errorTitle, final Guideline centerGuideline,
            final Guideline endGuideline, final Guideline startGuideline,
            final SNSPrimaryButton primaryButton,
            final SNSToolbarView toolbar) {
        this.rootView = rootView;
        this.errorIcon = errorIcon;
        this.errorSubtitle = errorSubtitle;
        this.errorTitle = errorTitle;
        this.centerGuideline = centerGuideline;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.primaryButton = primaryButton;
        this.toolbar = toolbar;
    }

    @Override
    public SNSBackgroundConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is used, so the root is neither attached nor given layout params from a container.
     */
    public static NetworkErrorFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NetworkErrorFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the next step does it by hand, and a true flag with a null
        // parent throws NullPointerException in addView.
        final View root = inflater.inflate(R.layout.sns_fragment_network_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NetworkErrorFragmentBinding bind(View rootView) {
        // viewId tracks the id being searched so the failure message can name it; lookups cover
        // only descendants of rootView.
        int viewId = R.id.sns_error_icon;

        final SNSImageView errorIcon = (SNSImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (errorIcon != null) {
            viewId = R.id.sns_error_subtitle;
            final SNSSubtitle2TextView errorSubtitle = (SNSSubtitle2TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (errorSubtitle != null) {
                viewId = R.id.sns_error_title;
                final SNSH2TextView errorTitle = (SNSH2TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (errorTitle != null) {
                    viewId = R.id.sns_guideline_center;
                    // The Guideline type is inferred from the generic findChildViewById, so no
                    // cast is written.
                    final Guideline centerGuideline = ViewBindings.findChildViewById(rootView, viewId);
                    if (centerGuideline != null) {
                        viewId = R.id.sns_guideline_end;
                        final Guideline endGuideline = ViewBindings.findChildViewById(rootView, viewId);
                        if (endGuideline != null) {
                            viewId = R.id.sns_guideline_start;
                            final Guideline startGuideline = ViewBindings.findChildViewById(rootView, viewId);
                            if (startGuideline != null) {
                                viewId = R.id.sns_primary_button;
                                final SNSPrimaryButton primaryButton = (SNSPrimaryButton) ViewBindings.findChildViewById(rootView, viewId);
                                if (primaryButton != null) {
                                    viewId = R.id.sns_toolbar;
                                    final SNSToolbarView toolbar = (SNSToolbarView) ViewBindings.findChildViewById(rootView, viewId);
                                    if (toolbar != null) {
                                        // The root cast comes last, so a wrong root type passes
                                        // all eight lookups and then throws ClassCastException
                                        // here.
                                        return new NetworkErrorFragmentBinding((SNSBackgroundConstraintLayout) rootView, errorIcon, errorSubtitle, errorTitle, centerGuideline, endGuideline, startGuideline, primaryButton, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if sns_toolbar is absent, the seven earlier lookups succeed and viewId is
        // R.id.sns_toolbar, whose full resource name ends the message.
        final String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
