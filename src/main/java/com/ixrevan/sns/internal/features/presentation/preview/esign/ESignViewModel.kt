package com.ixrevan.sns.internal.features.presentation.preview.esign

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import com.ixrevan.sns.internal.core.analytics.Screen
import com.ixrevan.sns.internal.core.common.CloseResult
import com.ixrevan.sns.internal.core.common.CoreServices
import com.ixrevan.sns.internal.core.presentation.form.FormHandler
import com.ixrevan.sns.internal.core.presentation.form.FormValueProvider
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ApplicantDataFieldInfo
import com.ixrevan.sns.internal.features.data.model.common.remote.response.FieldOption
import com.ixrevan.sns.internal.features.data.model.esign.ESignSubmissionResponse
import com.ixrevan.sns.internal.features.data.model.esign.EsignConfirmRequest
import com.ixrevan.sns.internal.features.data.model.esign.EsignOtpInfo
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.settings.SettingsRepository
import com.ixrevan.sns.internal.features.domain.esign.ESignFileDownloader
import com.ixrevan.sns.internal.features.domain.esign.GetESignSubmissionUseCase
import com.ixrevan.sns.internal.features.domain.esign.RequestOtpUseCase
import com.ixrevan.sns.internal.features.domain.esign.SubmitESignUseCase
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The e-signature step: the documents to sign with their agreements (a document opens on tap); when every agreement
 * is accepted, Continue asks for a code by SMS, and the code confirms the signature.
 */
class ESignViewModel internal constructor(
    private val arguments: Bundle?,
    private val handle: SavedStateHandle,
    private val commonRepository: CommonRepository,
    val applicantRepository: ApplicantRepository,
    private val settingsRepository: SettingsRepository,
    val documentFile: File,
    private val initUseCase: GetESignSubmissionUseCase,
    private val requestOtpUseCase: RequestOtpUseCase,
    internal val fileDownloader: ESignFileDownloader,
    private val submitUseCase: SubmitESignUseCase,
) : BaseViewModel(), FormHandler {

    sealed class ScreenView {
        open fun canShowBottomSheet() = false
    }

    object InitialView : ScreenView()

    object FinishView : ScreenView()

    data class DocumentsView(val sheetState: BottomSheet? = null) : ScreenView() {
        override fun canShowBottomSheet() = true
    }

    data class OtpView(val phone: String?, val otpInfo: EsignOtpInfo?, val errorMessage: String?) : ScreenView()

    data class BottomSheet(val title: String?, val isProgressVisible: Boolean, val warning: String?, val buttonText: String?)

    data class ScreenAnalytics(val screen: Screen, val payload: Map<String, Any>)

    data class OpenImageEvent(val url: String, val docName: String) : Event

    data class ViewState(
        val view: ScreenView = InitialView,
        val isLoading: Boolean = false,
        val buttonEnabled: Boolean = false,
        val button: String? = null,
        val analytics: ScreenAnalytics? = null,
    ) : BaseViewModel.ViewState {
        fun getViewState() = view
        fun isLoadingFlag() = isLoading
        fun getScreenAnalytics() = analytics
        fun getButtonText() = button
        fun isButtonActive() = buttonEnabled && !isLoading
    }

    var submissionResponse: ESignSubmissionResponse? = null
        private set
    /**
     * Accepted agreement ids per document id; they drive the Continue button and every confirm
     * request.
     */
    private val accepted = mutableMapOf<Int, Set<String>>()
    private val mutableFormState = MutableStateFlow(FormHandler.FormState.empty())
    override val formState: StateFlow<FormHandler.FormState> get() = mutableFormState
    override val formValueProvider = object : FormValueProvider {
        // Always null: each document is a multi-select of agreements, so only getValues is
        // answered.
        override fun getValue(sectionId: String?, fieldId: String): String? = null

        // Field keys are DOC_PREFIX plus the document id, e.g. "esign_doc_7" reads accepted[7];
        // any other key gives null.
        override fun getValues(sectionId: String?, fieldId: String): List<String>? =
            fieldId.removePrefix(DOC_PREFIX).toIntOrNull()?.let { accepted[it]?.toList() }
    }

    /**
     * Falls back to a default state when the base holds another type.
     */
    private val state: ViewState get() = mutableViewState.value as? ViewState ?: ViewState()

    init {
        // Set before loading so the first screen reported is the documents screen.
        mutableViewState.value = ViewState(analytics = ScreenAnalytics(Screen.ESignDocumentsScreen, emptyPayload()))
        viewModelScope.launch {
            updateState(ESignStateLoadingLambda())
            initUseCase.fetchSubmission(applicantRepository)
                .onSuccess { showDocuments(it) }
                .onFailure { fail(it) }
        }
    }

    private suspend fun updateState(transform: suspend (ViewState) -> ViewState) {
        mutableViewState.value = transform(state)
    }

    private fun setState(transform: (ViewState) -> ViewState) {
        mutableViewState.value = transform(state)
    }

    private fun text(key: String) = CoreServices.strings[key] ?: key

    fun emptyPayload(): Map<String, Any> = emptyMap()

    fun getDocument(): Document? = arguments?.let { BundleCompat.getParcelable(it, "ARG_DOCUMENT", Document::class.java) }

    fun getDocumentType(): String = getDocument()?.type?.value ?: DocumentType.E_SIGN

    fun currentScreen(): Screen = state.analytics?.screen ?: Screen.ESignDocumentsScreen

    private fun showDocuments(submission: ESignSubmissionResponse) {
        submissionResponse = submission
        // A submission already completed skips the documents and finishes the step at once.
        if (submission.status == ESignSubmissionResponse.Status.COMPLETED) return done()
        // Agreements already marked accepted start checked.
        submission.documents.orEmpty().forEach { doc -> accepted[doc.id] = doc.agreements.orEmpty().filter { it.accepted }.map { it.id }.toSet() }
        mutableFormState.value = FormHandler.FormState(0, listOf(FormHandler.FormContent(0, text("sns_esign_documents_title"), null,
            submission.documents.orEmpty().map { doc ->
                FormItem.MultiSelectItem(
                    ApplicantDataFieldInfo(
                        key = DOC_PREFIX + doc.id,
                        title = doc.fileName,
                        label = doc.fileName,
                        options = doc.agreements?.map { FieldOption(it.id, it.text) },
                    ),
                    DOC_PREFIX + doc.id,
                )
            })))
        setState { it.copy(view = DocumentsView(), isLoading = false, button = text("sns_esign_action_continue"), buttonEnabled = allAccepted()) }
    }

    /**
     * True only when every agreement of every document is accepted; true as well when there are no
     * documents.
     */
    private fun allAccepted() = submissionResponse?.documents.orEmpty().all { doc -> doc.agreements.orEmpty().all { it.id in accepted[doc.id].orEmpty() } }

    override fun onItemListChanged(item: FormItem, values: List<String>?) {
        val id = item.field.key?.removePrefix(DOC_PREFIX)?.toIntOrNull() ?: return
        val options = item.field.options.orEmpty()
        // Values may hold option keys or display texts; both match, and only keys are stored.
        accepted[id] = options.filter { it.displayText in values.orEmpty() || it.key in values.orEmpty() }.mapNotNull { it.key }.toSet()
        setState { it.copy(buttonEnabled = allAccepted()) }
    }

    override fun onItemClick(item: FormItem) {
        val id = item.field.key?.removePrefix(DOC_PREFIX)?.toIntOrNull() ?: return
        // A sheet with progress and a Cancel button stays up while the document downloads.
        setState { it.copy(view = DocumentsView(BottomSheet(item.field.title, true, null, text("sns_alert_action_cancel")))) }
        viewModelScope.launch { ESignDownloadLambda(id, this@ESignViewModel)(this) }
    }

    fun handleFileDownloadSuccess(documentId: Int, file: File?) {
        setState { it.copy(view = DocumentsView()) }
        val name = submissionResponse?.documents?.find { it.id == documentId }?.fileName.orEmpty()
        // A null file only closes the sheet; nothing opens.
        file?.let { fireEvent(OpenImageEvent(it.absolutePath, name)) }
    }

    fun handleFileDownloadFailed(documentId: Int, error: Throwable?) {
        setState { it.copy(view = DocumentsView(BottomSheet(text("sns_esign_download_error"), false, error?.message, text("sns_alert_action_ok")))) }
    }

    /**
     * Continue stays disabled while a sheet is open; dismissing recomputes it from the agreements.
     */
    fun onBottomSheetShown() = setState { it.copy(buttonEnabled = false) }

    fun onBottomSheetDismissed() = setState { it.copy(view = DocumentsView(), buttonEnabled = allAccepted()) }

    fun onBottomSheetDismissClicked() = onBottomSheetDismissed()

    fun onButtonClick() {
        // Continue asks for the code from the documents and closes the step from the finish view;
        // elsewhere it does nothing.
        when (state.view) {
            is DocumentsView -> requestOtp(null)
            FinishView -> finish(CloseResult.Default())
            else -> Unit
        }
    }

    fun onResendCode() = requestOtp(null)

    private fun requestOtp(error: String?) = viewModelScope.launch {
        updateState(ESignStateProgressLambda())
        requestOtpUseCase.requestOtp(applicantRepository)
            .onSuccess { otp ->
                setState {
                    // Switches to the code screen and reports it as the OTP confirmation screen.
                    it.copy(view = OtpView(submissionResponse?.phone, otp, error), isLoading = false,
                        analytics = ScreenAnalytics(Screen.ESignOtpConfirmationScreen, emptyPayload()))
                }
            }
            .onFailure { fail(it) }
    }

    fun checkOtpCode(code: String) = viewModelScope.launch {
        updateState(ESignStateSuccessLambda())
        // Sends every agreement with its accepted flag, not only the accepted ones; document ids
        // go as strings.
        val request = EsignConfirmRequest(
            EsignConfirmRequest.EsignOtpRequest(code),
            submissionResponse?.documents.orEmpty().map { doc ->
                EsignConfirmRequest.EsignDocumentState(doc.id.toString(), doc.agreements.orEmpty().map { EsignConfirmRequest.EsignAgreementState(it.id, it.id in accepted[doc.id].orEmpty()) })
            },
        )
        submitUseCase.submit(applicantRepository, request)
            .onSuccess { response ->
                submissionResponse = response
                // Only an explicit false means a wrong code; a missing otp detail counts as
                // success.
                if (response.details?.otp?.confirmed == false) {
                    // Keeps the earlier code info so the screen still shows it beside the error.
                    val otp = (state.view as? OtpView)?.otpInfo
                    setState { it.copy(view = OtpView(response.phone, otp, text("sns_confirmation_code_wrong")), isLoading = false) }
                } else {
                    done()
                }
            }
            .onFailure { fail(it) }
    }

    /**
     * Reached both for a submission already completed on load and for a confirmed code.
     */
    private fun done() {
        setState { it.copy(view = FinishView, isLoading = false, button = text("sns_esign_action_finish"), buttonEnabled = true) }
        finish(CloseResult.Default())
    }

    private fun fail(error: Throwable) {
        viewModelScope.launch { updateState(ESignStateClearLambda()) }
        val mapped = commonRepository.map(error)
        // Errors that do not map to an SNSException are reported as Unknown.
        CoreServices.onError?.invoke(mapped as? com.ixrevan.sns.core.data.model.SNSException ?: com.ixrevan.sns.core.data.model.SNSException.Unknown(mapped))
        // Any failure lands back on the documents, with a sheet showing the mapped message.
        setState { it.copy(view = DocumentsView(BottomSheet(text("sns_oops_fatal_title"), false, mapped.message, text("sns_alert_action_ok")))) }
    }

    /** Back from the code input returns to the documents; true when handled here. */
    fun handleBackPress(): Boolean {
        // Only the code screen handles back here; elsewhere the caller handles it.
        if (state.view !is OtpView) return false
        setState { it.copy(view = DocumentsView(), analytics = ScreenAnalytics(Screen.ESignDocumentsScreen, emptyPayload())) }
        return true
    }

    private companion object {
        /**
         * Prefix of the form field keys; the rest must parse as the document id.
         */
        const val DOC_PREFIX = "esign_doc_"
    }
}
