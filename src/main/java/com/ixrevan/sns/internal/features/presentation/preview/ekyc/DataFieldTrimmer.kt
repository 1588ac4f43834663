/*
 * Returns a data-map field trimmed, or an empty string when the field is missing.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

internal class DataFieldTrimmer(private val presenter: EkycPresenter) : (String) -> String {
    override operator fun invoke(field: String): String {
        return presenter.dataMap()[field]?.trim().orEmpty()
    }
}
