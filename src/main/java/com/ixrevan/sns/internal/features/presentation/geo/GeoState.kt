package com.ixrevan.sns.internal.features.presentation.geo

import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.Applicant
import com.ixrevan.sns.internal.features.data.model.common.ApplicantFormData

/** What the geolocation step shows. */
sealed class GeoState {
    /**
     * The state before any location arrives; nothing has loaded yet.
     */
    object InitialState : GeoState()

    object LoadingState : GeoState()

    /**
     * The editable address; stepData and uploadActionLabel may be null.
     */
    data class FormState(
        val screenTitle: String,
        val subTitle: String,
        val formItems: List<FormItem>,
        val countryOfResidence: String?,
        val stepData: ApplicantFormData?,
        val confirmActionLabel: String,
        val uploadActionLabel: String?,
    ) : GeoState()

    data class PreviewState(
        val screenTitle: String,
        val subTitle: String,
        val previewData: Applicant.ApplicantInfo?,
        val confirmActionLabel: String,
        val errorMessage: String?,
    ) : GeoState()

    /**
     * Shown on any failure; uploadLabel may be null.
     */
    data class Error(val title: String, val message: String, val icon: String?, val retryLabel: String, val uploadLabel: String?) : GeoState()
}
