/*
 * Builds the geolocation screen's view model for a saved-state-aware ViewModel factory. It creates
 * a new resolver, submitter and validator on each call from the repositories and JSON held by the
 * CoreDomainModule. The framework-supplied SavedStateHandle is both read for the Document argument
 * and passed into the view model. The skip-geolocation flag is read from the plugged core module
 * at creation time.
 */
package com.ixrevan.sns.internal.features.presentation.geo

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.core.SNSCoreModule
import com.ixrevan.sns.internal.core.common.CoreServices
import com.ixrevan.sns.internal.core.domain.CoreDomainModule
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.domain.ApplicantDataValidator
import com.ixrevan.sns.internal.features.domain.geo.GeoAddressSubmitter
import com.ixrevan.sns.internal.features.domain.geo.GeoLocationResolver

internal class GeoViewModelFactory constructor(
    owner: SavedStateRegistryOwner,
    private val dependencies: CoreDomainModule,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * The key and modelClass are not consulted: every call returns a GeoViewModel, cast unchecked
     * to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Throws IllegalStateException when no Document is stored under "ARGS_DOCUMENT", so
        // callers must supply it, for example through defaultArgs, before the view model is first
        // requested.
        val documentType = checkNotNull(handle.get<Document>("ARGS_DOCUMENT"))
        // The skip flag is true only when a plugged SNSCoreModule exists and returns true; an
        // absent module yields false.
        return GeoViewModel(
            handle,
            dependencies.commonRepository,
            dependencies.dynamicRepository,
            GeoLocationResolver(
                dependencies.applicantRepository,
                dependencies.commonRepository,
                dependencies.dynamicRepository,
                dependencies.json
            ),
            GeoAddressSubmitter(
                dependencies.applicantRepository,
                dependencies.commonRepository,
                dependencies.dynamicRepository
            ),
            CoreServices.instance.getPluggedModule(SNSCoreModule::class.java.name)?.isSkipGeolocationForm() == true,
            applicantDataValidator = ApplicantDataValidator(
                dependencies.commonRepository,
                dependencies.dynamicRepository
            ),
            document = documentType,
        ) as T
    }
}
