/*
 * Binds the sns_eid_info layout to typed view fields. inflate requires a parent, inflates the
 * layout directly into it and then binds against the parent itself. As a result, the binding's
 * root is the caller's container rather than a view created here. bind then looks up five required
 * descendants and throws NullPointerException naming the first id it cannot find.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSH1TextView;
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;

public final class EidInfoBinding implements ViewBinding {
    /**
     * Typed as plain View because it holds whatever view bind received, which after inflate is the
     * caller's parent; no cast is applied.
     */
    public final View rootView;

    public final SNSPrimaryButton continueButton;

    public final Guideline centerGuideline;

    public final ImageView image;

    public final SNSSubtitle2TextView subtitle;

    public final SNSH1TextView title;

    public EidInfoBinding(final View rootView,
            final SNSPrimaryButton continueButton,
            final Guideline centerGuideline, final ImageView image,
            final SNSSubtitle2TextView subtitle, final SNSH1TextView title) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.centerGuideline = centerGuideline;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static EidInfoBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // Checked before inflating, so a null parent fails with message "parent" and no views are
        // created.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This overload attaches the inflated content to parent, so parent already contains the
        // children when bind searches it.
        inflater.inflate(R.layout.sns_eid_info, parent);
        return bind(parent);
    }

    public static EidInfoBinding bind(View rootView) {
        int viewId = R.id.sns_continue;

        final SNSPrimaryButton continueButton = (SNSPrimaryButton) ViewBindings.findChildViewById(rootView, viewId);
        if (continueButton != null) {
            viewId = R.id.sns_guideline_center;
            // No cast is needed: findChildViewById is generic and the target type Guideline is
            // inferred.
            final Guideline centerGuideline = ViewBindings.findChildViewById(rootView, viewId);
            if (centerGuideline != null) {
                viewId = R.id.sns_image;
                final ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                if (image != null) {
                    viewId = R.id.sns_subtitle;
                    final SNSSubtitle2TextView subtitle = (SNSSubtitle2TextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (subtitle != null) {
                        viewId = R.id.sns_title;
                        final SNSH1TextView title = (SNSH1TextView) ViewBindings.findChildViewById(rootView, viewId);
                        if (title != null) {
                            return new EidInfoBinding(rootView, continueButton, centerGuideline, image, subtitle, title);
                        }
                    }
                }
            }
        }
        // viewId still holds the last id tried, e.g. R.id.sns_image when the image lookup returns
        // null, and its resource name goes into the message.
        final String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
