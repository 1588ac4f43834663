package com.ixrevan.sns.internal.features.presentation.preview.photo

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.base.BaseFragment
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import com.ixrevan.sns.core.widget.SNSToolbarView
import com.ixrevan.sns.internal.core.common.setTextOrHide
import com.ixrevan.sns.internal.features.presentation.preview.PreviewEvents.DocumentPreviewEvent

/** The screen of a photo step: title and prompt, the picked photo, and the button that picks (and so uploads) one. */
internal abstract class PhotoPreviewFragment<VM : SNSPreviewPhotoDocumentViewModel> : BaseFragment<SNSPreviewPhotoDocumentViewModel.State, VM>() {
    override val layoutId: Int get() = R.layout.sns_fragment_preview_photo_document
    protected val preview: View? get() = view?.findViewById(R.id.sns_preview_content)
    protected val continueButton: Button? get() = view?.findViewById(R.id.sns_primary_button)
    /**
     * Registered as a property so it exists before the fragment starts, as the Activity Result API
     * requires.
     */
    private val picker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val bytes = uri?.let { requireContext().contentResolver.openInputStream(it)?.use { s -> s.readBytes() } } ?: return@registerForActivityResult
        // Bytes that do not decode as an image are dropped; the raw bytes go along with the
        // bitmap.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { viewModel.onPhotoPicked(it, bytes) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<SNSToolbarView>(R.id.sns_toolbar)?.setOnCloseButtonClickListener { close() }
        continueButton?.text = viewModel.getString("sns_preview_photo_action_upload")
        continueButton?.setOnClickListener { picker.launch("image/*") }
    }

    override fun handleState(state: SNSPreviewPhotoDocumentViewModel.State, savedInstanceState: Bundle?) {
        val root = view ?: return
        root.findViewById<TextView>(R.id.sns_title)?.setTextOrHide(state.title)
        // A warning, when present, replaces the subtitle.
        root.findViewById<TextView>(R.id.sns_subtitle)?.setTextOrHide(state.warning ?: state.subtitle)
        root.findViewById<ImageView>(R.id.sns_content_icon)?.setImageBitmap(state.photo)
        root.findViewById<View>(R.id.sns_upload_progress)?.visibility = if (state.uploading) View.VISIBLE else View.GONE
        // Disabled while uploading so a second pick cannot start.
        continueButton?.isEnabled = !state.uploading
    }

    override fun handleEvent(event: BaseViewModel.Event) {
        // The upload event ends the step.
        if (event is DocumentPreviewEvent) finish() else super.handleEvent(event)
    }

    open fun close() = finish()
}
