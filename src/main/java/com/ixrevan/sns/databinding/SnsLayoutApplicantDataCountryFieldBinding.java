package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSFlaggedInputLayout;
import com.ixrevan.sns.core.widget.SNSSubtitle1TextView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSTextInputEditText;

/**
 * Interface representation of a binding between code and layout
 */
public final class SnsLayoutApplicantDataCountryFieldBinding implements ViewBinding {
    /**
     * The root is whichever parent the layout was merged into, so it is typed as View and never
     * cast.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final SNSTextInputEditText editor;

    @NonNull
    public final SNSFlaggedInputLayout editorLayout;

    @NonNull
    public final SNSSubtitle2TextView example;

    @NonNull
    public final SNSSubtitle1TextView label;

    public SnsLayoutApplicantDataCountryFieldBinding(@NonNull View rootView,
            @NonNull SNSTextInputEditText editor, @NonNull SNSFlaggedInputLayout editorLayout,
            @NonNull SNSSubtitle2TextView example, @NonNull SNSSubtitle1TextView label) {
        this.rootView = rootView;
        this.editor = editor;
        this.editorLayout = editorLayout;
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
     * Create instance of SnsLayoutApplicantDataCountryFieldBinding.
     * The layout is inflated into {@code parent}, which is then bound as the root.
     * @param inflater LayoutInflater that will be used for inflate
     * @param parent Parent layout where views from binding will be added as child
     * @return New SnsLayoutApplicantDataCountryFieldBinding instance
     */
    @NonNull
    public static SnsLayoutApplicantDataCountryFieldBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Guards the merge target up front, since inflating into a null parent would not attach
        // anything and binding it would fail further on.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout's children are attached straight to parent; calling this twice on one parent
        // adds a second set of the same ids.
        inflater.inflate(R.layout.sns_layout_applicant_data_country_field, parent);
        // The parent is the bind root, so lookups search all of its children; with duplicate ids,
        // which match is returned is decided by the view lookup, not by this class.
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
    public static SnsLayoutApplicantDataCountryFieldBinding bind(@NonNull View view) {
        int id;
        // Every lookup sets id first, so after a break the exception names the first missing view,
        // checked in the order sns_editor, sns_editor_layout, sns_example, sns_label.
        missingId: {
            id = R.id.sns_editor;
            SNSTextInputEditText editor = ViewBindings.findChildViewById(view, id);
            if (editor == null) {
                break missingId;
            }

            id = R.id.sns_editor_layout;
            SNSFlaggedInputLayout editorLayout = ViewBindings.findChildViewById(view, id);
            if (editorLayout == null) {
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

            // No cast on the root: the only failure bind can report is a missing child.
            return new SnsLayoutApplicantDataCountryFieldBinding(view, editor, editorLayout,
                    example, label);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
