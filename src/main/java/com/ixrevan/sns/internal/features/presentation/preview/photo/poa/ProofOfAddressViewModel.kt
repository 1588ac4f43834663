/*
 * Shows an address form before the first document preview and lets the preview continue only after
 * the address has been submitted. The first `DocumentPreviewEvent` that reaches `fireEvent` is
 * held back. `prepareAddressForm` then fetches the fields, stores them in `addressDataCache` and
 * renders them into `formStateFlow`, after which a `ShowDataFormEvent` is emitted. User edits flow
 * through `onFieldChanged` into the cache. `sendAddressData` validates the cache and either
 * re-renders the form with errors or submits it and fires the preview. Both the cache and the
 * `checkDataForm` flag live in the `SavedStateHandle`, so they survive state restoration.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.poa

import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import com.ixrevan.sns.internal.core.common.ResourceProvider
import com.ixrevan.sns.internal.core.presentation.form.FormHandler
import com.ixrevan.sns.internal.core.presentation.form.FormValueProvider
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.form.FormHandler.FormState
import com.ixrevan.sns.internal.core.presentation.form.FormHandler.FormContent
import com.ixrevan.sns.internal.core.presentation.screen.base.SavedStateDelegate
import com.ixrevan.sns.internal.features.data.model.common.AddressField
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.FormField
import com.ixrevan.sns.internal.features.data.model.common.FormItemMapper
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.data.repository.extensions.TextFormatter
import com.ixrevan.sns.internal.features.domain.ApplicantDataValidator
import com.ixrevan.sns.internal.features.domain.PreviewUseCase
import com.ixrevan.sns.internal.features.domain.geo.GeoAddressSubmitter
import com.ixrevan.sns.internal.features.domain.geo.GeoUseCase
import com.ixrevan.sns.internal.features.presentation.preview.PreviewEvents.DocumentPreviewEvent
import com.ixrevan.sns.internal.features.presentation.preview.photo.SNSPreviewPhotoDocumentViewModel
import com.ixrevan.sns.internal.features.presentation.utils.FieldValidator
import com.ixrevan.sns.internal.log.AppLogs
import com.ixrevan.sns.internal.ml.badphotos.models.BadPhotosResult
import com.ixrevan.sns.internal.ml.core.MLModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ProofOfAddressViewModel(
    document: Document,
    handle: SavedStateHandle,
    previewUseCase: PreviewUseCase,
    commonRepository: CommonRepository,
    dynamicRepository: DynamicRepository,
    textFormatter: TextFormatter,
    resourceProvider: ResourceProvider,
    bitmapClassifier: MLModel<Bitmap, BadPhotosResult>,
    applicantDataValidator: ApplicantDataValidator,
    geoUseCase: GeoUseCase,
    addressSubmitUseCase: GeoAddressSubmitter
) : SNSPreviewPhotoDocumentViewModel(
    document,
    handle,
    commonRepository,
    dynamicRepository,
    textFormatter,
    previewUseCase,
    resourceProvider,
    bitmapClassifier,
    applicantDataValidator
), FormHandler {

    /**
     * Holds the running submit coroutine so that `sendAddressData` can cancel a previous run
     * before starting a new one.
     */
    private var formJob: Job? = null
    private val geoUseCase = geoUseCase
    private val addressSubmitUseCase = addressSubmitUseCase

    /**
     * Source of truth for the form values; assigning a new list goes through the delegate's
     * setter, which stores it under `ADDRESS_DATA_CACHE_KEY`.
     */
    var addressDataCache: List<FormField> by SavedStateDelegate<List<FormField>>(handle, ADDRESS_DATA_CACHE_KEY, emptyList())
    /**
     * Starts as true and is cleared the first time a preview event is intercepted; because it is
     * kept in saved state, the form is not shown again after restoration.
     */
    var checkDataForm: Boolean by SavedStateDelegate<Boolean>(handle, CHECK_DATA_FORM_KEY, true)

    override fun getDocumentType(): String = document.type.value

    /**
     * Ignores `docType` and returns the value of the first cached field whose name matches
     * `formKey`, or null if there is none.
     */
    override val formValueProvider: FormValueProvider = object : FormValueProvider {
        override fun findValue(docType: String, formKey: String): String? {
            return addressDataCache.find { it.tag.fieldName?.value == formKey }?.value
        }
    }

    private val formStateFlow: MutableStateFlow<FormState> = MutableStateFlow(FormState.empty())
    override val formState: StateFlow<FormState>
        get() = formStateFlow

    init {
        AppLogs.i("SNSProofOfAddress", "Proof of Address document is created")
    }

    /**
     * Calls the base `fireEvent` directly, so this preview event skips the interception in the
     * override below.
     */
    fun fireDocumentPreviewEvent() {
        super.fireEvent(DocumentPreviewEvent(document))
    }

    fun sendAddressData() {
        AppLogs.forTag("SNSProofOfAddress").d(TAG, "sendAddressData: $addressDataCache")

        formJob?.cancel()
        formJob = viewModelScope.launch(Dispatchers.IO) {
            // Works on a snapshot so that edits made while this job runs do not change the list
            // that is validated and submitted.
            val addressData = addressDataCache
            // `useMask = true` makes `FieldValidator` run, so each field carries its error, if
            // any.
            val formFields = buildFormFields(addressData, useMask = true)
            if (formFields.any { it.error != null }) {
                val invalidForm = formFields.mapNotNull { field -> field.error?.let { field.tag.fieldName to it } }
                AppLogs.forTag("SNSProofOfAddress").d(TAG, "Address data form contains errors: ${invalidForm.joinToString()}.")

                // Re-emits the form with the errors attached; no event is fired, so the user stays
                // on the form.
                fillFormItems(formFields)
            } else {
                // The preview event is fired only after `submitAddress` returns.
                addressSubmitUseCase.submitAddress(addressData)
                fireDocumentPreviewEvent()
            }
        }
    }

    // The address form is shown once, before the first preview event is let through.
    override fun fireEvent(event: BaseViewModel.Event) {
        // The flag is cleared before preparation starts, so every later preview event passes
        // straight through, even if the form turns out to be empty.
        if (event is DocumentPreviewEvent && checkDataForm) {
            checkDataForm = false
            handleShowDataForm(event)
        } else {
            super.fireEvent(event)
        }
    }

    suspend fun prepareAddressForm(): Boolean {
        // A failed fetch and a null result both become an empty list, and this method returns
        // false.
        val addressFormData = geoUseCase.fetch(getDocumentType()).getOrNull().orEmpty()
        AppLogs.forTag("SNSProofOfAddress").d(TAG, "addressItems: $addressFormData")
        if (addressFormData.isEmpty()) {
            return false
        }
        addressDataCache = addressFormData
        // `useMask = false` leaves errors null, so the first display shows no validation messages.
        fillFormItems(buildFormFields(addressFormData, useMask = false))
        return true
    }

    override suspend fun onPrepare() {
        super.onPrepare()
        preparePreview()
    }

    override fun onFieldChanged(item: FormItem, value: String?) {
        val list = addressDataCache.toMutableList()
        // A field is matched by comparing the item's tag key with the field name; an item with no
        // matching field is ignored.
        val field = list.find { it.tag.fieldName?.value == item.getTag().key() } ?: return
        list -= field
        // The edited field is removed and re-appended, so it moves to the end of the list; a null
        // value is stored as an empty string.
        list += field.copy(value = value.orEmpty())
        addressDataCache = list
    }

    /**
     * Label and placeholder keys insert `fieldName`'s string form into fixed templates, so a null
     * `fieldName` produces keys containing "null". An error is computed only when `useMask` is
     * true.
     */
    suspend fun buildFormFields(fields: List<FormField>, useMask: Boolean): List<AddressField> {
        val strings = getStrings()
        return fields.map {
            val fieldName = it.tag.fieldName
            AddressField(
                it.tag,
                it.value,
                getString(String.format("sns_data_field_%s", fieldName)),
                getString(String.format("sns_data_field_%s_placeholder", fieldName)),
                if (useMask) FieldValidator.validate(it.tag, it.value, strings) else null
            )
        }
    }

    suspend fun fillFormItems(items: List<AddressField>) {
        // Replaces the whole form with a single `FormContent`. `MutableStateFlow.update` can run
        // this lambda more than once if another update wins the race.
        formStateFlow.update { state ->
            val title = getString(TITLE_KEY)
            val subtitle = getString(SUBTITLE_KEY)
            // Fields for which the mapper returns null are dropped from the form.
            val formItems = items.mapNotNull {
                FormItemMapper.map(
                    it,
                    getDocumentTypeKey(),
                    getFormValues(),
                    getConfig()?.fieldOptions().orEmpty()
                )
            }
            state.copy(0, listOf(FormContent(0, title, subtitle, formItems)))
        }
    }

    fun handleShowDataForm(event: DocumentPreviewEvent) {
        // If the address form is empty, the held-back event is passed on through the base
        // `fireEvent`, so it is not intercepted a second time.
        viewModelScope.launch {
            if (prepareAddressForm()) {
                super.fireEvent(ShowDataFormEvent(getString(SUBMIT_ACTION_KEY)))
            } else {
                super.fireEvent(event)
            }
        }
    }

    /**
     * Carries the label for the positive button, taken from `SUBMIT_ACTION_KEY`.
     */
    data class ShowDataFormEvent(val btnPositive: CharSequence?) : BaseViewModel.Event

    /**
     * Keys for saved state and for string resources.
     */
    companion object {
        const val TAG = "SNSProofOfAddressViewModel"
        const val ADDRESS_DATA_CACHE_KEY = "addressDataCache"
        const val CHECK_DATA_FORM_KEY = "checkDataForm"
        const val TITLE_KEY = "sns_poa_form_title"
        const val SUBTITLE_KEY = "sns_poa_form_subtitle"
        const val SUBMIT_ACTION_KEY = "sns_data_action_submit"
    }
}
