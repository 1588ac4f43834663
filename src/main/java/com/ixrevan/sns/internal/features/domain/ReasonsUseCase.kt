/*
 * Decides whether to ask for reasons and which options to offer. The options come from a remote
 * feature flag's JSON and are parsed once per instance. shouldShowReasons also checks the fetched
 * form data and applicant. buildReasonsForm turns caller-supplied pairs into boolean form items
 * under the reasons prefix.
 */
package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.core.data.model.FlowType
import com.ixrevan.sns.internal.core.domain.CoreDomainModule
import com.ixrevan.sns.internal.core.presentation.form.FormHandler
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.theme.OptionsParser
import com.ixrevan.sns.internal.features.data.model.common.ReviewStatusType
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ApplicantDataFieldInfo
import com.ixrevan.sns.internal.ff.FeatureFlags
import org.json.JSONObject

/**
 * Reads the reason options from the feature flags and builds a form listing them.
 * If the list is empty or not specified, no reasons are shown.
 */
internal class ReasonsUseCase(coreDomainModule: CoreDomainModule) {

    companion object {
        const val REASONS_KEY = "reasons"
    }

    private val dynamicRepository = coreDomainModule.dynamicRepository()

    /**
     * Computed on first read and then kept for this instance. It is null when the flag is off,
     * when the text is not valid JSON, or when it has no options array.
     */
    private val reasonsLazy: Lazy<List<String>?> = lazy(LazyThreadSafetyMode.NONE) {
        val reasonsEnabled = FeatureFlags.remoteConfig().isReasonsEnabled
        if (!reasonsEnabled) return@lazy null
        runCatching {
            val reasonsText = FeatureFlags.reasonsSource().text().orEmpty()
            val reasonsJson = JSONObject(reasonsText).optJSONArray("options")
            reasonsJson?.let { OptionsParser.parse(it) }
        }.getOrNull()
    }
    internal fun getReasonOptions(): List<String>? {
        return reasonsLazy.value
    }

    fun getReasonOptionsOrEmpty(): List<String> {
        return getReasonOptions().orEmpty()
    }

    suspend fun shouldShowReasons(): Boolean {
        val reasons = getReasonOptions()
        // Reasons show only outside module flows, for applicants who are not finalized and whose
        // review status is Init; any exception while fetching counts as false.
        return if (reasons.isNullOrEmpty()) false else try {
            val formData = dynamicRepository.fetchFormData()
            val applicant = dynamicRepository.fetchApplicant()
            val isModule = formData.flowType() == FlowType.Module
            !isModule && !applicant.isFinalized() &&
                    applicant.reviewStatus() == ReviewStatusType.Init
        } catch (e: Exception) {
            false
        }
    }

    fun buildReasonsForm(title: String?, reasons: List<Pair<String, String>>): FormHandler.FormContent {
        val items = reasons.map {
            // Each pair's first value goes into the first ApplicantDataFieldInfo argument and its
            // second value into the seventh; all other arguments stay null.
            FormItem.BoolItem(
                field = ApplicantDataFieldInfo(it.first, null, null, null, null, null, it.second, null, null),
                prefix = "reasons",
                null,
            )
        }
        return FormHandler.FormContent(0, title, null, items)
    }
}
