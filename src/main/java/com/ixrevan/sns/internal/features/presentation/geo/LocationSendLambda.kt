/*
 * Runs as a suspend (CoroutineScope) -> Unit once a location has been obtained, or found
 * unavailable, for a GeoViewModel. It resolves the coordinates into form fields through the view
 * model's resolver and then picks one outcome: unavailable, error, preview or form. State changes
 * go through the view model's updateState and helper methods. The steps run in a fixed order:
 * reset the state, load form data, resolve, build fields, check the preview, store the fields,
 * validate and build the form.
 */
package com.ixrevan.sns.internal.features.presentation.geo

import android.location.Location
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.SNSGeneralException
import com.ixrevan.sns.internal.features.data.model.common.DataField
import com.ixrevan.sns.internal.features.data.model.common.FieldName
import com.ixrevan.sns.internal.features.data.model.common.FormField
import com.ixrevan.sns.internal.features.data.model.common.FormItemMapper
import com.ixrevan.sns.internal.features.data.model.common.NamedFieldTag
import kotlinx.coroutines.CoroutineScope

internal class LocationSendLambda(
    private val location: Location?,
    private val viewModel: GeoViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Logger.d("SumSubGeo", "got location: $location")
        // The reset runs before every branch, including the null-location return.
        viewModel.updateState(reducer = EmptyStateReducer())

        if (location == null) {
            viewModel.onLocationUnavailable()
            return
        }

        // With forceUpdate false, already loaded form data may be reused, and null data ends in
        // the location error.
        val formData = viewModel.dynamicRepository.getFormData(forceUpdate = false).data
        if (formData == null) {
            Logger.d("SumSubGeo", "sendLocation: config null: $location", SNSGeneralException("Send location error. Config null"))
            viewModel.showLocationError()
            return
        }

        val resolved = viewModel.geoLocationResolver.resolve(
            viewModel.documentType,
            location.latitude,
            location.longitude,
            location.accuracy,
        )
        if (resolved.isFailure) {
            // Failures that are not API exceptions give a null e and fall through to throwError.
            val e = resolved.exceptionOrNull() as? SNSException.Api
            // Only error code 9001 gets an in-screen error with retry and upload actions; the
            // title key embeds the document, so a document printing as "GEO" reads
            // "sns_step_GEO_title".
            if (e?.errorCode == 9001) {
                viewModel.updateState {
                    GeoState.Error(
                        viewModel.getString(String.format("sns_step_%s_title", viewModel.documentType)),
                        viewModel.getString("sns_geolocation_detection_invalidLocation"),
                        SNSIconHandler.SNSCommonIcons.LOCATION_OFF.imageName,
                        viewModel.getString("sns_geolocation_action_tryAgain"),
                        viewModel.getString("sns_geolocation_action_uploadDocument")
                    )
                }
                return
            }
            viewModel.throwError(
                resolved.exceptionOrNull() as Exception,
                viewModel.documentType
            )
            return
        }

        // fields keeps every resolved field, while strings keeps only fields tagged with
        // NamedFieldTag, looking up keys such as "sns_data_field_country" and
        // "sns_data_field_country_placeholder".
        val fields = mutableListOf<FormField>()
        val strings = mutableListOf<DataField>()

        resolved.getOrNull()?.forEach { field ->
            fields.add(field)
            ((field.tag as? NamedFieldTag)?.fieldName)?.let { fieldName ->
                strings.add(
                    DataField(
                        tag = field.tag as NamedFieldTag,
                        label = field.label,
                        title = viewModel.getString(String.format("sns_data_field_%s", fieldName)),
                        placeholder = viewModel.getString(String.format("sns_data_field_%s_placeholder", fieldName))
                    )
                )
            }
        }

        //something went wrong
        if (strings.any {
                // A country field whose localized title is null or blank aborts with the location
                // error.
                it.tag.fieldName == FieldName.country &&
                        it.title.isNullOrBlank()
            }
        ) {
            viewModel.showLocationError()
            return
        }

        // The preview check comes before setFields, so in preview mode the resolved fields are
        // never stored.
        if (viewModel.shouldContinuePreview()) {
            viewModel.updateState(reducer = ContinuePreviewStateLoader(viewModel))
            return
        }

        viewModel.setFields(fields)

        // A failed or null validation result returns silently, leaving the state from the reset.
        val data = viewModel.applicantDataValidator.validate(false).getOrNull() ?: return

        // mapNotNull drops entries the mapper returns null for, and missing countryStates become
        // an empty map.
        val formItems = strings.mapNotNull {
            FormItemMapper.toFormItem(
                it,
                data.documentType,
                data.fieldMap,
                formData.countryStates ?: emptyMap()
            )
        }

        viewModel.updateState(
            reducer = FormWithCountryStateLoader(
                viewModel,
                formItems,
                strings,
                formData
            )
        )
    }
}
