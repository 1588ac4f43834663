package com.ixrevan.sns.internal.features.presentation.preview.photo

import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import com.ixrevan.sns.core.presentation.form.FormItemListener
import com.ixrevan.sns.internal.core.common.CoreServices
import com.ixrevan.sns.internal.core.common.ResourceProvider
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.ApplicantFormData
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.data.repository.extensions.TextFormatter
import com.ixrevan.sns.internal.features.domain.ApplicantDataValidator
import com.ixrevan.sns.internal.features.domain.PreviewUseCase
import com.ixrevan.sns.internal.features.presentation.preview.PreviewEvents.DocumentPreviewEvent
import com.ixrevan.sns.internal.ml.badphotos.models.BadPhotosResult
import com.ixrevan.sns.internal.ml.core.MLModel
import java.io.ByteArrayInputStream
import kotlinx.coroutines.launch

/** A photo step: the user picks a photo of the document; a usable one is uploaded and the step is done. */
internal abstract class SNSPreviewPhotoDocumentViewModel(
    protected val document: Document,
    protected val handle: SavedStateHandle,
    private val commonRepository: CommonRepository,
    private val dynamicRepository: DynamicRepository,
    private val textFormatter: TextFormatter,
    private val previewUseCase: PreviewUseCase,
    private val resourceProvider: ResourceProvider,
    private val bitmapClassifier: MLModel<Bitmap, BadPhotosResult>,
    private val applicantDataValidator: ApplicantDataValidator,
) : BaseViewModel(), FormItemListener {

    /**
     * The photo is kept in every later state so the picked image stays on screen while a warning
     * or upload error shows. uploading is true only while the upload runs.
     */
    data class State(val title: CharSequence?, val subtitle: CharSequence?, val uploading: Boolean = false, val warning: CharSequence? = null, val photo: Bitmap? = null) :
        BaseViewModel.ViewState

    /**
     * This and formValues stay null until onPrepare finishes. They also stay null when the fetch
     * throws or validation fails, so readers must handle null.
     */
    private var config: ApplicantFormData? = null
    private var formValues: Map<String, String>? = null

    init {
        // viewModelScope dispatches on Main.immediate, so when built on the main thread onPrepare
        // starts before a subclass's own properties are set. An override must not read them before
        // its first suspension.
        viewModelScope.launch { onPrepare() }
    }

    /**
     * Subclasses may override this, but getDocumentTypeKey always gives the document's own type,
     * and the string keys are built from that.
     */
    open fun getDocumentType(): String = document.type.value

    fun getDocumentTypeKey(): String = document.type.value

    /**
     * Tries CoreServices.strings, then resources, then the key itself, so a missing string shows
     * its key and the result is never null.
     */
    fun getString(key: String): String = CoreServices.strings[key] ?: resourceProvider.getString(key) ?: key

    /**
     * Each call returns a new instance.
     */
    fun getStrings() = DynamicRepository.DynamicStrings()

    fun getFormValues() = formValues

    fun getConfig() = config

    open suspend fun onPrepare() {
        // A failed fetch leaves config null instead of ending onPrepare, so validation below still
        // runs.
        config = runCatching { dynamicRepository.fetchFormData() }.getOrNull()
        formValues = applicantDataValidator.validate(false).getOrNull()?.fieldMap
    }

    fun preparePreview() {
        val type = getDocumentTypeKey()
        // Type "X" gives the keys "sns_step_X_title" and "sns_step_X_prompt". The whole state is
        // replaced, which drops any photo, warning or uploading flag.
        mutableViewState.value = State(textFormatter.format(getString("sns_step_${type}_title")), textFormatter.format(getString("sns_step_${type}_prompt")))
    }

    open fun onFieldChanged(item: FormItem, value: String?) {}

    /**
     * Null items are ignored.
     */
    override fun onItemValueChanged(item: FormItem?, value: String?) {
        item?.let { onFieldChanged(it, value) }
    }

    /** Checks the picked photo and uploads it when it is usable. */
    fun onPhotoPicked(photo: Bitmap, content: ByteArray) {
        // Nothing happens until preparePreview has set a State.
        val state = mutableViewState.value as? State ?: return
        // The check runs on the calling thread, before any upload.
        val verdict = bitmapClassifier.predict(photo)
        if (verdict.isBad) {
            // Reason "dark" gives the key "sns_preview_photo_warning_dark". A bad photo is shown
            // with the warning but never uploaded.
            mutableViewState.value = state.copy(photo = photo, warning = getString("sns_preview_photo_warning_${verdict.reason}"))
            return
        }
        // An earlier warning is cleared when a usable photo is picked.
        mutableViewState.value = state.copy(photo = photo, uploading = true, warning = null)
        viewModelScope.launch {
            // The raw bytes are uploaded, not the bitmap. On success uploading stays true and the
            // event ends the step. On failure the state captured before the upload comes back with
            // the error, overwriting later changes.
            previewUseCase.upload(document, ByteArrayInputStream(content))
                .onSuccess { fireEvent(DocumentPreviewEvent(document)) }
                .onFailure { mutableViewState.value = state.copy(photo = photo, uploading = false, warning = commonRepository.map(it).message) }
        }
    }
}
