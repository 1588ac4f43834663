/*
 * Builds the same FormState as FormStateLoader from constructor-captured items, fields and step
 * data, but leaves uploadActionLabel null. The incoming state is ignored.
 */
package com.ixrevan.sns.internal.features.presentation.geo

import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.ApplicantFormData
import com.ixrevan.sns.internal.features.data.model.common.FieldName
import com.ixrevan.sns.internal.features.data.model.common.FieldTag.NamedFieldTag
import com.ixrevan.sns.internal.features.data.model.common.FormField

/**
 * Builds the form state with the continue action only; no upload action is offered.
 */
class FormWithCountryStateLoader(
    private val viewModel: GeoViewModel,
    private val formItems: List<FormItem>,
    private val formFields: List<FormField>,
    private val stepData: ApplicantFormData?,
) : suspend (GeoState) -> GeoState {

    override suspend fun invoke(state: GeoState): GeoState {
        // The safe cast skips fields whose tag is not a NamedFieldTag, so only a country-named tag
        // supplies countryOfResidence. A missing field or a null value leaves it null. The title
        // key interpolates documentType: a type of X reads sns_step_X_title.
        return GeoState.FormState(
            screenTitle = viewModel.getString("sns_step_${viewModel.documentType}_title"),
            subTitle = viewModel.getString("sns_geolocation_form_subtitle"),
            formItems = formItems,
            countryOfResidence = formFields
                .find { (it.fieldTag as? NamedFieldTag)?.name == FieldName.country }
                ?.fieldValue
                ?.toString(),
            stepData = stepData,
            confirmActionLabel = viewModel.getString("sns_geolocation_action_continue"),
            uploadActionLabel = null,
        )
    }
}
