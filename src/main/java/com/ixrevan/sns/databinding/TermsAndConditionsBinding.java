/*
 * Binds the views of the terms and conditions screen under an SNSBackgroundConstraintLayout root.
 * These are a toolbar, a text view, a WebView, two guidelines and two separate NestedScrollViews.
 * inflate creates the view detached, adds it to a parent when asked, and passes it to bind. bind
 * looks up all seven children in order, throws naming the first missing id, and casts the root
 * only once every lookup has succeeded.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBackgroundConstraintLayout;
import com.ixrevan.sns.core.widget.SNSTextView;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class TermsAndConditionsBinding implements ViewBinding {
    @NonNull
    public final SNSBackgroundConstraintLayout rootView;

    /**
     * Bound to the view with id sns_content.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final SNSTextView text;

    @NonNull
    public final SNSToolbarView toolbar;

    /**
     * Bound to the view with id sns_web_content, a second NestedScrollView that is distinct from
     * scrollView.
     */
    @NonNull
    public final NestedScrollView webContentScroll;

    /**
     * Bound to the view with id sns_webview.
     */
    @NonNull
    public final WebView webView;

    /**
     * Both scroll views and both guidelines share a type, so swapping these arguments still
     * compiles; the argument order must follow the parameter names.
     */
    public TermsAndConditionsBinding(@NonNull SNSBackgroundConstraintLayout rootView,
                                      @NonNull NestedScrollView scrollView, @NonNull Guideline guidelineEnd,
                                      @NonNull Guideline guidelineStart, @NonNull SNSTextView text,
                                      @NonNull SNSToolbarView toolbar, @NonNull NestedScrollView webContentScroll,
                                      @NonNull WebView webView) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.text = text;
        this.toolbar = toolbar;
        this.webContentScroll = webContentScroll;
        this.webView = webView;
    }

    @NonNull
    @Override
    public SNSBackgroundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the root element are not applied as LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sns_fragment_terms_and_conditions, parent, false);
        // A true attachToParent needs a non-null parent, or this call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TermsAndConditionsBinding bind(@NonNull View rootView) {
        int id;
        // Order of checks: sns_content, the two guidelines, sns_text, sns_toolbar,
        // sns_web_content, then sns_webview. If everything up to the toolbar is found but
        // sns_web_content is missing, the exception names sns_web_content, and the WebView is
        // never looked up.
        missingId: {
            id = R.id.sns_content;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sns_guideline_end;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.sns_guideline_start;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.sns_text;
            SNSTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.sns_toolbar;
            SNSToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.sns_web_content;
            NestedScrollView webContentScroll = ViewBindings.findChildViewById(rootView, id);
            if (webContentScroll == null) {
                break missingId;
            }

            id = R.id.sns_webview;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // A root that is not an SNSBackgroundConstraintLayout throws a ClassCastException
            // here, after all lookups succeed.
            return new TermsAndConditionsBinding((SNSBackgroundConstraintLayout) rootView, scrollView,
                    guidelineEnd, guidelineStart, text, toolbar, webContentScroll, webView);
        }
        // Builds the message from the failing id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
