/*
 * Resolves display text for a field or section key, preferring applicant config values and falling
 * back to localized strings.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import com.ixrevan.sns.internal.core.common.PathJoiner
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository

internal class DynamicStringResolver(
    private val path: String,
    private val presenter: EkycPresenter,
    private val section: String,
    private val strings: DynamicRepository.DynamicStrings,
) : (String?, String?) -> String? {
    override operator fun invoke(type: String?, key: String?): String? {
        // The dotted path is split and rejoined by PathJoiner, giving the key looked up in the
        // config fields map.
        val fullPath = PathJoiner.join(path.split('.'))
        val fieldValue = presenter.applicantData()?.appConfigRef?.fields?.get(fullPath)?.values?.get(key)
        val sectionValue = presenter.applicantData()?.appConfigRef?.sections?.get(section)?.get(key)
            ?.takeIf { type == "field" }
        // For example, type "section" with key "name" looks up sns_data_section_name.
        val localizedValue = strings["sns_data_${type}_$key"]
        // Config values apply to fields only; otherwise fall back to the localized string, then to the key itself
        return when {
            fieldValue != null && type == "field" -> fieldValue
            sectionValue != null -> sectionValue
            // With a non-field type and no localized string, the result is null rather than the
            // key.
            localizedValue != null -> localizedValue
            else -> key?.takeIf { type == "field" }
        }
    }
}
