/*
 * Supplies ApplicantDataViewModel instances built from a session-wide CoreDomainModule and an
 * optional document. The saved-state base class hands each new view model its own
 * SavedStateHandle, seeded from defaultArgs when present.
 */
package com.ixrevan.sns.internal.features.presentation.preview.applicantdata

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.internal.core.common.ResultMapper
import com.ixrevan.sns.internal.core.domain.CoreDomainModule
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.domain.ApplicantDataValidator
import com.ixrevan.sns.internal.features.domain.appdata.ApplicantDataInteractor

internal class ApplicantDataViewModelFactory(
    private val document: Document?,
    owner: SavedStateRegistryOwner,
    private val sessionContext: CoreDomainModule,
    defaultArgs: Bundle? = null,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * Each call builds a fresh interactor, validator and ResultMapper. The validator and the view
     * model draw their repositories from the same sessionContext.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return ApplicantDataViewModel(
            document,
            handle,
            sessionContext.dataRepository(),
            sessionContext.commonRepository(),
            ApplicantDataInteractor(sessionContext),
            ApplicantDataValidator(sessionContext.dataRepository(), sessionContext.commonRepository()),
            ResultMapper()
        ) as T
    }
}
