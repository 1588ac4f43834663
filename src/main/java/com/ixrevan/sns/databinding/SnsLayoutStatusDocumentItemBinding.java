package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSStepView;

/**
 * Interface representation of a binding between code and layout
 */
public final class SnsLayoutStatusDocumentItemBinding implements ViewBinding {
    /**
     * This layout holds just the step view as its root, so no child lookups are needed.
     */
    @NonNull
    public final SNSStepView rootView;

    public SnsLayoutStatusDocumentItemBinding(@NonNull SNSStepView rootView) {
        this.rootView = rootView;
    }

    /**
     * Get root layout
     * @return Root layout that wraps all content
     */
    @Override
    @NonNull
    public SNSStepView getRoot() {
        return rootView;
    }

    /**
     * Create instance of SnsLayoutStatusDocumentItemBinding without parent
     * @see SnsLayoutStatusDocumentItemBinding#inflate(LayoutInflater, ViewGroup, boolean)
     * @param inflater LayoutInflater that will be used for inflate
     * @return New SnsLayoutStatusDocumentItemBinding instance
     */
    @NonNull
    public static SnsLayoutStatusDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Create instance of SnsLayoutStatusDocumentItemBinding
     * @param inflater LayoutInflater that will be used for inflate
     * @param parent When not {@code null} parameter will be treated as parent
     *   layout for inflated layout
     * @param attachToParent Should be inflated layout attached to parent layout
     *   or not
     * @return New SnsLayoutStatusDocumentItemBinding instance
     */
    @NonNull
    public static SnsLayoutStatusDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The item is inflated detached and added only on request, so it can get the parent's
        // layout params without always being attached.
        View root = inflater.inflate(R.layout.sns_layout_status_document_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind to existing layout
     * @param rootView Layout that will be mapped like:
     *   <ul>
     *     <li>
     *       View will be parsed and get needed type:
     *       <ul>
     *         <li>
     *           Cast view to {@link com.ixrevan.sns.core.widget.SNSStepView SNSStepView} via {@code (SNSStepView) view}
     *         </li>
     *       </ul>
     *     </li>
     *   </ul>
     * If root view wrong for some reason exception will be thrown
     * @return New binding instance
     * @throws NullPointerException if {@code rootView} is {@code null}
     * @throws ClassCastException when {@code view} cannot be casted to required type
     */
    @NonNull
    public static SnsLayoutStatusDocumentItemBinding bind(@NonNull View rootView) {
        // With no child lookup, nothing else would turn a null into a named error, so this gives
        // the exception the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with a ClassCastException; this is the only check on
        // the layout's shape.
        return new SnsLayoutStatusDocumentItemBinding((SNSStepView) rootView);
    }
}
