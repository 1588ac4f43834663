package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.internal.core.common.CoreServices
import com.ixrevan.sns.internal.core.data.network.SNSApi
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.FieldName
import com.ixrevan.sns.internal.features.data.model.common.FieldTag
import com.ixrevan.sns.internal.features.data.model.common.remote.response.RemoteResponse
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.domain.appdata.ApplicantDataError
import com.ixrevan.sns.internal.features.domain.appdata.ApplicantDataResources
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The eKYC step: the applicant picks a data source of their country (a registry), fills its fields, sends them and
 * confirms with the code the source sends, which can be resent after a countdown.
 */
class EkycPresenter internal constructor(private val api: SNSApi, private val dynamicRepository: DynamicRepository) : ViewModel() {
    sealed class EkycState {
        object IdleState : EkycState()

        data class TextState(val label: String, val message: String) : EkycState()

        data class FailureState(val title: String, val message: String?, val iconName: String, val tryAgainText: String?, val updateMessage: Boolean) : EkycState()

        data class SourceState(val country: String? = null, val continueText: String? = null, val sourceId: String? = null, val items: List<FormItem> = emptyList()) : EkycState()

        data class CodeState(
            val label: String? = null,
            val message: String? = null,
            val timeout: Long = 0,
            val response: RemoteResponse? = null,
            val errorMessage: String? = null,
            val text: String? = null,
            val resendTimeout: Long = 0,
            val resendState: RemoteResponse? = null,
        ) : EkycState()
    }

    /** GET ekyc/config: the sources of each country and the texts of fields and sections. */
    data class EkycConfig(val sources: Map<String, List<Source>>?, val appConfigRef: AppConfig?) {
        fun sourcesByCountry() = sources

        data class Source(val id: String?, val fieldNames: List<String>?) {
            /**
             * Names FieldName knows become required named fields; any other name stays custom,
             * e.g. an unknown "x" gives CustomFieldTag("x").
             */
            val fields: List<FieldTag>? get() = fieldNames?.map { n -> FieldName.of(n)?.let { FieldTag.NamedFieldTag(it, required = true) } ?: FieldTag.CustomFieldTag(n) }
        }

        data class AppConfig(val fields: Map<String, FieldTexts>?, val sections: Map<String, Map<String, String>>?)

        data class FieldTexts(val values: Map<String, String>?)
    }

    private val mutableState = MutableStateFlow<EkycState>(EkycState.IdleState)
    val state: StateFlow<EkycState> get() = mutableState
    var country: String? = null
        private set
    internal var dataResources: ApplicantDataResources? = null
        private set
    var fieldValues: Map<String, String> = emptyMap()
        private set
    private var config: EkycConfig? = null
    private var source: String? = null
    private var fields: Map<String, String> = emptyMap()
    private var lastResponse: RemoteResponse? = null
    private var countdown: Job? = null

    fun applicantData(): EkycConfig? = config
    fun getString(key: String): String? = CoreServices.strings[key]
    fun getStrings() = DynamicRepository.DynamicStrings()
    fun currentSource() = source
    fun dataMap() = fields
    fun resendResponse() = lastResponse

    fun selectSource(id: String?) {
        source = id
    }

    fun setFields(fields: Map<String, String>) {
        this.fields = fields
    }

    /**
     * The source's own action label wins over the country's; null when neither key has a text.
     */
    fun sourceAction(strings: DynamicRepository.DynamicStrings, country: String?, source: String): String? =
        strings["sns_ekyc_source_${source}_action"] ?: strings["sns_ekyc_${country}_action"]

    fun localizedText(name: String, id: String?): String? = id?.let { getString("sns_ekyc_source_${it}_$name") }

    internal fun findError(errors: List<ApplicantDataError>, name: FieldName) = errors.firstOrNull { it.field.fieldName == name }

    fun updateState(transform: suspend (EkycState) -> EkycState) {
        // Each update runs in its own coroutine; the transform gets the state current when it
        // starts.
        viewModelScope.launch { mutableState.value = transform(mutableState.value) }
    }

    fun sourceState(state: EkycState) = state as? EkycState.SourceState ?: EkycState.SourceState()

    fun currentCodeState() = mutableState.value as? EkycState.CodeState ?: EkycState.CodeState()

    /**
     * Any state that is not a code state falls back to the current code state, or to an empty one.
     */
    fun EkycState.codeStateFor() = this as? EkycState.CodeState ?: currentCodeState()

    /**
     * Formats seconds as minutes:seconds, e.g. 75 gives "1:15" and 5 gives "0:05"; null when the
     * template string is missing.
     */
    fun countdownText(timeout: Long): String? = getString("sns_confirmation_code_resendCountdown")?.replace("{time}", "%d:%02d".format(timeout / 60, timeout % 60))

    /** Loads the applicant and the sources, then shows the first source of the applicant's country. */
    fun load() = viewModelScope.launch {
        updateState(InitialStateProvider())
        // A failure in either repository call or the config request shows the error state instead.
        try {
            val applicant = dynamicRepository.getApplicant()
            val formData = dynamicRepository.fetchFormData()
            country = applicant.country()
            // Country entries from the form's dynamic fields, with keys and values as strings;
            // empty when absent.
            val countries = formData.dynamicFields?.get("countries")?.entries?.associate { it.key.toString() to it.value.toString() }.orEmpty()
            dataResources = ApplicantDataResources(applicant, formData, countries = countries, countryStates = formData.countryStates.orEmpty())
            // Keeps only the names and date of birth the applicant already has, e.g. a missing dob
            // leaves just firstName and lastName.
            fieldValues = listOfNotNull(applicant.info?.firstName?.let { "firstName" to it }, applicant.info?.lastName?.let { "lastName" to it }, applicant.info?.dob?.let { "dob" to it }).toMap()
            config = api.ekycConfig()
            // Starts with the first source of the applicant's country; the id is null when the
            // config has no sources for that country.
            UpdateSourceAction(config?.sources?.get(country)?.firstOrNull()?.id, this@EkycPresenter, emptyList())(this)
        } catch (e: Exception) {
            updateState(ErrorStateBuilder(this@EkycPresenter, e))
        }
    }

    fun onSourceSelected(sourceId: String?) = viewModelScope.launch { UpdateSourceAction(sourceId, this@EkycPresenter, emptyList())(this) }

    /** Sends the source and field values; the source then sends a code to confirm. */
    fun submit() = viewModelScope.launch {
        try {
            lastResponse = api.ekycSubmit(fields.trimmedWith(DataFieldTrimmer(this@EkycPresenter)))
            // Set directly, not through updateState, so the code state is in place before the
            // countdown starts updating it.
            mutableState.value = EkycState.CodeState(response = lastResponse, text = getString("sns_confirmation_code_title"))
            startCountdown()
        } catch (e: Exception) {
            updateState(ErrorStateBuilder(this@EkycPresenter, e))
        }
    }

    fun confirm(code: String) = viewModelScope.launch {
        try {
            lastResponse = api.ekycConfirm(mapOf("code" to code))
            updateState(ContentStateBuilder(getString("sns_confirmation_result_ekyc_success_title").orEmpty(), lastResponse?.description.orEmpty()))
        } catch (e: Exception) {
            // With no earlier response, one holding only the error message is used, so the code
            // state still has something to show.
            updateState(ResendStateBuilder(this@EkycPresenter, e, lastResponse ?: RemoteResponse(null, null, e.message)))
        }
    }

    fun resend() = viewModelScope.launch {
        try {
            lastResponse = api.ekycResend()
            startCountdown()
        } catch (e: Exception) {
            updateState(ResendCodeErrorAction(this@EkycPresenter, e))
        }
    }

    private fun startCountdown() {
        // Cancels a running countdown, so a resend restarts from RESEND_SECONDS instead of running
        // two timers.
        countdown?.cancel()
        countdown = viewModelScope.launch {
            // Ticks once a second from 60 down to 1, then switches to the resend state; it stops
            // when the ViewModel is cleared.
            for (left in RESEND_SECONDS downTo 1) {
                mutableState.value = CountdownStateUpdater(this@EkycPresenter, left)(mutableState.value)
                delay(1000)
            }
            mutableState.value = ResendStateUpdater(this@EkycPresenter)(mutableState.value)
        }
    }

    private fun Map<String, String>.trimmedWith(trim: (String) -> String) = keys.associateWith(trim)

    private companion object {
        // Seconds before a code can be resent.
        const val RESEND_SECONDS = 60L
    }
}
