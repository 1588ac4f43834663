/*
 * Builds ProofOfAddressViewModel for a saved-state-aware provider, so each view model receives a
 * SavedStateHandle restored by the owner and seeded from defaultArgs. Every create call makes
 * fresh helper objects: an address source, a validator, a geo reader and submitter, and a
 * bad-photo detector. Each takes repositories from serviceLocator. The stored document goes to the
 * view model, and its type also goes to the detector.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.poa

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.internal.core.domain.CoreDomainModule
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.domain.AddressDataSource
import com.ixrevan.sns.internal.features.domain.ApplicantDataValidator
import com.ixrevan.sns.internal.features.domain.geo.GeoAddressReader
import com.ixrevan.sns.internal.features.domain.geo.GeoAddressSubmitter
import com.ixrevan.sns.internal.ff.FeatureFlags
import com.ixrevan.sns.internal.ml.badphotos.BadPhotosDetector

internal class ProofOfAddressViewModelFactory constructor(
    private val document: Document,
    owner: SavedStateRegistryOwner,
    private val serviceLocator: CoreDomainModule,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {


    /**
     * Key and modelClass are ignored, and the result is cast unchecked to T, so this factory only
     * suits requests for ProofOfAddressViewModel.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        return ProofOfAddressViewModel(
            document,
            handle,
            AddressDataSource(serviceLocator),
            serviceLocator.commonRepository(),
            serviceLocator.dynamicRepository(),
            serviceLocator.textFormatter(),
            serviceLocator.appSettings(),
            BadPhotosDetector.create(
                serviceLocator.mlContext(),
                serviceLocator.mlConfig(),
                serviceLocator.mlModelInfo().url,
                FeatureFlags.badPhotosEnhancedModel().isEnabled(),
                document.type
            ),
            ApplicantDataValidator(
                serviceLocator.commonRepository(),
                serviceLocator.dynamicRepository()
            ),
            GeoAddressReader(
                serviceLocator.applicantRepository(),
                serviceLocator.commonRepository(),
                serviceLocator.dynamicRepository(),
                serviceLocator.json()
            ),
            GeoAddressSubmitter(
                serviceLocator.applicantRepository(),
                serviceLocator.commonRepository(),
                serviceLocator.dynamicRepository()
            )
        ) as T
    }
}
