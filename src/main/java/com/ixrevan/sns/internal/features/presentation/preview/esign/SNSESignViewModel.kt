/*
 * Drives an electronic signing flow in three steps: agreements, a list of documents whose
 * agreements must be ticked, and a one-time-code confirmation. It publishes screen state through
 * BaseViewModel2 and form content through FormHandler. Loading fetches the submission, and its
 * status picks what happens next: completed or rejected submissions close the flow, while
 * action-required ones open the agreements or, once those are accepted, the documents.
 * Per-document acceptance flags live in documentsByKey, which the form's displayed values, the
 * button enablement and the confirmation request all read. Errors are raised with a payload object
 * that onHandleError and onErrorCancelled map back to a retry or to closing the flow.
 */
package com.ixrevan.sns.internal.features.presentation.preview.esign

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.data.model.SNSGeneralException
import com.ixrevan.sns.core.presentation.base.BaseScreen
import com.ixrevan.sns.core.presentation.base.BaseViewModel2
import com.ixrevan.sns.core.presentation.form.model.FormItemValidator
import com.ixrevan.sns.internal.core.analytics.AnalyticsEvent
import com.ixrevan.sns.internal.core.analytics.Control
import com.ixrevan.sns.internal.core.analytics.Screen
import com.ixrevan.sns.internal.core.common.CloseResult
import com.ixrevan.sns.internal.core.common.CommonUtils
import com.ixrevan.sns.internal.core.presentation.form.FormHandler
import com.ixrevan.sns.internal.core.presentation.form.FormValueProvider
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.screen.base.SavedStateDelegate
import com.ixrevan.sns.internal.features.data.model.common.DataResult
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ApplicantDataFieldInfo
import com.ixrevan.sns.internal.features.data.model.common.remote.response.FieldOption
import com.ixrevan.sns.internal.features.data.model.esign.ESignSubmissionResponse
import com.ixrevan.sns.internal.features.data.model.esign.EsignConfirmRequest
import com.ixrevan.sns.internal.features.data.model.esign.EsignOtpInfo
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.domain.esign.ESignFileDownloader
import com.ixrevan.sns.internal.features.domain.esign.GetESignSubmissionUseCase
import com.ixrevan.sns.internal.features.domain.esign.RequestOtpUseCase
import com.ixrevan.sns.internal.features.domain.esign.SubmitESignUseCase
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the eSign flow: agreements, documents and OTP confirmation.
 */
internal class SNSESignViewModel(
    private val arguments: Bundle? = null,
    handle: SavedStateHandle,
    commonRepository: CommonRepository,
    dynamicRepository: DynamicRepository,
    internal val applicantRepository: ApplicantRepository,
    internal val documentFile: File,
    private val initUseCase: GetESignSubmissionUseCase,
    private val requestOtpUseCase: RequestOtpUseCase,
    internal val submitUseCase: ESignFileDownloader,
    private val confirmOtpUseCase: SubmitESignUseCase,
) : BaseViewModel2<SNSESignViewModel.SNSESignViewState>(commonRepository, dynamicRepository), FormHandler {

    /**
     * Form field ids are built by prefixing document ids with DOC_PREFIX and agreement ids with
     * AGREEMENT_PREFIX, and document sections by prefixing file ids with DOC_SECTION_PREFIX. The
     * *_KEY values are looked up through getString, except DOC_NAME_KEY, which is the payload key
     * for document click analytics. DOCUMENT_ARG names the Bundle entry read by getDocument.
     */
    companion object {
        const val DOCUMENT_ARG = "ARG_DOCUMENT"
        const val ESIGN_PREFIX = "esign_"
        /**
         * Resolves to "esign_doc_section_"; onSectionClick strips it and parses the remainder as a
         * file id.
         */
        const val DOC_SECTION_PREFIX = "${ESIGN_PREFIX}doc_section_"
        const val DOC_PREFIX = "sns_doc_"
        const val AGREEMENT_PREFIX = "sns_agr_"
        const val AGREEMENT_TITLE_KEY = "sns_esign_agreement_title"
        const val AGREEMENT_SUBTITLE_KEY = "sns_esign_agreement_subtitle"
        const val AGREEMENT_ACTION_KEY = "sns_esign_agreement_action_continue"
        const val DOCUMENTS_TITLE_KEY = "sns_esign_documents_title"
        const val DOCUMENTS_SUBTITLE_KEY = "sns_esign_documents_subtitle"
        const val DOCUMENTS_ACTION_KEY = "sns_esign_documents_action_continue"
        const val DOWNLOADING_HINT_KEY = "sns_esign_documents_hint_downloading"
        const val FAILURE_TITLE_KEY = "sns_confirmation_result_esign_failure_title"
        const val DOC_NAME_KEY = "docName"
    }

    /**
     * Latest response from the initial fetch, an OTP request or an OTP confirmation; it stays null
     * until a fetch succeeds, and onBackPress and loadDocuments do nothing while it is null.
     */
    internal var submission: ESignSubmissionResponse? = null

    /**
     * Starts empty; loadAgreements and loadDocuments replace the whole value with a single form.
     */
    private val _formState = MutableStateFlow(FormHandler.FormState(0, emptyList(), null, FormHandler.ErrorMessages()))
    override val formState: StateFlow<FormHandler.FormState> get() = _formState

    private val _formValues = object : FormValueProvider {
        override fun getValues(sectionId: String?, fieldId: String): List<String>? {
            // Every occurrence of DOC_PREFIX is removed to get the document id; for example, field
            // "sns_doc_7" whose document has agreement a1 accepted and a2 not yields
            // ["sns_agr_a1"], and an unknown document yields null.
            val docId = fieldId.replace(DOC_PREFIX, "")
            val doc = documentsByKey[docId] ?: return null
            return doc.agreements?.filter { it.accepted }?.map { AGREEMENT_PREFIX + it.id }
        }

        // Only multi-valued lookups are answered here, so single values are always null.
        override fun getValue(sectionId: String?, fieldId: String): String? = null
    }
    override val formValues: FormValueProvider get() = _formValues

    /**
     * Keyed by document id and filled by addDocumentItems; it holds the accepted flag of each
     * agreement and is the source for getValues, areAllAgreementsAccepted and the confirmation
     * request.
     */
    internal val documentsByKey = mutableMapOf<String, EsignConfirmRequest.EsignDocumentState>()
    /**
     * Holds only the document download job, so cancelJob can stop it on sheet dismissal, on a new
     * download or when the view model is cleared.
     */
    private var pendingJob: Job? = null

    /**
     * Time the last code was requested, kept through SavedStateDelegate on the handle. The default
     * of 0 makes the elapsed time in showOtpScreen larger than any TTL, so the remaining time
     * shows as 0.
     */
    private var eOtpSentAtMs: Long by SavedStateDelegate(handle, "eOtpSentAtMs", 0L)

    /**
     * Set once the user continues from the agreements; submitResponse then skips the agreements
     * step on later loads.
     */
    private var agreementsAccepted: Boolean by SavedStateDelegate(handle, "agreementsAccepted", false)
    /**
     * Set by onItemAgreementsAccepted, and loadAgreements uses it as the enabled state of the
     * agreements button.
     */
    internal var isLastAgreementItemVisible: Boolean by SavedStateDelegate(handle, "isLastAgreementItemVisible", false)

    // region ViewState / Screen

    sealed class ScreenView(val isTransient: Boolean)

    /** Initial view shown while the submission is loading. */
    object InitialView : ScreenView(isTransient = false)

    /** Agreements step; its button requests the OTP. */
    object FinishView : ScreenView(isTransient = false)

    /** Documents list; the optional bottom sheet shows download progress or errors. */
    data class DocumentsView(
        val bottomSheet: BottomSheet? = null,
    ) : ScreenView(isTransient = true) {

        /** Content to display when a bottom sheet is being presented. */
        data class BottomSheet(
            val title: String? = null,
            val errorMessage: String? = null,
            val progress: Boolean = false,
            val button: String? = null,
        )
    }

    /** OTP confirmation step. */
    data class OtpView(
        val phone: String?,
        val otp: EsignOtpInfo?,
        val error: String?,
    ) : ScreenView(isTransient = false)

    /** Error payload for a failed initial load; closes the flow when the error is cancelled. */
    object CancelledView

    /** Error payload for a failed OTP request; retrying requests the OTP again. */
    object RetryView

    /** Open a document image in the image viewer. */
    data class OpenImage(val file: File, val docName: String) : BaseScreen.Event

    /** Confirmation error allowing retry — carries the entered [code] for re-submission. */
    data class ConfirmErrorWithRetry(val code: String)

    /**
     * Screen plus payload attached to the state; createAnalytics fills the payload with an empty
     * map.
     */
    data class Analytics(
        val screen: Screen,
        val payload: Map<String, Any>,
    )

    /**
     * Current screen state.
     */
    data class SNSESignViewState(
        val view: ScreenView,
        val button: String? = null,
        val buttonEnabled: Boolean = false,
        val analytics: Analytics? = null,
        val isLoading: Boolean = false,
    ) : BaseScreen.State

    /**
     * Every session starts on InitialView until initEsign resolves a status.
     */
    override fun getDefaultState(): SNSESignViewState = SNSESignViewState(view = InitialView)

    /**
     * Returns null when there are no arguments or when no Document is stored under DOCUMENT_ARG.
     */
    fun getDocument(): Document? = arguments?.let { BundleCompat.getParcelable(it, DOCUMENT_ARG, Document::class.java) }

    /**
     * Passed to every throwError call and to analytics, with "TYPE_UNKNOWN" standing in when no
     * document type is available.
     */
    private val documentType: String get() = getDocument()?.type?.value ?: "TYPE_UNKNOWN"

    // endregion

    override fun onLoad() {
        updateState(transform = ESignStateFailLambda())
        // The fetch runs asynchronously; its outcome reaches the UI only through initStatus or
        // handleInitError.
        viewModelScope.launch {
            initEsign()
        }
    }

    override suspend fun onPrepare() {
        // Reuses onLoad, so preparing also starts a fresh fetch of the submission.
        onLoad()
    }

    /** Handles back navigation between the eSign steps; returns false when it is not handled here. */
    fun onBackPress(): Boolean {
        logDebug("SNSESignViewModel", "onBackPress")
        // Without a loaded submission no step can be rebuilt, so the press is left to the caller.
        val sub = submission ?: return false
        val screen = currentState().view
        val scope = viewModelScope
        // Each handled branch launches a coroutine and yields its Job, which .let turns into true;
        // the press counts as handled before the navigation actually runs. InitialView hits the
        // else branch and returns false directly.
        return when (screen) {
            is DocumentsView -> scope.launch { loadAgreements(sub) }
            is OtpView -> scope.launch { loadDocuments() }
            is FinishView -> scope.launch { finish(CloseResult.Back) }
            else -> return false
        }.let { true }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any download that is still running.
        cancelJob()
    }

    /** Called when the bottom sheet is shown. */
    fun onBottomSheetShown() {
        logDebug("SNSESignViewModel", "onBottomSheetShown")
    }

    /** Called when the bottom sheet has been dismissed. */
    fun onBottomSheetDismissed() {
        logDebug("SNSESignViewModel", "onBottomSheetDismissed")
        // Dismissing the sheet stops the download and replaces the view with a fresh
        // DocumentsView, whose bottomSheet defaults to null, with the button state recomputed.
        cancelJob()
        showAgreementScreen()
    }

    /** Returns to the documents list after dismissing the bottom sheet. */
    fun onBottomSheetDismissClick() {
        // Same reset as a swipe dismissal: stop the download, then rebuild the documents view
        // without a sheet.
        logDebug("SNSESignViewModel", "onBottomSheetDismissClick")
        cancelJob()
        showAgreementScreen()
    }

    /**
     * Handles the main button.
     *
     * Which action runs depends on the current view:
     * - [FinishView] (agreements) → requests the OTP code
     * - [DocumentsView] → navigates to OTP input
     */
    fun onButtonClick() {
        val screen = currentState().view
        logDebug("SNSESignViewModel", "onButtonClick: $screen")
        // Clicks on InitialView and OtpView are ignored, because only these two views own the main
        // button.
        when {
            screen is FinishView -> sendOtp()
            screen is DocumentsView -> showOtpScreen()
        }
    }

    /** Requests a new OTP code. */
    fun onResendCode() {
        logDebug("SNSESignViewModel", "onResendCode")
        updateState(transform = ESignStateSuccessLambda())
        viewModelScope.launch {
            // With screenAfter true, a successful request shows the OTP screen again with a full
            // timer instead of going back to the documents.
            requestOtp(screenAfter = true)
        }
    }

    private fun sendOtp() {
        // The flag is set before the request completes, so even if the request fails, a later load
        // goes straight to the documents.
        agreementsAccepted = true
        updateState(transform = ESignStateProgressLambda())
        viewModelScope.launch {
            requestOtp(screenAfter = false)
        }
    }

    // region Navigation State Transitions

    /** Shows the documents list; the button is enabled once all agreements are accepted. */
    private fun showAgreementScreen() {
        // Despite its name, this shows DocumentsView; building a new DocumentsView also drops any
        // open bottom sheet.
        updateState { it.copy(view = DocumentsView(), button = getString(DOCUMENTS_ACTION_KEY), buttonEnabled = areAllAgreementsAccepted(), analytics = createAnalytics(Screen.ESignDocumentsScreen), isLoading = false) }
    }

    /** Transitions to the OTP input screen. */
    private fun showOtpScreen() {
        // Clamped at zero so that a clock set back after the send cannot produce a negative
        // elapsed time.
        val elapsed = (System.currentTimeMillis() - eOtpSentAtMs).coerceAtLeast(0)
        val totalSeconds = submission?.details?.otp?.ttlSeconds ?: 0
        // Example: a TTL of 120 s sent 45 500 ms ago gives toSeconds = 45 and 75 s remaining; a
        // send older than the TTL clamps to 0.
        val remainingSeconds = (totalSeconds - TimeUnit.MILLISECONDS.toSeconds(elapsed)).coerceAtLeast(0).toInt()

        updateState {
            it.copy(
                view = OtpView(
                    phone = submission?.phone,
                    otp = submission?.details?.otp?.copy(ttlSeconds = remainingSeconds),
                    error = null,
                ),
                analytics = createAnalytics(Screen.OtpConfirmationScreen),
                isLoading = false,
            )
        }
    }

    private fun refreshButtonEnabled() {
        // Called after every checkbox change, so the button follows the acceptance flags in
        // documentsByKey.
        updateState { it.copy(buttonEnabled = areAllAgreementsAccepted(), isLoading = false) }
    }

    private fun finishAfterCompletion() {
        finish()
    }

    private fun finishAfterRejection() {
        finish()
    }

    private fun showUnknownStatusError() {
        updateState(transform = ESignStateClearLambda())
        // No CancelledView or RetryView payload is attached, so none of the special cases in
        // onHandleError apply to this error.
        throwError(DataResult.GeneralError(SNSGeneralException("Unknown submission status")), documentType)
    }

    private fun buildAnalytics(): AnalyticsEvent {
        // Used only to report document clicks; all four payload maps are empty.
        return AnalyticsEvent(currentScreen, documentType, emptyPayload(), emptyPayload(), emptyPayload(), emptyPayload())
    }

    private fun emptyPayload(): Map<String, Any> = emptyMap()

    /**
     * InitialView and FinishView both map to the agreement screen.
     */
    private val currentScreen: Screen
        get() = when (currentState().view) {
            is OtpView -> Screen.ESignOtpConfirmationScreen
            is DocumentsView -> Screen.ESignDocumentsScreen
            else -> Screen.ESignAgreementScreen
        }

    internal fun createAnalytics(screen: Screen? = null): Analytics {
        // Falls back to the screen derived from the current view when none is given.
        return Analytics(screen ?: currentScreen, emptyPayload())
    }

    private fun cancelJob() {
        // Clearing the reference makes a later cancel a no-op.
        pendingJob?.cancel()
        pendingJob = null
    }

    // endregion

    //region Agreement State

    internal fun areAllAgreementsAccepted(): Boolean {
        // A submission with an empty document list counts as fully accepted, while a null document
        // list counts as not accepted.
        val hasNoDocuments = submission?.documents?.isEmpty() == true
        val allAccepted = submission?.documents?.let { docs ->
            if (docs.isEmpty()) {
                false
            } else {
                // A document with null agreements fails the check (null == true is false), while
                // an empty agreement list passes. Each agreement must appear as accepted in
                // documentsByKey, so a missing map entry counts as not accepted.
                docs.all { doc ->
                    doc.agreements?.all { agreement ->
                        documentsByKey[doc.id.orEmpty()]
                            ?.agreements
                            ?.find { it.id == agreement.id }
                            ?.accepted == true
                    } == true
                }
            }
        } ?: false
        return hasNoDocuments || allAccepted
    }

    override fun onFieldValuesChanged(item: FormItem, values: List<String>?) {
        logDebug("SNSESignViewModel", "onFieldValuesChanged: ${FormItemValidator.toFieldId(item)} -> $values")
        // The item key is "sns_doc_<id>"; removing the prefix gives the map key, and items for
        // unknown documents are ignored.
        val docId = item.fieldInfo.key?.replace(DOC_PREFIX, "").orEmpty()
        val docState = documentsByKey[docId] ?: return
        val acceptedIds = values.orEmpty().toSet()
        // Only agreements already in the stored state are updated. For example, agreements a1 and
        // a2 with values ["sns_agr_a2"] become a1=false and a2=true, and null values clear every
        // flag.
        val updatedAgreements = docState.agreements.map { agreement ->
            agreement.copy(
                accepted = (AGREEMENT_PREFIX + agreement.id) in acceptedIds,
            )
        }
        documentsByKey[docId] = docState.copy(agreements = updatedAgreements)
        refreshButtonEnabled()
    }

    //endregion

    //region Form Items

    internal suspend fun buildDocumentsForm(submission: ESignSubmissionResponse): FormHandler.FormContent {
        // Besides building the items, addDocumentItems repopulates documentsByKey, so the
        // acceptance state reflects this submission's documents only after this call.
        val items = mutableListOf<FormItem>()
        addDocumentItems(items, submission)
        return FormHandler.FormContent(
            0,
            getString(DOCUMENTS_TITLE_KEY),
            getString(DOCUMENTS_SUBTITLE_KEY),
            items,
        )
    }

    internal suspend fun buildAgreementForm(submission: ESignSubmissionResponse): FormHandler.FormContent {
        // Agreement items carry no selectable values; acceptance here is signalled through
        // onItemAgreementsAccepted.
        val items = mutableListOf<FormItem>()
        addAgreementItems(items, submission)
        return FormHandler.FormContent(
            0,
            getString(AGREEMENT_TITLE_KEY),
            getString(AGREEMENT_SUBTITLE_KEY),
            items,
        )
    }

    private fun addAgreementItems(items: MutableList<FormItem>, submission: ESignSubmissionResponse) {
        // Each agreement i gets a header section "agreement_i" keyed by its id, a markdown text
        // item in "text_agreement_i" with "<br>" removed, and, if any valid links exist, a
        // "links_agreement_i" section. For example, text plus two links adds 1+1+1+2 = 5 items.
        submission.details?.agreement?.items?.forEachIndexed { index, agreement ->
            items += FormItem.SectionFormItem(
                ApplicantDataFieldInfo(key = agreement.id),
                "agreement_$index",
            )
            agreement.text?.also { content ->
                items += FormItem.MaskedFormItem(
                    ApplicantDataFieldInfo(key = null, description = content.replace("<br>", "")),
                    "text_agreement_$index",
                    null,
                    isMarkdown = true,
                )
            }
            agreement.links?.also { links ->
                links.filter { !it.title.isNullOrEmpty() && !it.url.isNullOrEmpty() }
                    .takeIf { it.isNotEmpty() }
                    ?.also { anchors ->
                        val sectionId = "links_agreement_$index"
                        items += FormItem.SectionFormItem(ApplicantDataFieldInfo(key = null), sectionId)
                        anchors.forEach { anchor ->
                            val text = "- [${anchor.title}](${anchor.url})"
                            items += FormItem.MaskedFormItem(
                                ApplicantDataFieldInfo(key = null, description = text),
                                sectionId,
                                null,
                                isMarkdown = true,
                            )
                        }
                    }
            }
        }
    }

    private fun addDocumentItems(items: MutableList<FormItem>, submission: ESignSubmissionResponse) {
        // Each document gets its own section, keyed by file id so that section clicks can download
        // the file, holding one multi-select item whose options are the document's agreements.
        submission.documents?.forEach { doc ->
            val sectionId = DOC_SECTION_PREFIX + doc.fileId
            // Strips ".pdf" from the title, so "contract.pdf" is shown as "contract".
            val docBaseName = doc.fileName?.replace(".pdf", "")
            items += FormItem.SectionFormItem(ApplicantDataFieldInfo(key = null, title = null), sectionId)
            val multiSelectItem = FormItem.MultiSelectItem(
                ApplicantDataFieldInfo(
                    key = DOC_PREFIX + doc.id,
                    title = docBaseName,
                    options = doc.agreements?.map { agreement ->
                        FieldOption(key = AGREEMENT_PREFIX + agreement.id, displayText = agreement.text)
                    },
                ),
                sectionId,
                emptyList(),
                postIcon = SNSIconHandler.SNSCommonIcons.ICON_LAUNCH.getImageName(),
                isSingleSelect = false,
                isJumpItem = true,
            )
            items += multiSelectItem
            // Accepted flags from any existing entry are carried over, so rebuilding the form (for
            // example when going back from the OTP screen) keeps earlier ticks. Agreements without
            // an id are stored under an empty id.
            val agreements = doc.agreements?.map { agreement ->
                EsignConfirmRequest.EsignAgreementState(
                    id = agreement.id.orEmpty(),
                    accepted = documentsByKey[doc.id]?.agreements
                        ?.find { it.id == agreement.id }
                        ?.accepted == true,
                )
            }.orEmpty()
            documentsByKey[doc.id.orEmpty()] = EsignConfirmRequest.EsignDocumentState(doc.id.orEmpty(), agreements)
        }
    }

    // endregion

    //region Use Cases

    internal suspend fun initEsign() {
        logDebug("SNSESignViewModel", "loading ...")
        // The fetch result is handled on two separate paths: success goes to initStatus, and any
        // exception goes to handleInitError.
        val result = initUseCase.fetchSubmission(applicantRepository)
        logDebug("SNSESignViewModel", "init esign: ok=${result.isSuccess}")
        if (result.isSuccess) {
            initStatus(result.getOrThrow())
        }
        result.exceptionOrNull()?.let { handleInitError(it) }
    }

    /**
     * Requests a code, stores the returned submission and the send time, then shows either the OTP
     * screen (resend) or the documents list (first send from the agreements). On failure the error
     * carries RetryView, so retrying calls sendOtp.
     */
    internal suspend fun requestOtp(screenAfter: Boolean) {
        val result = requestOtpUseCase.requestOtp(applicantRepository)
        logDebug("SNSESignViewModel", "requestOtp: ok=${result.isSuccess}")
        if (result.isSuccess) {
            submission = result.getOrThrow()
            eOtpSentAtMs = System.currentTimeMillis()
            if (screenAfter) showOtpScreen() else loadDocuments()
        }
        result.exceptionOrNull()?.let { handleDocumentError(it) }
    }

    /** Confirms the entered OTP [code]. */
    fun onCheckCode(code: String) {
        logDebug("SNSESignViewModel", "onCheckCode")
        updateState(transform = ESignStateLoadingLambda())
        // The confirmation runs asynchronously; the result is applied in handleOtpConfirmed or
        // handleOtpError.
        viewModelScope.launch {
            confirmOtp(code)
        }
    }

    internal suspend fun confirmOtp(code: String) {
        logDebug("SNSESignViewModel", "confirmOtp")
        // The request holds the code plus a copy of every document state in documentsByKey, in
        // insertion order, since mutableMapOf keeps the order in which entries were added.
        val confirmRequest = EsignConfirmRequest(
            otp = EsignConfirmRequest.EsignOtpRequest(code),
            documents = documentsByKey.values.map { doc ->
                EsignConfirmRequest.EsignDocumentState(
                    id = doc.id,
                    agreements = doc.agreements.map { EsignConfirmRequest.EsignAgreementState(it.id, it.accepted) },
                )
            },
        )
        val result = confirmOtpUseCase.submit(applicantRepository, confirmRequest)
        logDebug("SNSESignViewModel", "confirmOtp: success=${result.isSuccess}")
        if (result.isSuccess) {
            handleOtpConfirmed(result.getOrThrow())
        }
        // The code is kept in the error payload so that a retry from the error UI resubmits the
        // same code.
        result.exceptionOrNull()?.let { handleOtpError(it, code) }
    }

    // endregion

    //region State Updates

    internal suspend fun initStatus(response: ESignSubmissionResponse) {
        // The response is stored before branching, so later steps and back navigation work from
        // this submission.
        logDebug("SNSESignViewModel", "initStatus: ${response.status}")
        submission = response
        // Only ACTION_REQUIRED continues the flow; COMPLETED and REJECTED close it at once, and
        // any other status raises an error.
        when (response.status) {
            ESignSubmissionResponse.Status.ACTION_REQUIRED -> {
                submitResponse(response)
            }

            ESignSubmissionResponse.Status.COMPLETED -> {
                finishAfterCompletion(); return
            }

            ESignSubmissionResponse.Status.REJECTED -> {
                finishAfterRejection(); return
            }

            else -> showUnknownStatusError()
        }
    }

    /**
     * Either the locally saved flag or the server's accepted flag skips the agreements step.
     */
    internal suspend fun submitResponse(submission: ESignSubmissionResponse) {
        if (agreementsAccepted || submission.details?.agreement?.accepted == true) {
            loadDocuments()
        } else {
            loadAgreements(submission)
        }
    }

    internal suspend fun loadAgreements(submission: ESignSubmissionResponse) {
        submission.details
            ?.agreement
            ?.items
            ?.forEach { it.text }
        // The agreements button is enabled only once the last agreement item has been reported
        // visible.
        updateState { it.copy(view = FinishView, button = getString(AGREEMENT_ACTION_KEY), buttonEnabled = isLastAgreementItemVisible, analytics = createAnalytics(Screen.ESignAgreementScreen), isLoading = false) }
        // Leaving for the agreements step discards every acceptance flag, so the documents start
        // unticked when shown again.
        documentsByKey.clear()
        _formState.value = FormHandler.FormState(0, listOf(buildAgreementForm(submission)), null, null)
    }

    internal suspend fun loadDocuments() {
        // The view is switched before the form is rebuilt, so the button state is computed from
        // documentsByKey as it stood before addDocumentItems refreshed it.
        val submission = submission ?: return
        showAgreementScreen()
        _formState.value = FormHandler.FormState(0, listOf(buildDocumentsForm(submission)), null, null)
    }

    private fun handleOtpConfirmed(submission: ESignSubmissionResponse) {
        // A response counts as confirmed only when details.otp.confirmed is true; anything else,
        // including a missing otp block, keeps the user on the OTP screen with an invalid-code
        // message.
        val confirmed = submission.details?.otp?.confirmed == true
        logDebug("SNSESignViewModel", "confirmOtp: confirmed=$confirmed")
        this.submission = submission
        if (confirmed) {
            finish(CloseResult.CloseWithStatus())
        } else {
            // The otp info is taken from the new response as is, without the remaining-time
            // adjustment that showOtpScreen applies.
            updateState {
                it.copy(
                    view = OtpView(
                        phone = this.submission?.phone,
                        otp = this.submission?.details?.otp,
                        error = getString("sns_confirmation_code_isNotValid"),
                    ),
                    isLoading = false,
                )
            }
        }
    }

    override fun onErrorCancelled(result: DataResult) {
        // Only errors from the initial load carry CancelledView; cancelling them closes the flow,
        // and other cancelled errors are ignored here.
        if (result.data == CancelledView) {
            logError("SNSESignViewModel", "onErrorCancelled: error", result.error)
            finish()
        }
    }

    override fun onHandleError(result: DataResult) {
        // The error payload selects the retry action: RetryView sends the code request again,
        // ConfirmErrorWithRetry resubmits the stored code, and CancelledView closes the flow
        // unless the result is a DataResultError. Anything else falls through to the base
        // handling.
        when {
            result.data == RetryView -> {
                sendOtp()
            }

            result.data is ConfirmErrorWithRetry -> {
                val retry = result.data as ConfirmErrorWithRetry; onCheckCode(retry.code)
            }

            result.data == CancelledView && result !is DataResult.DataResultError -> {
                finish(); return
            }

            else -> super.onHandleError(result)
        }
    }

    private fun handleInitError(throwable: Throwable?) {
        // A missing throwable is replaced by a generic "Init failure" exception, so an error is
        // always raised.
        updateState(transform = ESignStateResetLambda())
        throwError(throwable ?: SNSGeneralException("Init failure"), documentType, CancelledView)
    }

    private fun handleDocumentError(throwable: Throwable) {
        updateState(transform = ESignStateDismissLambda())
        // RetryView makes a retry call sendOtp, which requests the code again from the documents
        // flow.
        throwError(throwable, documentType, RetryView)
    }

    private fun handleOtpError(throwable: Throwable, code: String) {
        // After reporting the error, the documents list is restored, so the user is not left on a
        // loading OTP screen.
        throwError(throwable, documentType, ConfirmErrorWithRetry(code))
        viewModelScope.launch { loadDocuments() }
    }

    internal fun handleFileDownloadFailed(documentId: Int, throwable: Throwable?) {
        logDebug("SNSESignViewModel", "handleFileDownloadFailed: $documentId", throwable)
        // Outside DocumentsView the state is returned unchanged; otherwise the bottom sheet shows
        // the failure text with a dismiss button and no progress.
        updateState {
            val screen = it.view as? DocumentsView ?: return@updateState it.copy(view = it.view)
            it.copy(view = screen.copy(bottomSheet = DocumentsView.BottomSheet(title = null, errorMessage = getString(FAILURE_TITLE_KEY), progress = false, button = getString("sns_alert_action_dismiss"))))
        }
    }

    internal fun handleFileDownloadSuccess(documentId: Int, file: File?) {
        logDebug("SNSESignViewModel", "handleFileDownloadSuccess: $documentId to $file")
        updateState(transform = ESignStateErrorLambda())
        // A null file ends the handling without opening anything.
        file ?: return
        // The display name is taken from the document whose fileId matches, falling back to the
        // file's own name.
        val docName = submission?.documents
            ?.find { it.fileId == documentId }
            ?.fileName
            ?: file.name
        fireEvent(OpenImage(file, docName))
    }

    /** Shows the download progress and starts downloading the document with [id]. */
    private fun downloadDocument(id: Int) {
        // Cancelling first means only one download runs at a time, and a new click replaces the
        // old job.
        cancelJob()
        updateState { state ->
            val screen = state.view as? DocumentsView ?: return@updateState state.copy(view = state.view)
            state.copy(view = screen.copy(bottomSheet = DocumentsView.BottomSheet(title = getString(DOWNLOADING_HINT_KEY), progress = true)))
        }
        pendingJob = viewModelScope.launch(block = ESignDownloadLambda(id, this))
    }

    /** Marks the last agreement item as visible for button enablement. */
    override fun onItemAgreementsAccepted() {
        // The visibility flag is always recorded, even when another view is showing, so a later
        // loadAgreements enables the button straight away.
        isLastAgreementItemVisible = true
        if (currentState().view !is FinishView) return
        updateState(transform = ESignStateSubmitLambda())
    }

    /** Handles a click on a document item: reports it and downloads the document. */
    override fun onItemClick(item: FormItem) {
        // Only document multi-select items, keyed "sns_doc_<id>" with a non-empty id, are handled.
        if (item !is FormItem.MultiSelectItem) return
        val sectionId = item.fieldInfo.key.orEmpty()
        if (!sectionId.startsWith(DOC_PREFIX)) return
        val docId = sectionId.replace(DOC_PREFIX, "")
        if (docId.isEmpty()) return
        val document = submission?.documents?.find { it.id == docId }
        // The click is reported with the document's file name, or with its id when the document or
        // its name is not found.
        buildAnalytics().trackUserAction(currentScreen, documentType, Control.ListItem, mapOf(DOC_NAME_KEY to (document?.fileName ?: docId)))
        // Nothing is downloaded when the document or its fileId is missing.
        document?.fileId?.let { downloadDocument(it) }
    }

    override fun onSectionClick(item: FormItem, sectionId: String): Boolean {
        // Only document sections are handled: "esign_doc_section_42" downloads file 42, and a
        // suffix that does not parse as a number returns false, leaving the click unhandled.
        if (!sectionId.startsWith(DOC_SECTION_PREFIX)) return false
        val id = CommonUtils.parseIntOrNull(sectionId.replace(DOC_SECTION_PREFIX, ""))
        return if (id != null) {
            downloadDocument(id)
            true
        } else {
            false
        }
    }

    // endregion
}
