/*
 * Produces the applicant form data for the current locale's language and publishes its
 * verification URL and access token to the repository's stores. A call with reinit not true asks
 * the common repository to apply the init configuration. A call with reinit true reloads the
 * applicant instead and merges it field by field with the previous form data. After either path, a
 * missing URL or token is taken from the remote-config feature flag's JSON when that flag is
 * enabled. The class is itself a suspend function type, so it can be passed wherever such a lambda
 * is expected.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.core.AppLogger
import com.ixrevan.sns.core.data.model.FlowType
import com.ixrevan.sns.core.data.model.SNSInitConfig
import com.ixrevan.sns.internal.core.common.CoreServices
import com.ixrevan.sns.internal.core.common.LanguageMapper
import com.ixrevan.sns.internal.core.common.toValidators
import com.ixrevan.sns.internal.features.data.model.common.ApplicantFormData
import com.ixrevan.sns.internal.features.data.model.common.FieldData
import com.ixrevan.sns.internal.features.data.model.common.toFieldMap
import com.ixrevan.sns.internal.features.data.model.common.remote.toFormData
import com.ixrevan.sns.internal.ff.FeatureFlags
import org.json.JSONObject

internal class ConfigUpdateTransform(
    private val repository: DataRepository
) : suspend (Boolean?, ApplicantFormData?) -> ApplicantFormData {

    override suspend fun invoke(reinit: Boolean?, config: ApplicantFormData?): ApplicantFormData {
        val language = LanguageMapper.map(CoreServices.locale)
        AppLogger.i("DataRepository", "updating config, reinit=$reinit, language=$language")

        // Both null and false take the update path, which ignores the passed config; only an
        // explicit true reloads.
        var appFormData = if (reinit != true) {
            val conf = CoreServices.conf ?: SNSInitConfig()
            val appData = repository.commonRepository.updateConfig(conf, language)
            appData.toFormData()
        } else {
            val appData = repository.commonRepository.loadApplicant(language)
            val formData = appData.toFormData()

            // Each value prefers the freshly loaded applicant and falls back to the previous
            // config, so a field the reload omits is kept. For example, if appData.country is null
            // and config.country is "DE", the result is "DE".
            val clientId: String = appData.clientId ?: config?.clientId ?: "<unknown>"
            val flowType: FlowType = appData.flowType ?: config?.flowType ?: FlowType.Standalone
            val country: String? = appData.country ?: config?.country
            val dynamicFields = appData.dynamicFields?.toNestedMap<Any, Any>()
                ?: config?.dynamicFields
            val fieldLabels = appData.fieldLabels ?: config?.fieldLabels
            val stepLabels = appData.stepLabels ?: config?.stepLabels
            val phoneMasks = appData.phoneMasks ?: config?.phoneMasks
            val labels = appData.labels ?: config?.labels
            val validators = appData.validators?.toValidators() ?: config?.validators
            // The country states must sit in dynamicFields under "countryStates" as a map of maps
            // with String keys and values; anything else falls back to the config.
            val countryStates = appData.dynamicFields?.toNestedMap<Any, Any>()
                ?.get("countryStates")
                ?.toNestedMap<String, String>() ?: config?.countryStates
            val fieldGroups = appData.remoteFieldGroups?.toFieldMap() ?: config?.fieldGroups
            val countryDependingFields = appData.dynamicFields?.toNestedMap<Any, Any>()
                ?.get("countryDependingFields")
                ?.toNestedMap<String, String>() ?: config?.countryDependingTexts

            val fieldData = FieldData.fromRaw(appData.dynamicFields) ?: config?.fieldData
            // These two values come only from the prior config and never from the reload.
            val verificationUrl: String? = config?.verificationUrl
            val accessToken: String? = config?.accessToken
            val extra = formData.extra ?: config?.extra

            ApplicantFormData(
                clientId = clientId,
                flowType = flowType,
                country = country,
                dynamicFields = dynamicFields,
                fieldLabels = fieldLabels,
                stepLabels = stepLabels,
                phoneMasks = phoneMasks,
                labels = labels,
                validators = validators,
                countryStates = countryStates,
                fieldGroups = fieldGroups,
                countryDependingTexts = countryDependingFields,
                fieldData = fieldData,
                verificationUrl = verificationUrl,
                accessToken = accessToken,
                extra = extra
            )
        }

        // The run block executes only when the URL is null, because also returns the non-null
        // value. The JSON is read only when the remote-config flag is enabled, and a parse failure
        // is swallowed so that nothing is pushed.
        appFormData.verificationUrl?.also {
            repository.verificationUrlStore.push(it)
        } ?: run {
            if (FeatureFlags.remoteConfig.enabled) {
                try {
                    val newConfig = JSONObject(FeatureFlags.remoteConfig.rawJson ?: "")
                    repository.verificationUrlStore.push(newConfig.optString("verificationUrl"))
                } catch (e: Exception) {
                    // Remote config is missing or malformed
                }
            }
        }
        // The access token uses the same fallback as the verification URL, reading the
        // "accessToken" key instead.
        appFormData.accessToken?.also {
            repository.accessTokenStore.push(it)
        } ?: run {
            if (FeatureFlags.remoteConfig.enabled) {
                try {
                    val newConfig = JSONObject(FeatureFlags.remoteConfig.rawJson ?: "")
                    repository.accessTokenStore.push(newConfig.optString("accessToken"))
                } catch (e: Exception) {
                    // Remote config is missing or malformed
                }
            }
        }
        return appFormData
    }
}

/**
 * Keeps only entries with a String key and a map value; inner entries are kept when
 * key and value are of the requested types, and empty inner maps are dropped.
 */
private inline fun <reified K, reified V> Map<*, *>.toNestedMap(): Map<String, Map<K, V>> =
    mapNotNull { (key, value) ->
        val name = key as? String ?: return@mapNotNull null
        // For example, with K and V as String, {"a": {"x": "1", 2: "y"}, "b": 5} yields {"a":
        // {"x": "1"}}. The non-String inner key 2 is filtered out, and "b" is dropped because its
        // value is not a map.
        val inner = value as? Map<*, *> ?: return@mapNotNull null
        val entries = inner.keys.filterIsInstance<K>()
            .mapNotNull { innerKey -> (inner[innerKey] as? V)?.let { innerKey to it } }
            .takeIf { it.isNotEmpty() } ?: return@mapNotNull null
        name to entries.toMap()
    }.toMap()
