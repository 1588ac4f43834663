package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSCheckGroup;
import com.ixrevan.sns.core.widget.SNSSubtitle1TextView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSTextView;

/**
 * Interface representation of a binding between code and layout
 */
public final class SnsLayoutApplicantDataBoolFieldBinding implements ViewBinding {
    /**
     * Typed as a plain View because this layout is merged into a caller's parent; the parent
     * itself becomes the root.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final SNSCheckGroup boolField;

    @NonNull
    public final SNSTextView error;

    @NonNull
    public final SNSSubtitle2TextView example;

    @NonNull
    public final SNSSubtitle1TextView label;

    public SnsLayoutApplicantDataBoolFieldBinding(@NonNull View rootView,
            @NonNull SNSCheckGroup boolField, @NonNull SNSTextView error,
            @NonNull SNSSubtitle2TextView example, @NonNull SNSSubtitle1TextView label) {
        this.rootView = rootView;
        this.boolField = boolField;
        this.error = error;
        this.example = example;
        this.label = label;
    }

    /**
     * Get root layout
     * @return Root layout that wraps all content
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Create instance of SnsLayoutApplicantDataBoolFieldBinding.
     * The layout is inflated into {@code parent}, which is then bound as the root.
     * @param inflater LayoutInflater that will be used for inflate
     * @param parent Parent layout where views from binding will be added as child
     * @return New SnsLayoutApplicantDataBoolFieldBinding instance
     */
    @NonNull
    public static SnsLayoutApplicantDataBoolFieldBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Explicit null check, because the parent is where the views end up and is the view that
        // gets bound; the annotation alone does not stop a null.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Uses the two-argument inflate, which attaches to the parent, so the layout's children
        // become children of parent.
        inflater.inflate(R.layout.sns_layout_applicant_data_bool_field, parent);
        // Binds the parent rather than the inflated result, so the returned root is the caller's
        // own ViewGroup, and children with these ids that were already in it may be the ones
        // found.
        return bind(parent);
    }

    /**
     * Bind to existing layout
     * @param view Layout that will be mapped like:
     *   <ul>
     *     <li>
     *       View will be parsed and get needed type:
     *       <ul>
     *         <li>
     *           Cast view to {@link android.view.View View} via {@code (View) view}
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
    public static SnsLayoutApplicantDataBoolFieldBinding bind(@NonNull View view) {
        int id;
        // id tracks the current lookup, so a break reports the first missing view in the order
        // sns_data_bool, sns_error, sns_example, sns_label.
        missingId: {
            id = R.id.sns_data_bool;
            SNSCheckGroup boolField = ViewBindings.findChildViewById(view, id);
            if (boolField == null) {
                break missingId;
            }

            id = R.id.sns_error;
            SNSTextView error = ViewBindings.findChildViewById(view, id);
            if (error == null) {
                break missingId;
            }

            id = R.id.sns_example;
            SNSSubtitle2TextView example = ViewBindings.findChildViewById(view, id);
            if (example == null) {
                break missingId;
            }

            id = R.id.sns_label;
            SNSSubtitle1TextView label = ViewBindings.findChildViewById(view, id);
            if (label == null) {
                break missingId;
            }

            // No cast on the root: any View is accepted, so the only way bind fails is a missing
            // child.
            return new SnsLayoutApplicantDataBoolFieldBinding(view, boolField, error, example, label);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
