package com.ixrevan.sns.internal.features.presentation.geo

import android.location.Location
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.internal.core.common.CoreServices
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.FormField
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.domain.ApplicantDataValidator
import com.ixrevan.sns.internal.features.domain.geo.GeoAddressSubmitter
import com.ixrevan.sns.internal.features.domain.geo.GeoLocationResolver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The geolocation step: sends the device location, shows the address found (as preview or editable form) and submits it. */
class GeoViewModel internal constructor(
    private val handle: SavedStateHandle,
    private val commonRepository: CommonRepository,
    val dynamicRepository: DynamicRepository,
    internal val geoLocationResolver: GeoLocationResolver,
    private val addressSubmitter: GeoAddressSubmitter,
    private val skipForm: Boolean,
    internal val applicantDataValidator: ApplicantDataValidator,
    private val document: Document,
) : ViewModel() {
    private val mutableState = MutableStateFlow<GeoState>(GeoState.InitialState)
    val state: StateFlow<GeoState> get() = mutableState
    private var fields: List<FormField> = emptyList()
    val documentType: String get() = document.type.value

    /**
     * Falls back to the key itself, so a missing text shows its key instead of an empty label.
     */
    fun getString(key: String): String = CoreServices.strings[key] ?: key

    fun updateState(reducer: suspend (GeoState) -> GeoState) {
        // Each call launches its own coroutine, so two quick calls may finish in either order, and
        // the reducer sees the state current when it runs, not when it was called.
        viewModelScope.launch { mutableState.value = reducer(mutableState.value) }
    }

    fun onLocation(location: Location?) {
        // Shows loading, then sends the location; a null location is passed on as is.
        updateState(DefaultStateReducer())
        viewModelScope.launch { LocationSendLambda(location, this@GeoViewModel)(this) }
    }

    fun onLocationUnavailable() = showError("sns_geolocation_detection_cameraFallback")

    fun showLocationError() = showError("sns_geolocation_detection_invalidLocation")

    private fun showError(messageKey: String) = updateState {
        GeoState.Error(
            getString("sns_step_${documentType}_title"),
            getString(messageKey),
            SNSIconHandler.SNSCommonIcons.LOCATION_OFF.imageName,
            getString("sns_geolocation_action_tryAgain"),
            getString("sns_geolocation_action_uploadDocument"),
        )
    }

    fun throwError(error: Exception, documentType: String) {
        Logger.d("SumSubGeo", "error in $documentType", error)
        // Reports to the host's error callback only if one is set; errors the repository cannot
        // map to an SNSException are wrapped as Unknown.
        CoreServices.onError?.invoke(commonRepository.map(error) as? SNSException ?: SNSException.Unknown(error))
        showError("sns_geolocation_detection_invalidLocation")
    }

    fun shouldContinuePreview() = skipForm

    fun setFields(fields: List<FormField>) {
        this.fields = fields
        // A copy of the tag key to value pairs goes into the saved state under FIELDS_KEY, as a
        // HashMap because the saved state holds only Bundle-compatible types.
        handle[FIELDS_KEY] = HashMap(fields.associate { it.tag.key to it.value })
    }

    /** Sends the detected (and possibly edited) address; shows the saved address on success. */
    fun confirm() {
        updateState(DefaultStateReducer())
        viewModelScope.launch {
            val result = addressSubmitter.submitAddress(fields)
            // A failure that is not an Exception is wrapped in one before it is reported.
            result.exceptionOrNull()?.let { throwError(it as? Exception ?: Exception(it), documentType) }
                ?: updateState(PreviewStateLoader(this@GeoViewModel, result))
        }
    }

    private companion object {
        const val FIELDS_KEY = "geo_fields"
    }
}
