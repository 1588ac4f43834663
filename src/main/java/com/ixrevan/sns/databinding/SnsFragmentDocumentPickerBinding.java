/*
 * Wraps the inflated document picker layout in one object that exposes each named child view as a
 * typed, final field. A binding is made either by inflating the layout through an inflate
 * overload, which always ends in bind, or by calling bind on a view tree that already exists. bind
 * looks up every child id in a fixed order, stops at the first one that is absent and throws with
 * that id's resource name. If all are found, it calls the constructor, which stores the views
 * without checking them. The helper field holds a nested binding built from an included sub-tree
 * rather than a raw view.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSDocBoundsCheckResultView;
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSProgressBarView;
import com.ixrevan.sns.core.widget.SNSProgressView;
import com.ixrevan.sns.core.widget.SNSSegmentedToggleView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSTextView;
import com.ixrevan.sns.core.widget.SNSToolbarViewInverse;
import com.ixrevan.sns.internal.features.presentation.camera.photo.document.SNSFrameViewWithBackground;

/**
 * Interface representation of a binding between code and layout
 */
public final class SnsFragmentDocumentPickerBinding implements ViewBinding {
    /**
     * Root of the layout returned by getRoot; when built through bind, this is the same object as
     * coordinator.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout photoMadeIndicator;

    @NonNull
    public final FrameLayout autoManual;

    @NonNull
    public final SNSSegmentedToggleView autoManualSwitch;

    @NonNull
    public final SNSSubtitle2TextView autocaptureHint;

    @NonNull
    public final ImageView button;

    @NonNull
    public final PreviewView cameraPreview;

    @NonNull
    public final ConstraintLayout cameraPreviewContainer;

    /**
     * Holds the root view again under a second name: bind casts the root itself instead of looking
     * up a child id.
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    /**
     * Typed as plain View, so any view class under this id is accepted.
     */
    @NonNull
    public final View darkOverlay;

    @NonNull
    public final LinearLayout debugInfo;

    @NonNull
    public final LinearLayout debugInfoRight;

    @NonNull
    public final SNSTextView docBoundsConfidence;

    @NonNull
    public final SNSDocBoundsCheckResultView docDetectionResult;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final FrameLayout framePopupHintContainer;

    @NonNull
    public final SNSFrameViewWithBackground frameWithBackground;

    @NonNull
    public final ImageView gallery;

    @NonNull
    public final SNSTextView goodPhotoConfidence;

    /**
     * Nested binding for the sub-tree found under the helper id, so callers reach its views
     * through this object.
     */
    @NonNull
    public final DocumentPickerHelperBinding helper;

    @NonNull
    public final SNSProgressView pickerProgress;

    @NonNull
    public final FrameLayout popupHintContainerBackground;

    /**
     * Filled from the id sns_primary_button and typed as FrameLayout, so the view under that id in
     * this layout must be a FrameLayout.
     */
    @NonNull
    public final FrameLayout primaryButtonContainer;

    @NonNull
    public final SNSProgressBarView primaryButtonProgress;

    @NonNull
    public final SNSPrimaryButton saveFrame;

    @NonNull
    public final SNSToolbarViewInverse toolbar;

    /**
     * Reached through the id text1 with no prefix, unlike most ids in this layout.
     */
    @NonNull
    public final SNSTextView text1;

    @NonNull
    public final SNSTextView text2;

    @NonNull
    public final SNSTextView text3;

    public SnsFragmentDocumentPickerBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FrameLayout photoMadeIndicator, @NonNull FrameLayout autoManual,
            @NonNull SNSSegmentedToggleView autoManualSwitch,
            @NonNull SNSSubtitle2TextView autocaptureHint, @NonNull ImageView button,
            @NonNull PreviewView cameraPreview, @NonNull ConstraintLayout cameraPreviewContainer,
            @NonNull CoordinatorLayout coordinator, @NonNull View darkOverlay,
            @NonNull LinearLayout debugInfo, @NonNull LinearLayout debugInfoRight,
            @NonNull SNSTextView docBoundsConfidence,
            @NonNull SNSDocBoundsCheckResultView docDetectionResult,
            @NonNull FrameLayout frameContainer, @NonNull FrameLayout framePopupHintContainer,
            @NonNull SNSFrameViewWithBackground frameWithBackground, @NonNull ImageView gallery,
            @NonNull SNSTextView goodPhotoConfidence, @NonNull DocumentPickerHelperBinding helper,
            @NonNull SNSProgressView pickerProgress,
            @NonNull FrameLayout popupHintContainerBackground,
            @NonNull FrameLayout primaryButtonContainer,
            @NonNull SNSProgressBarView primaryButtonProgress,
            @NonNull SNSPrimaryButton saveFrame, @NonNull SNSToolbarViewInverse toolbar,
            @NonNull SNSTextView text1, @NonNull SNSTextView text2, @NonNull SNSTextView text3) {
        this.rootView = rootView;
        this.photoMadeIndicator = photoMadeIndicator;
        this.autoManual = autoManual;
        this.autoManualSwitch = autoManualSwitch;
        this.autocaptureHint = autocaptureHint;
        this.button = button;
        this.cameraPreview = cameraPreview;
        this.cameraPreviewContainer = cameraPreviewContainer;
        this.coordinator = coordinator;
        this.darkOverlay = darkOverlay;
        this.debugInfo = debugInfo;
        this.debugInfoRight = debugInfoRight;
        this.docBoundsConfidence = docBoundsConfidence;
        this.docDetectionResult = docDetectionResult;
        this.frameContainer = frameContainer;
        this.framePopupHintContainer = framePopupHintContainer;
        this.frameWithBackground = frameWithBackground;
        this.gallery = gallery;
        this.goodPhotoConfidence = goodPhotoConfidence;
        this.helper = helper;
        this.pickerProgress = pickerProgress;
        this.popupHintContainerBackground = popupHintContainerBackground;
        this.primaryButtonContainer = primaryButtonContainer;
        this.primaryButtonProgress = primaryButtonProgress;
        this.saveFrame = saveFrame;
        this.toolbar = toolbar;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

    /**
     * Get root layout
     * @return Root layout that wraps all content
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the root stored at construction; callers attach or remove this view, not a
        // child.
        return rootView;
    }

    /**
     * Create instance of SnsFragmentDocumentPickerBinding without parent
     * @see SnsFragmentDocumentPickerBinding#inflate(LayoutInflater, ViewGroup, boolean)
     * @param inflater LayoutInflater that will be used for inflate
     * @return New SnsFragmentDocumentPickerBinding instance
     */
    @NonNull
    public static SnsFragmentDocumentPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root gets no layout params from a parent and is not
        // attached; the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    /**
     * Create instance of SnsFragmentDocumentPickerBinding
     * @param inflater LayoutInflater that will be used for inflate
     * @param parent When not {@code null} parameter will be treated as parent
     *   layout for inflated layout
     * @param attachToParent Should be inflated layout attached to parent layout
     *   or not
     * @return New SnsFragmentDocumentPickerBinding instance
     */
    @NonNull
    public static SnsFragmentDocumentPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while false keeps the
        // root detached; attaching is done by hand below.
        View root = inflater.inflate(R.layout.sns_fragment_document_picker, parent, false);
        if (attachToParent) {
            // Attaching here happens only when asked, and after inflation, so bind still works on
            // the layout root rather than on parent.
            parent.addView(root);
        }
        // Binds the inflated root, so a layout that lacks any expected id fails here with the
        // NullPointerException from bind.
        return bind(root);
    }

    /**
     * Bind to existing layout
     * @param view Layout that will be mapped like:
     *   <ul>
     *     <li>
     *       View will be parsed and get needed type:
     *       <ul>
     *         <li>
     *           Cast view to {@link androidx.coordinatorlayout.widget.CoordinatorLayout CoordinatorLayout} via {@code (CoordinatorLayout) view}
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
    public static SnsFragmentDocumentPickerBinding bind(@NonNull View view) {
        // Declared outside the labeled block so the last id tried is still in scope after a break,
        // where it names the missing view.
        int id;
        // Any absent view breaks out of this block to the throw below; only a complete set of
        // views reaches the return inside it.
        missingId: {
            // The lookups run in the constructor's parameter order, so when several ids are absent
            // the error names the first one in this order.
            id = R.id.photo_made_indicator;
            // The generic return is cast to the declared type on assignment, so a view of another
            // class under this id throws ClassCastException rather than breaking to the missing-id
            // path.
            FrameLayout photoMadeIndicator = ViewBindings.findChildViewById(view, id);
            if (photoMadeIndicator == null) {
                break missingId;
            }

            id = R.id.sns_auto_manual;
            FrameLayout autoManual = ViewBindings.findChildViewById(view, id);
            if (autoManual == null) {
                break missingId;
            }

            id = R.id.sns_auto_manual_switch;
            SNSSegmentedToggleView autoManualSwitch = ViewBindings.findChildViewById(view, id);
            if (autoManualSwitch == null) {
                break missingId;
            }

            id = R.id.sns_autocapture_hint;
            SNSSubtitle2TextView autocaptureHint = ViewBindings.findChildViewById(view, id);
            if (autocaptureHint == null) {
                break missingId;
            }

            id = R.id.sns_button;
            ImageView button = ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.sns_camera_preview;
            PreviewView cameraPreview = ViewBindings.findChildViewById(view, id);
            if (cameraPreview == null) {
                break missingId;
            }

            id = R.id.sns_camera_preview_container;
            ConstraintLayout cameraPreviewContainer = ViewBindings.findChildViewById(view, id);
            if (cameraPreviewContainer == null) {
                break missingId;
            }

            // The root is cast here, before the later lookups, so a root that is not a
            // CoordinatorLayout throws ClassCastException even when ids further down are also
            // absent.
            CoordinatorLayout coordinator = (CoordinatorLayout) view;

            id = R.id.sns_dark_overlay;
            View darkOverlay = ViewBindings.findChildViewById(view, id);
            if (darkOverlay == null) {
                break missingId;
            }

            id = R.id.sns_debug_info;
            LinearLayout debugInfo = ViewBindings.findChildViewById(view, id);
            if (debugInfo == null) {
                break missingId;
            }

            id = R.id.sns_debug_info_right;
            LinearLayout debugInfoRight = ViewBindings.findChildViewById(view, id);
            if (debugInfoRight == null) {
                break missingId;
            }

            id = R.id.sns_doc_bounds_confidence;
            SNSTextView docBoundsConfidence = ViewBindings.findChildViewById(view, id);
            if (docBoundsConfidence == null) {
                break missingId;
            }

            id = R.id.sns_doc_detection_result;
            SNSDocBoundsCheckResultView docDetectionResult = ViewBindings.findChildViewById(view, id);
            if (docDetectionResult == null) {
                break missingId;
            }

            id = R.id.sns_frame_container;
            FrameLayout frameContainer = ViewBindings.findChildViewById(view, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.sns_frame_popup_hint_container;
            FrameLayout framePopupHintContainer = ViewBindings.findChildViewById(view, id);
            if (framePopupHintContainer == null) {
                break missingId;
            }

            id = R.id.sns_frame_with_background;
            SNSFrameViewWithBackground frameWithBackground = ViewBindings.findChildViewById(view, id);
            if (frameWithBackground == null) {
                break missingId;
            }

            id = R.id.sns_gallery;
            ImageView gallery = ViewBindings.findChildViewById(view, id);
            if (gallery == null) {
                break missingId;
            }

            id = R.id.sns_good_photo_confidence;
            SNSTextView goodPhotoConfidence = ViewBindings.findChildViewById(view, id);
            if (goodPhotoConfidence == null) {
                break missingId;
            }

            id = R.id.sns_helper;
            // Fetched as a plain View because it is not stored directly; it is only handed to the
            // nested binding.
            View helper = ViewBindings.findChildViewById(view, id);
            if (helper == null) {
                break missingId;
            }
            // Builds the nested binding as soon as the included root is found, so any failure
            // inside it stops this bind before pickerProgress and the ids after it are checked.
            DocumentPickerHelperBinding binding_helper = DocumentPickerHelperBinding.bind(helper);

            id = R.id.sns_picker_progress;
            SNSProgressView pickerProgress = ViewBindings.findChildViewById(view, id);
            if (pickerProgress == null) {
                break missingId;
            }

            id = R.id.sns_popup_hint_container_background;
            FrameLayout popupHintContainerBackground = ViewBindings.findChildViewById(view, id);
            if (popupHintContainerBackground == null) {
                break missingId;
            }

            // Despite the id's name, the view read here is the FrameLayout container stored as
            // primaryButtonContainer.
            id = R.id.sns_primary_button;
            FrameLayout primaryButtonContainer = ViewBindings.findChildViewById(view, id);
            if (primaryButtonContainer == null) {
                break missingId;
            }

            id = R.id.sns_primary_button_progress;
            SNSProgressBarView primaryButtonProgress = ViewBindings.findChildViewById(view, id);
            if (primaryButtonProgress == null) {
                break missingId;
            }

            id = R.id.sns_save_frame;
            SNSPrimaryButton saveFrame = ViewBindings.findChildViewById(view, id);
            if (saveFrame == null) {
                break missingId;
            }

            id = R.id.sns_toolbar;
            SNSToolbarViewInverse toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.text1;
            SNSTextView text1 = ViewBindings.findChildViewById(view, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            SNSTextView text2 = ViewBindings.findChildViewById(view, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            SNSTextView text3 = ViewBindings.findChildViewById(view, id);
            if (text3 == null) {
                break missingId;
            }

            // Casts view a second time; this yields the same object already held in coordinator,
            // so both fields refer to one view.
            return new SnsFragmentDocumentPickerBinding((CoordinatorLayout) view,
                    photoMadeIndicator, autoManual, autoManualSwitch, autocaptureHint, button,
                    cameraPreview, cameraPreviewContainer, coordinator, darkOverlay, debugInfo,
                    debugInfoRight, docBoundsConfidence, docDetectionResult, frameContainer,
                    framePopupHintContainer, frameWithBackground, gallery, goodPhotoConfidence,
                    binding_helper, pickerProgress, popupHintContainerBackground,
                    primaryButtonContainer, primaryButtonProgress, saveFrame, toolbar, text1, text2,
                    text3);
        }
        // Reached only by a break, with id holding the first absent view. For example, if
        // sns_gallery is missing, all earlier lookups succeed, id is left at R.id.sns_gallery, and
        // getResourceName returns a name of the form package:id/sns_gallery.
        String missingId = view.getResources().getResourceName(id);
        // Reports a missing view as NullPointerException, the type named in bind's @throws tag,
        // with the resource name added to the message so the absent id can be found without a
        // debugger.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
