package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.internal.core.common.CoreServices
import com.ixrevan.sns.internal.core.common.LanguageMapper
import com.ixrevan.sns.internal.core.data.network.SNSApi
import com.ixrevan.sns.internal.features.data.model.common.Applicant
import com.ixrevan.sns.internal.features.data.model.common.ApplicantFormData
import com.ixrevan.sns.internal.features.data.model.common.DocumentsData
import com.ixrevan.sns.internal.features.data.model.common.remote.toFormData
import com.ixrevan.sns.internal.ff.FeatureFlags
import org.json.JSONObject

/** The applicant, its documents and the configuration, loaded once and kept until a forced reload. */
class DynamicRepository internal constructor(private val api: SNSApi) {
    /**
     * Read on every call, so a locale change applies to the next request.
     */
    private val language get() = LanguageMapper.map(CoreServices.locale)
    private var applicant: Applicant? = null
    private var formData: ApplicantFormData? = null
    private var documents: DocumentsData? = null

    /**
     * Always goes to the network and replaces the cached applicant.
     */
    suspend fun fetchApplicant(): Applicant = api.applicant(language).also { applicant = it }

    suspend fun getApplicant(): Applicant = applicant ?: fetchApplicant()

    /** The applicant's uploaded documents. */
    suspend fun getApplicantResult(force: Boolean): SourceResult<DocumentsData> {
        documents?.takeIf { !force }?.let { return SourceResult(it, true) }
        // A fresh list has fromCache false; force = true always takes this path.
        return SourceResult(DocumentsData(api.documents()).also { documents = it })
    }

    suspend fun request(force: Boolean): SourceResult<ApplicantFormData> {
        formData?.takeIf { !force }?.let { return SourceResult(it, true) }
        // Feature flags are refreshed on every non-cached load, and only when "featureFlags" is a
        // map.
        return SourceResult(api.config(language).toFormData().also { data ->
            formData = data
            (data.extra?.get("featureFlags") as? Map<*, *>)?.let { FeatureFlags.update(JSONObject(it)) }
        })
    }

    /**
     * Served from the cache when one exists.
     */
    suspend fun fetchFormData(): ApplicantFormData = request(false).data

    suspend fun getFormData(forceUpdate: Boolean): SourceResult<ApplicantFormData> = request(forceUpdate)

    /** Texts of the screens by key, as loaded for the session language. */
    class DynamicStrings(private val strings: Map<String, String> = CoreServices.strings) {
        operator fun get(key: String): String? = strings[key]
    }
}
